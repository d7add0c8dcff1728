/*
 * Extends BaseView with two methods. One receives a NoticeModel directly and the other a
 * BasePageModel wrapping a MessageModel list.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BasePageModel;
import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.ui.model.MessageModel;
import com.calderio.qjcode.ui.model.NoticeModel;

import java.util.List;

public interface IMessageView extends BaseView {
    void getNoticePage(NoticeModel baseData);

    void getComplaintPage(BasePageModel<List<MessageModel>> baseData);

}

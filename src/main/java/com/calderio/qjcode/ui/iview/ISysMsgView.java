/*
 * Callback that receives one page of SysMsgModel messages, wrapped in BasePageModel.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BasePageModel;
import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.ui.model.SysMsgModel;

import java.util.List;

public interface ISysMsgView extends BaseView {
    void getMyMsgPage(BasePageModel<List<SysMsgModel>> model);
}

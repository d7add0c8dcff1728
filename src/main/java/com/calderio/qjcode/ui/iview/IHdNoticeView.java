/*
 * Extends BaseView with one method receiving an HdNoticeModel wrapped in BaseModel.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.ui.model.HdNoticeModel;

public interface IHdNoticeView extends BaseView {
    void getHdNoticeList(BaseModel<HdNoticeModel> baseData);
}

/*
 * Single callback that receives system message data wrapped in a BaseModel.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.ui.model.SystemMsgModel;

public interface ISystemMessageWeView extends BaseView {
    void getMsgListInfo(BaseModel<SystemMsgModel> model);
}

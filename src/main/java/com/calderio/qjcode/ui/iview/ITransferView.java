/*
 * Callbacks through which a transfer screen receives the data it loads and the outcomes of
 * applying, uploading files and checking status; each method carries one kind of result.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseFileModel;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.entity.AppStatus;
import com.calderio.qjcode.ui.model.BusinessApplyStatus;
import com.calderio.qjcode.ui.model.ReminderModel;
import com.calderio.qjcode.ui.model.SelfReadModel;
import com.calderio.qjcode.ui.model.ServiceTypeList;
import com.calderio.qjcode.ui.model.TradeCodeBean;
import com.calderio.qjcode.ui.model.TradeCodeModel;
import com.calderio.qjcode.ui.model.TransferModel;

import java.util.List;

public interface ITransferView extends BaseView {
    void getoftenInfo(TransferModel transferInfo);

    void getServiceTypeList(List<ServiceTypeList> lists);

    void getReminder(ReminderModel reminderType);

    void getTradeCodeList(List<TradeCodeBean> bean);

    void getBusyToken(String busyToken);

    void getLastNum(SelfReadModel models);

    void getTransferRenameStatus(BusinessApplyStatus models);

    /**
     * The apply result keeps its BaseModel wrapper, with an untyped Object payload.
     */
    void onApplySuccess(BaseModel<Object> models);

    void getDicByGroupCode(List<TradeCodeModel> models);

    /**
     * 上传文件
     */
    void onUpdateFileSuccess(BaseFileModel file, int index);

    /**
     * Status arrives here as a full AppStatus, while oncheckStatus below receives only a success
     * flag.
     */
    void onStatusSuccess(AppStatus status);

    void oncheckStatus(boolean isSuccess);
}

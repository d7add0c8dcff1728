/*
 * Extends BaseView with twelve methods. Eight take an unwrapped model or a String, while
 * selfMeter, rulemeter, onUpdateSuccess and getIsPwd take BaseModel wrappers.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseFileModel;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.ui.model.AccountInfo;
import com.calderio.qjcode.ui.model.EstimatePrice;
import com.calderio.qjcode.ui.model.ICCustomerModel;
import com.calderio.qjcode.ui.model.MeterReadModel;
import com.calderio.qjcode.ui.model.PswMeterModel;
import com.calderio.qjcode.ui.model.PswMeterTimeModel;
import com.calderio.qjcode.ui.model.ReminderModel;
import com.calderio.qjcode.ui.model.RulemeterModel;
import com.calderio.qjcode.ui.model.SelfReadModel;

import java.util.List;

public interface ISelfReadView extends BaseView{


    void getEstimatePrice( EstimatePrice baseModel);

    void getLastNum(SelfReadModel baseModel);

    void getAccountInfo(AccountInfo baseModel);

    void getICCustomer(ICCustomerModel iCCustomerModel);
    /**
     * The boolean flag arrives in the same call as the BaseModel wrapping MeterReadModel.
     */
    void selfMeter(BaseModel<MeterReadModel> baseModel, boolean flag);

    void getBusyToken(String token);
    void rulemeter(BaseModel<List<RulemeterModel>> baseModel);

    void getReminder(ReminderModel reminderModel);
    /**
     * Takes no index, unlike the BasePhotoView variant of this method.
     */
    void onUpdateFileSuccess(BaseFileModel baseFileModel);
    /**
     * The BaseModel here is typed to Object, so any payload it holds has to be cast before use.
     */
    void onUpdateSuccess(BaseModel<Object> baseModel);
    void resetTimeCode(PswMeterTimeModel dataModel);

    void getIsPwd(BaseModel<PswMeterModel> baseModel);
}

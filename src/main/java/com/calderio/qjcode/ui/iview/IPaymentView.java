/*
 * Extends BaseView with eight methods. Four receive BaseModel wrappers around LjfInfo,
 * ArrearageModel, PswMeterModel and CardUserInfo. Two receive single Strings, and two receive an
 * unwrapped AccountInfo or PswMeterTimeModel.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.ui.model.AccountInfo;
import com.calderio.qjcode.ui.model.ArrearageModel;
import com.calderio.qjcode.ui.model.CardUserInfo;
import com.calderio.qjcode.ui.model.LjfInfo;
import com.calderio.qjcode.ui.model.PswMeterModel;
import com.calderio.qjcode.ui.model.PswMeterTimeModel;

public interface IPaymentView extends BaseView{
    void getMyRubbishFee(BaseModel<LjfInfo> baseData);
    void getAccountInfo(AccountInfo baseModel);
    void getArrearage(BaseModel<ArrearageModel> baseData);
    void getBusyToken(String tvoken);
    void getPayUrl(String data);
    /**
     * This method and resetTimeCode have the same signatures as their counterparts in
     * ISelfReadView.
     */
    void getIsPwd(BaseModel<PswMeterModel> baseData);
    void resetTimeCode(PswMeterTimeModel dataModel);
    void findCodeUserInfo(BaseModel<CardUserInfo> baseData);
}

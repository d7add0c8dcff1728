/*
 * Extends BaseView with two methods, and each receives a BaseModel. One BaseModel is raw and the
 * other is typed to ArrearageModel.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.ui.model.ArrearageModel;

public interface IAuthActivityView extends BaseView{

    void authCodeSuccess(BaseModel baseData);

    void getArrearage(BaseModel<ArrearageModel> baseData);

}

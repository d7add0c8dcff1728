/*
 * Extends BaseView with two methods, each receiving a BaseModel. One wraps ArrearageModel and the
 * other wraps LjfInfo. IPaymentView declares both methods with the same signatures.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.ui.model.ArrearageModel;
import com.calderio.qjcode.ui.model.LjfInfo;

public interface ILjfHistoricalBillView extends BaseView {
    void getArrearage(BaseModel<ArrearageModel> baseData);
    void getMyRubbishFee(BaseModel<LjfInfo> baseModels);
}

/*
 * Extends BaseView with two methods. One receives a FeeDetailModel directly and the other a
 * BaseModel wrapping a StepFeeDetail list.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.ui.model.FeeDetailModel;
import com.calderio.qjcode.ui.model.StepFeeDetail;

import java.util.List;

public interface IFeeDetailView extends BaseView {

    /**
     * 返回信息
     */
    void getFeeDetail(FeeDetailModel baseData);
    void getStepFee(BaseModel<List<StepFeeDetail>> baseData);
}

/*
 * Loads a bill's fee detail and its step-fee list for an IFeeDetailView. Both methods reject a
 * negative bill id before any request, send the id as the "billId" entry of a string map, and
 * subscribe the API call through addSubscription. feeDetail shows progress and forwards the
 * unwrapped model on every result. stepFee runs without progress and forwards only a non-empty
 * list.
 */
package com.calderio.qjcode.ui.presenter;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.IFeeDetailView;
import com.calderio.qjcode.ui.model.FeeDetailModel;
import com.calderio.qjcode.ui.model.StepFeeDetail;
import com.calderio.qjcode.utils.ToastBuilder;

import java.util.HashMap;
import java.util.List;

public class FeeDetailPresenter extends BasePresenter<IFeeDetailView> {
    public FeeDetailPresenter(IFeeDetailView mView) {
        super(mView);
    }

    public void feeDetail(long billId){
        // A negative id such as -1 shows an error toast, and no progress or request follows; zero
        // passes this check.
        if (billId < 0) {
            ToastBuilder.showShortError("未获取到账单信息");
            return;
        }
        mView.showProgress();
        HashMap<String,String> map = new HashMap<>();
        map.put("billId",String.valueOf(billId));
        addSubscription(mApiService.feeDetail(map), new BaseSubscriber<BaseModel<FeeDetailModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.hideProgress();
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<FeeDetailModel> model) {
                mView.hideProgress();
                mView.getFeeDetail(model.getObj());
            }
        });

    }

    public void stepFee(long billId){
        // Here a negative id returns silently, without a toast.
        if (billId < 0) {
            return;
        }
        HashMap<String,String> map = new HashMap<>();
        map.put("billId",String.valueOf(billId));
        addSubscription(mApiService.stepFee(map), new BaseSubscriber<BaseModel<List<StepFeeDetail>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<List<StepFeeDetail>> model) {
                // A null or empty list shows a warning, and the view is
                // not called.
                if (model.getObj() != null && !model.getObj().isEmpty()) {
                    // The whole BaseModel is forwarded, not just the list.
                    mView.getStepFee(model);
                }else {
                    ToastBuilder.showShortWarning("未获取到阶梯信息");
                }

            }
        });
    }
}

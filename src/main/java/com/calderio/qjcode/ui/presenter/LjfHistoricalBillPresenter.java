/*
 * Fetches a customer's arrears and refuse-fee list by consNo and forwards each whole response to
 * the view, which must check success itself. arrearage behaves like the one in
 * HistoricalBillPresenter. myRubbishFee always asks for the same fixed first page. The two calls
 * are independent.
 */
package com.calderio.qjcode.ui.presenter;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.ILjfHistoricalBillView;
import com.calderio.qjcode.ui.model.ArrearageModel;
import com.calderio.qjcode.ui.model.LjfInfo;

import java.util.HashMap;

public class LjfHistoricalBillPresenter extends BasePresenter<ILjfHistoricalBillView> {

    public LjfHistoricalBillPresenter(ILjfHistoricalBillView mView) {
        super(mView);
    }

    /**
     * 欠费
     */
    public void arrearage(String consNo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("consNo", consNo);
        addSubscription(mApiService.arrearage(map), new BaseSubscriber<BaseModel<ArrearageModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // Progress is hidden on both paths, closing an indicator the caller opened.
                mView.hideProgress();
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<ArrearageModel> response) {
                mView.hideProgress();
                mView.getArrearage(response);
            }
        });
    }

    /**
     * 垃圾费
     */
    public void myRubbishFee(String consNo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("consNo", consNo);
        // The query is fixed: feeType "2"; begin time, end time and settleFlag sent as empty
        // strings rather than omitted; and page 1 with 20 entries. Later pages are never requested
        // here.
        map.put("feeType", "2");
        map.put("beginTime", "");
        map.put("endTime", "");
        map.put("settleFlag", "");
        map.put("pageSize", "20");
        map.put("pageNo", "1");
        addSubscription(mApiService.myRubbishFee(map), new BaseSubscriber<BaseModel<LjfInfo>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // Unlike arrearage, neither callback here hides progress.
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<LjfInfo> response) {
                mView.getMyRubbishFee(response);
            }
        });

    }
}

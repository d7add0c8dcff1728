/*
 * Fetches a customer's arrears, fee records, mrInfo bills, IC-customer status and account info,
 * and passes each result to the view. Each public method builds its request map from consNo, or
 * uses the caller's map, and hands the API call to addSubscription. An anonymous BaseSubscriber
 * handles the reply, so onError or onResult is where the view gets updated. The methods share no
 * state beyond mView and mApiService from the base presenter, and they can be called in any order.
 * Only mrInfo shows a progress indicator itself; the other methods differ in whether they hide
 * one.
 */
package com.calderio.qjcode.ui.presenter;

import com.blankj.utilcode.util.TimeUtils;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePageModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.IHistoricalBillView;
import com.calderio.qjcode.ui.model.AccountInfo;
import com.calderio.qjcode.ui.model.ArrearageModel;
import com.calderio.qjcode.ui.model.BillRecordModel;
import com.calderio.qjcode.ui.model.ICCustomerModel;
import com.calderio.qjcode.utils.ToastBuilder;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

public class HistoricalBillPresenter extends BasePresenter<IHistoricalBillView> {

    public HistoricalBillPresenter(IHistoricalBillView mView) {
        super(mView);
    }

    /**
     * 欠费
     */
    public void arrearage(String consNo) {
        // The request carries only the consumer number.
        HashMap<String, String> map = new HashMap<>();
        map.put("consNo", consNo);
        addSubscription(mApiService.arrearage(map), new BaseSubscriber<BaseModel<ArrearageModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // Progress is hidden on both the error path and the result path. This method never
                // shows it, so whatever indicator the caller opened gets closed.
                mView.hideProgress();
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<ArrearageModel> response) {
                mView.hideProgress();
                // The whole response is forwarded without a success check, so the view must
                // inspect it before using its payload.
                mView.getArrearage(response);
            }
        });
    }

    /**
     * The caller's map is sent unchanged. On success the page model from getObj goes to the view;
     * on failure only a warning toast with the server message appears and the view is not called.
     */
    public void feeRecord(HashMap<String, String> map) {
        addSubscription(mApiService.feeRecord(map), new BaseSubscriber<BaseModel<BasePageModel<List<BillRecordModel>>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<BasePageModel<List<BillRecordModel>>> response) {
                mView.hideProgress();
                if (response.isSuccess()) {
                    mView.getFeeRecord(response.getObj());
                } else {
                    ToastBuilder.showShortWarning(response.getMsg());
                }
            }

        });

    }

    public void mrInfo(HashMap<String, String> map) {
        // Progress is shown here, which is why both callbacks below hide it.
        mView.showProgress("账单查询");
        // The start month is the month of the instant 365 days ago (1000·60·60·24·365 =
        // 31,536,000,000 ms). The leading long literal keeps that product from overflowing int.
        // Together with endYm this spans about twelve to thirteen calendar months. Both keys are
        // written into the caller's map, overwriting any values it held.
        map.put("startYm", TimeUtils.millis2String(System.currentTimeMillis() - 1000L * 60 * 60 * 24 * 365, new SimpleDateFormat("yyyy-MM")));
        // The end month is the current month, formatted the same way as startYm.
        map.put("endYm", TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy-MM")));
        addSubscription(mApiService.mrInfo(map), new BaseSubscriber<BaseModel<List<BillRecordModel>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<List<BillRecordModel>> response) {
                mView.hideProgress();
                if (response.isSuccess()) {
                    mView.mrInfo(response.getObj());
                } else {
                    ToastBuilder.showShortWarning(response.getMsg());
                }

            }
        });
    }

    /**
     * Only onResult hides progress. The payload from getObj is passed without a success check, so
     * it may be whatever the server returned on failure.
     */
    public void isIcCustomer(String consNo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("consNo", consNo);
        addSubscription(mApiService.isIcCustomer(map), new BaseSubscriber<BaseModel<ICCustomerModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<ICCustomerModel> response) {
                mView.hideProgress();
                mView.getICCustomer(response.getObj());
            }
        });

    }

    /**
     * This method never touches the progress indicator, and it forwards getObj without checking
     * success.
     */
    public void getAccountInfo(String consNo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("consNo", consNo);
        addSubscription(mApiService.getAccountInfo(map), new BaseSubscriber<BaseModel<AccountInfo>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<AccountInfo> response) {
                mView.getAccountInfo(response.getObj());
            }
        });

    }
}

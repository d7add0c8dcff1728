/*
 * Loads a customer's payment history page by page and the account details for the same customer
 * number, and passes both to the IPaymentRecordView. Each method builds a string map, registers
 * the request with addSubscription and sends only the response's obj to the view. Only the paged
 * history can show a progress indicator, which onResult then hides.
 */
package com.calderio.qjcode.ui.presenter;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePageModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.IPaymentRecordView;
import com.calderio.qjcode.ui.model.AccountInfo;
import com.calderio.qjcode.ui.model.PaymentRecordBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentRecordPresenter extends BasePresenter<IPaymentRecordView> {
    public PaymentRecordPresenter(IPaymentRecordView iView) {
        super(iView);
    }

    /**
     * 我的缴费
     */
    public void payMentRecord(String consNo, int pageNo, boolean isshow) {
        // isshow lets pull-to-refresh or load-more calls skip the indicator. hideProgress still
        // runs on result.
        if(isshow)
         mView.showProgress();
        Map<String, String> paymentRecordReqVoMap = new HashMap<>();
        paymentRecordReqVoMap.put("consNo", consNo);
        // pageNo is sent as text and the page size is always 10. For example, pageNo 3 sends
        // pageNo=3 and pageSize=10.
        paymentRecordReqVoMap.put("pageNo", pageNo + "");
        paymentRecordReqVoMap.put("pageSize", 10 + "");
        addSubscription(mApiService.payMentRecord(paymentRecordReqVoMap), new BaseSubscriber<BaseModel<BasePageModel<List<PaymentRecordBean>>>>() {


            @Override
            public void onError(ExceptionHandle.ResponeThrowable error) {
                mView.onError(error);
            }

            @Override
            public void onResult(BaseModel<BasePageModel<List<PaymentRecordBean>>> paidItemListModelBaseModel) {
                mView.hideProgress();
                // The view receives the BasePageModel wrapper, which holds the page's list of
                // PaymentRecordBean.
                mView.getPayMentRecord(paidItemListModelBaseModel.getObj());
            }
        });
    }


    /**
     * Fetches account details for consNo without any indicator. Errors go to the view's onError.
     */
    public void getAccountInfo(String consNo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("consNo", consNo);
        addSubscription(mApiService.getAccountInfo(map), new BaseSubscriber<BaseModel<AccountInfo>>() {


            @Override
            public void onError(ExceptionHandle.ResponeThrowable error) {
                mView.onError(error);
            }

            @Override
            public void onResult(BaseModel<AccountInfo> reminderModelBaseModel) {
                mView.getAccountInfo(reminderModelBaseModel.getObj());
            }
        });
    }
}

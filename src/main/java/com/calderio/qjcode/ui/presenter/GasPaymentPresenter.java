/*
 * Backs the gas payment screen. It covers account-status, arrears and rubbish-fee lookups by
 * consumer number, and valve-password and smart-meter-password lookups by user code. It also
 * fetches a payment URL and a busy token. Each method sends one request via addSubscription and
 * forwards the result to IPaymentView. Some pass only the payload from getObj, others the whole
 * BaseModel so the view can check success itself. The consNo lookups build a plain HashMap, while
 * the userCode lookups start from ServiceDataUtils.getPostMap and add to it.
 */
package com.calderio.qjcode.ui.presenter;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.http.ServiceDataUtils;
import com.calderio.qjcode.ui.iview.IPaymentView;
import com.calderio.qjcode.ui.model.AccountInfo;
import com.calderio.qjcode.ui.model.ArrearageModel;
import com.calderio.qjcode.ui.model.LjfInfo;
import com.calderio.qjcode.ui.model.PayBody;
import com.calderio.qjcode.ui.model.PswMeterModel;
import com.calderio.qjcode.ui.model.PswMeterTimeModel;
import com.calderio.qjcode.utils.ToastBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * 缴费页面
 */
public class GasPaymentPresenter extends BasePresenter<IPaymentView> {

    public GasPaymentPresenter(IPaymentView mView) {
        super(mView);
    }

    /**
     * 燃气卡状态查询
     *
     * @param consNo 燃气户号
     */
    public void getAccountInfo(String consNo) {
        HashMap<String, String> paraMap = new HashMap<>();
        // consNo is sent as given with no empty check, so validating it is left to the caller.
        paraMap.put("consNo", consNo);
        addSubscription(mApiService.getAccountInfo(paraMap), new BaseSubscriber<BaseModel<AccountInfo>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<AccountInfo> data) {

                // Only the payload reaches the view, so the view never sees the response message
                // or success flag.
                mView.getAccountInfo(data.getObj());
            }
        });
    }

    /**
     * 欠费信息查询
     *
     * @param consNo 燃气用户
     */
    public void arrearage(String consNo) {
        HashMap<String, String> paraMap = new HashMap<>();
        paraMap.put("consNo", consNo);
        addSubscription(mApiService.arrearage(paraMap), new BaseSubscriber<BaseModel<ArrearageModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<ArrearageModel> data) {

                // Unlike getAccountInfo, the whole model is passed on, leaving the success check
                // and message display to the view.
                mView.getArrearage(data);
            }
        });
    }

    /**
     * 查询垃圾费
     *
     * @param consNo 燃气用户
     */
    public void myRubbishFee(String consNo) {
        HashMap<String, String> paraMap = new HashMap<>();
        paraMap.put("consNo", consNo);
        addSubscription(mApiService.myRubbishFee(paraMap), new BaseSubscriber<BaseModel<LjfInfo>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<LjfInfo> data) {

                // Uses the same whole-model hand-off as arrearage.
                mView.getMyRubbishFee(data);
            }
        });
    }

    /**
     * 获取开阀密码
     * @param userCode 燃气账号
     */
    public void resetTimeCode(String userCode) {
        mView.showProgress("获取开阀密码...");
        // The shared post map from ServiceDataUtils is the base, and userCode is added on top of
        // whatever it already holds.
        Map<String, String> paraMap = ServiceDataUtils.getPostMap();

        paraMap.put("userCode", userCode);

        addSubscription(mApiService.resetTimeCode(paraMap), new BaseSubscriber<BaseModel<PswMeterTimeModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.hideProgress();
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<PswMeterTimeModel> model) {
                mView.hideProgress();
                // Only a successful body reaches the view. Otherwise the server message is shown
                // as a warning toast and the view gets no callback.
                if (model.isSuccess()) {
                    mView.resetTimeCode(model.getObj());
                } else {
                    ToastBuilder.showShortWarning(model.getMsg());
                }
            }
        });
    }

    /**
     * 获取智能表 密码
     * @param userCode 燃气账号
     */
    public void getIsPwd(String userCode) {
        Map<String, String> paraMap = ServiceDataUtils.getPostMap();

        paraMap.put("userCode", userCode);

        // Unlike resetTimeCode, this method does no success filtering and hands the whole model to
        // the view.
        addSubscription(mApiService.getIsPwd(paraMap), new BaseSubscriber<BaseModel<PswMeterModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.hideProgress();
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<PswMeterModel> data) {
                mView.hideProgress();
                mView.getIsPwd(data);
            }
        });
    }

    /**
     * 获取支付url
     *
     * @param buyParam    支付参数
     * @param accessToken accessToken
     */
    public void payUrl(PayBody buyParam, String accessToken) {
        mView.showProgress("发起支付");

        // The payment body and access token go to the API unchanged. Only the URL string from
        // getObj reaches the view, and the "发起支付" label stays up until either callback hides it.
        addSubscription(mApiService.payUrl(buyParam, accessToken), new BaseSubscriber<BaseModel<String>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.hideProgress();
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<String> data) {
                mView.hideProgress();
                mView.getPayUrl(data.getObj());
            }
        });
    }

    /**
     * 获取忙时token
     */
    public void getBusyToken() {
        // Sends the same request and does the same hand-off as ForgetPassPresenter.getBusyToken,
        // delivering the token to IPaymentView instead.
        addSubscription(mApiService.getBusyToken(), new BaseSubscriber<BaseModel<String>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<String> model) {
                mView.getBusyToken(model.getObj());
            }
        });
    }

}

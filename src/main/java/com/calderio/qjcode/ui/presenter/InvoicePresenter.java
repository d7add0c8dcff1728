/*
 * Drives the invoice screens: it lists bills, loads invoice details, emails an invoice, and sends
 * and verifies SMS codes for a mobile number. Each method makes one API call through
 * addSubscription. On success it forwards the payload or a success callback; on failure it usually
 * shows the server message as a toast. getMobileCode and doMobileAndCode validate their input
 * locally first and make no request when that check fails. In these methods the error path calls
 * only mView.onError, while the result path hides progress where progress was shown.
 */
package com.calderio.qjcode.ui.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.entity.InvoiceBean;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.IInvoiceView;
import com.calderio.qjcode.ui.model.InvoiceDetailModel;
import com.calderio.qjcode.utils.ToastBuilder;

import java.util.HashMap;
import java.util.List;

public class InvoicePresenter extends BasePresenter<IInvoiceView> {


    public InvoicePresenter(IInvoiceView mView) {
        super(mView);
    }

    public void getCisBillInfo(HashMap<String, String> map, boolean isShow) {
        // When isShow is false the bill list refreshes without an indicator; hideProgress still
        // runs on result either way.
        if (isShow) mView.showProgress();

        addSubscription(mApiService.getCisBillInfo(map), new BaseSubscriber<BaseModel<List<InvoiceBean>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<List<InvoiceBean>> response) {
                mView.hideProgress();
                if (response.isSuccess()) {
                    mView.getCisBillInfo(response.getObj());
                } else {
                    // On failure the server message is shown as an error toast and the view is not
                    // called.
                    ToastBuilder.showShortError(response.getMsg());
                }
            }
        });
    }


    public void queryOutRHBill(HashMap<String, String> map) {
        // The label passed here is shown with the progress indicator for the detail query.
        mView.showProgress("查询发票");
        addSubscription(mApiService.queryOutRHBill(map), new BaseSubscriber<BaseModel<InvoiceDetailModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<InvoiceDetailModel> response) {
                mView.hideProgress();
                if (response.isSuccess()) {
                    mView.queryOutRHBill(response.getObj());
                } else {
                    ToastBuilder.showShortError(response.getMsg());
                }
            }
        });
    }

    public void sendEmail(HashMap<String, String> map) {
        mView.showProgress();
        // The reply has no typed payload, so success is reported through onSuccess with no
        // arguments.
        addSubscription(mApiService.sendEmail(map), new BaseSubscriber<BaseModel>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel response) {
                mView.hideProgress();
                if (response.isSuccess()) {
                    mView.onSuccess();
                } else {
                    ToastBuilder.showShortError(response.getMsg());
                }
            }
        });
    }

    public void getMobileCode(String mobile, int type) {
        // A number that fails the simple format check gets a warning toast and
        // getMobileCodeFail(null). The view must accept null, which marks a local rejection rather
        // than a server message.
        if (!RegexUtils.isMobileSimple(mobile)) {
            ToastBuilder.showShortWarning("请输入正确的手机号码");
            mView.getMobileCodeFail(null);
            return;
        }
        // The type is sent as its decimal string, for example 2 becomes "2". No progress indicator
        // is used in this method.
        addSubscription(mApiService.getMobileCode(mobile, String.valueOf(type)), new BaseSubscriber<BaseModel<Object>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // A network failure passes the throwable's message, and a server rejection passes
                // the response message below; both reach getMobileCodeFail.
                mView.getMobileCodeFail(throwable.message);
            }

            @Override
            public void onResult(BaseModel<Object> response) {
                if (response.isSuccess()) {
                    mView.getMobileCodeSuccess(response.getMsg());
                } else {
                    mView.getMobileCodeFail(response.getMsg());
                }
            }
        });
    }

    /**
     * 验证手机号
     */
    public void doMobileAndCode(String mobile, String code) {
        // Both empty checks run before showProgress, so an early return leaves no indicator open.
        // The number's format is not checked here.
        if (TextUtils.isEmpty(mobile)) {
            ToastBuilder.showShortWarning("请选择电话号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastBuilder.showShortWarning("验证码不能为空");
            return;
        }
        mView.showProgress();
        addSubscription(mApiService.doMobileAndCode(mobile, code), new BaseSubscriber<BaseModel>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel response) {
                mView.hideProgress();
                if (response.isSuccess()) {
                    // The server message is passed to the view on success.
                    mView.verifyMobileCodeSuccess(response.getMsg());
                } else {
                    ToastBuilder.showShortError(response.getMsg());
                }
            }
        });
    }
}

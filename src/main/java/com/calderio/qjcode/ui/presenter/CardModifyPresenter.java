/*
 * Handles changing the mobile number tied to an account in two steps: request an SMS code for the
 * new number, then submit the number, the code and a route id. Validation failures toast a warning
 * and stop before any request is sent. The modify step shows progress and passes the returned
 * LoginModel to onModifySuccess on success.
 */
package com.calderio.qjcode.ui.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.ICardModifyView;
import com.calderio.qjcode.ui.model.LoginBean;
import com.calderio.qjcode.ui.model.LoginModel;
import com.calderio.qjcode.utils.ToastBuilder;
import com.google.gson.Gson;

import java.util.HashMap;

public class CardModifyPresenter extends BasePresenter<ICardModifyView> {

    private Gson gson = new Gson();
    public CardModifyPresenter(ICardModifyView view) {
        super(view);
    }


    /**
     * 获取手机验证码
     * @param mobile
     */

    public void getMobileCode(String mobile) {
        // 验证手机号码
        if (! RegexUtils.isMobileSimple(mobile)) {
            ToastBuilder.showShortWarning("请输入正确的手机号码");
            // Local validation failure reports null to getMobileCodeFail, while request errors
            // pass throwable.message, so the view may get either.
            mView.getMobileCodeFail(null);
            return;
        }
        LoginBean loginBean = new LoginBean();
        loginBean.setMobile(mobile);
        loginBean.setType(1);
        HashMap<String,String> map = new HashMap<>();
        map.put("mobile",mobile);
        // The type sent with the code request is fixed at "1".
        map.put("type",String.valueOf(1));
        addSubscription(mApiService.getMobileCode(map), new BaseSubscriber<BaseModel<Object>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.getMobileCodeFail(throwable.message);

            }

            @Override
            public void onResult(BaseModel<Object> model) {
                if (model.isSuccess()) {
                    // On success the view gets the server message, not a payload; an unsuccessful
                    // response only toasts a warning and does not call getMobileCodeFail.
                    mView.getMobileCodeSuccess(model.getMsg());
                } else {
                    ToastBuilder.showShortWarning(model.getMsg());
                }
            }
        });
    }



    /**
     * 修改
     * @param mobile
     * @param code
     */
    public void doModify(String mobile, final String code, String routeModelId) {
        // The number is checked only for emptiness here, not against the mobile pattern used in
        // getMobileCode.
        if (TextUtils.isEmpty(mobile)) {
            ToastBuilder.showShortWarning("手机号码不能为空");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            ToastBuilder.showShortWarning("验证码不能为空");
            return;
        }

        mView.showProgress();
        // Capacity 3 matches the three entries. The SMS code goes under validateCode, and
        // routeModelId goes under the key code.
        HashMap<String, String> params = new HashMap<>(3);
        params.put("msgMobile", mobile);
        params.put("validateCode", code);
        params.put("code", routeModelId);
        addSubscription(mApiService.doModify(params), new BaseSubscriber<BaseModel<LoginModel>>() {
            @Override
            public void onResult(BaseModel<LoginModel> model) {
                mView.hideProgress();
                if (model.isSuccess()) {
                    mView.onModifySuccess(model.getObj());
                } else {
                    ToastBuilder.showShortWarning(model.getMsg());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // Here the error is reported before the progress is hidden, the reverse of the
                // order used elsewhere in this file.
                mView.onError(throwable);
                mView.hideProgress();
            }
        });
    }


}

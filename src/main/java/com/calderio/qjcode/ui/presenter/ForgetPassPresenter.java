/*
 * Drives the password-recovery and password-change screens. Each public method checks its input
 * locally, shows a warning toast and stops on bad input, and otherwise builds a string map and
 * sends one request through addSubscription. Results come back in a BaseSubscriber whose onResult
 * or onError forwards to the IForgetPassView. The busy token links the calls: getBusyToken hands a
 * fresh one to the view. Both token-guarded requests, getMCode and modifyPass, ask for a new one
 * after every response, so the view holds a replacement for its next call.
 */
package com.calderio.qjcode.ui.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.IForgetPassView;
import com.calderio.qjcode.utils.ToastBuilder;

import java.util.HashMap;

/**
 * 忘记密码presenter
 */
public class ForgetPassPresenter extends BasePresenter<IForgetPassView> {
    public ForgetPassPresenter(IForgetPassView mView) {
        super(mView);
    }

    /**
     * 获取忙时token
     */
    public void getBusyToken() {
        // Only the token object from getObj reaches the view; a failed request goes to the generic
        // onError handler instead.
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

    /**
     * 获取手机验证码
     *
     * @param mobile 手机号
     * @param token  忙时token
     */
    public void getMCode(String mobile, String token) {
        // isMobileSimple checks only the format. On a miss no request is made, and the view still
        // gets getMobileCodeFail with a null message so it can reset its send-code state.
        if (!RegexUtils.isMobileSimple(mobile)) {
            ToastBuilder.showShortWarning("请输入正确的手机号码");
            mView.getMobileCodeFail(null);
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("type", "3");

        addSubscription(mApiService.getMCode(token, map), new BaseSubscriber<BaseModel<Object>>() {
            @Override
            public void onResult(BaseModel<Object> data) {
                // The token is refreshed before the success check, so a new one is requested even
                // when the server answers with a non-success body. In that case the view gets no
                // code callback at all.
                getBusyToken();
                if (data.isSuccess()) {
                    mView.getMobileCodeSuccess(data.getMsg());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // The error path does the same refresh, then passes the exception's message to the
                // view.
                getBusyToken();
                mView.getMobileCodeFail(e.message);
            }
        });
    }

    /**
     * 重置密码
     *
     * @param mobile     手机
     * @param newPwd     新密码
     * @param mobileCode 手机验证码
     */
    public void doReset(String mobile, String newPwd, String mobileCode) {
        // Checks run in the order mobile, password, code, and the first empty one wins: with all
        // three empty only the mobile warning shows. No progress indicator and no busy token are
        // used for a reset.
        if (TextUtils.isEmpty(mobile)) {
            ToastBuilder.showShortWarning("手机号码不能为空");
            return;
        }

        if (TextUtils.isEmpty(newPwd)) {
            ToastBuilder.showShortWarning("密码不能为空");
            return;
        }

        if (TextUtils.isEmpty(mobileCode)) {
            ToastBuilder.showShortWarning("验证码不能为空");
            return;
        }
        HashMap<String, String> map = new HashMap<>();

        map.put("mobile", mobile);
        map.put("newpwd", newPwd);
        map.put("mobileCode", mobileCode);

        addSubscription(mApiService.doReset(map), new BaseSubscriber<BaseModel>() {
            @Override
            public void onResult(BaseModel data) {
                // A non-success body produces neither a toast nor a view callback.
                if (data.isSuccess()) {
                    ToastBuilder.showShort(data.getMsg());

                    mView.onResetSuccess();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }
        });
    }

    /**
     * 修改密码
     *
     * @param pwd    旧密码
     * @param newPwd 新密码
     * @param token  忙时token
     */
    public void modifyPass(String pwd, String newPwd, String token) {
        // Both passwords must be non-empty, but only the new one has a minimum length, so "12345"
        // is rejected while "123456" passes.
        if (TextUtils.isEmpty(pwd)
                || TextUtils.isEmpty(newPwd)) {
            ToastBuilder.showShortWarning("密码不能为空！");
            return;
        }

        if (newPwd.length() < 6) {
            ToastBuilder.showShortWarning("密码长度不能小于6");
            return;
        }

        // Progress is shown only after validation, so the early returns above never leave an
        // indicator running; both callbacks below hide it.
        mView.showProgress();

        HashMap<String, String> map = new HashMap<>();
        map.put("pwd", pwd);
        map.put("newpwd", newPwd);

        addSubscription(mApiService.modifyPass(token, map), new BaseSubscriber<BaseModel<Object>>() {
            @Override
            public void onResult(BaseModel<Object> model) {
                getBusyToken();
                mView.hideProgress();
                if (model.isSuccess()) {
                    ToastBuilder.showShort(model.getMsg());
                    mView.onSuccess();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                getBusyToken();
                mView.hideProgress();
                // Failures are reported through the same getMobileCodeFail callback used by
                // getMCode, carrying the exception message.
                mView.getMobileCodeFail(e.message);
            }
        });
    }
}

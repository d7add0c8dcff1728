/*
 * A password-reset screen that asks for a phone number, an SMS verification code and a new
 * password. initView first asks the presenter for a token, which comes back through getBusyToken
 * into the inherited busy_Token field. The get-code click disables its label and sends the phone
 * number with that token to getMCode. On success the label runs a 60-second countdown before it is
 * re-enabled; on failure it is re-enabled at once. The reset button sends the phone number, new
 * password and code to doReset.
 */
package com.calderio.qjcode.ui.main;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.ui.iview.IForgetPassView;
import com.calderio.qjcode.ui.presenter.ForgetPassPresenter;
import com.calderio.qjcode.utils.ToastBuilder;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ForgetPasswordActivity extends BaseActivity<ForgetPassPresenter> implements IForgetPassView {

    @BindView(R.id.et_forget_account)
    EditText etForgetAccount;//手机号码
    @BindView(R.id.et_forget_code)
    EditText etForgetCode;//验证码
    @BindView(R.id.tv_forget_getcode)
    TextView tvForgetGetcode;//发送验证码
    @BindView(R.id.et_forget_newpass)
    EditText etForgetNewpass;//新密码
    @BindView(R.id.btn_forget)
    Button btnForget;//确认重置

    @Override
    protected ForgetPassPresenter createPresenter() {
        return new ForgetPassPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_forget_password;
    }


    @Override
    protected String getTitleText() {
        return "忘记密码";
    }

    @Override
    public void initView() {
        super.initView();
        // Asked for before any click is wired, because the get-code request reads busy_Token. If
        // the label is tapped before the token arrives, the field still holds its earlier value.
        mPresenter.getBusyToken();

        // throttleFirst keeps the first click and drops any others within one second, so a double
        // tap sends one reset. The arguments go in the order account, new password, code.
        addDisposable(RxView.clicks(btnForget)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        mPresenter.doReset(etForgetAccount.getText().toString(), etForgetNewpass.getText().toString(), etForgetCode.getText().toString());
                    }
                }));


        addDisposable(RxView.clicks(tvForgetGetcode)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(o -> RxView.enabled(tvForgetGetcode).accept(false))
                .subscribe(o -> mPresenter.getMCode(etForgetAccount.getText().toString(), busy_Token)));


    }


    @Override
    public void getMobileCodeSuccess(String msg) {
        ToastBuilder.showSuccessTip(this, msg);
        // intervalRange(1, 60, 0, 1s) emits 1 through 60, the first value at once and then one
        // each second. So aLong=1 shows 59 and aLong=60 shows 0, after which completion re-enables
        // the label and restores its text.
        addDisposable(Flowable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> RxTextView.text(tvForgetGetcode).accept("重新获取(" + (60 - aLong) + ")"))
                .doOnComplete(() -> {
                    RxView.enabled(tvForgetGetcode).accept(true);
                    RxTextView.text(tvForgetGetcode).accept("获取验证码");
                })
                .subscribe());
    }

    @Override
    public void getMobileCodeFail(String msg) {
        // A null or empty message skips the toast, but the label is still re-enabled below.
        if (!TextUtils.isEmpty(msg)) {
            ToastBuilder.showErrorTip(this, msg);
        }
        // accept is declared to throw Exception, so the call must be wrapped even on the main
        // thread.
        try {
            RxView.enabled(tvForgetGetcode).accept(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResetSuccess() {

    }

    @Override
    public void getBusyToken(String token) {
        // A null or empty token leaves the previously stored busy_Token unchanged.
        if (ObjectUtils.isNotEmpty(token)) {
            busy_Token = token;
        }

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception exc) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showProgress(String message) {

    }

    @Override
    public void hideProgress() {

    }
}

/*
 * Drives the registration screen: its views are injected into the package-private fields, and
 * initListener turns taps into throttled RxJava streams registered through addDisposable.
 * Requesting a code disables the code button and asks the LoginPresenter, which answers through
 * getMobileCodeSuccess, starting a sixty-step countdown, or through getMobileCodeFail, which
 * re-enables the button. Registering validates the form locally before calling the presenter,
 * whose outcome arrives at onLoginSuccess or onError.
 */
package com.calderio.qjcode.ui.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFragment;
import com.calderio.qjcode.base.BaseWebActivity;
import com.calderio.qjcode.ui.iview.ILoginView;
import com.calderio.qjcode.ui.model.LoginModel;
import com.calderio.qjcode.ui.presenter.LoginPresenter;
import com.calderio.qjcode.utils.ToastBuilder;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * @describe 注册页
 */

public class RegisterFragment extends BaseFragment<LoginPresenter> implements ILoginView {

    /**
     * These fields are package-private so the binding class in this package can assign them. They
     * are null before binding and after unbind.
     */
    TextView tvRegisterGetcode;
    EditText etRegisterAccount;
    EditText etRegisterPass;
    EditText etRegisterPassagin;
    EditText etRegisterCode;
    Button btnRegister;
    CheckBox registerCkOk;
    TextView registerAgreementOne;
    TextView registerAgreementTwo;

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_register;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public void initListener() {
        super.initListener();
        // 查看用户协议
        addDisposable(RxView.clicks(registerAgreementOne)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Each agreement link opens BaseWebActivity with a title and url extra.
                    // throttleFirst keeps only the first tap in any two-second window, so a double
                    // tap opens one page.
                    Intent intent = new Intent(mActivity, BaseWebActivity.class);
                    intent.putExtra("title", "用户协议");
                    intent.putExtra("url", "https://www.utility.example/userAgreement");
                    startActivity(intent);
                }));
        // 查看隐私协议
        addDisposable(RxView.clicks(registerAgreementTwo)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    Intent intent = new Intent(mActivity, BaseWebActivity.class);
                    intent.putExtra("title", "用户隐私协议");
                    intent.putExtra("url", "https://www.utility.example/privateAgreement");
                    startActivity(intent);
                }));

        //获取验证码
        addDisposable(RxView.clicks(tvRegisterGetcode)
                .throttleFirst(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(o -> RxView.enabled(tvRegisterGetcode).accept(false)).subscribe(user -> {
                    // doOnNext disabled the button before this call, so further requests are
                    // blocked until the countdown completes or getMobileCodeFail re-enables it.
                    // The typed account is sent as it is.
                    mPresenter.getMobileCode(etRegisterAccount.getText().toString(), 2);
                }));

        //注册
        addDisposable(RxView.clicks(btnRegister)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // Matching passwords are checked first, then each required field in turn,
                        // and each failure shows a warning and stops. For example, passwords abc
                        // and abd give the mismatch warning, while two empty passwords match and
                        // then stop at the empty-password check if an account is entered.
                        if (etRegisterPass.getText().toString().equals(etRegisterPassagin.getText().toString())) {
                            if (TextUtils.isEmpty(etRegisterAccount.getText().toString())) {
                                ToastBuilder.showShortWarning("手机号码不能为空");
                                return;
                            }
                            if (TextUtils.isEmpty(etRegisterPass.getText().toString())) {
                                ToastBuilder.showShortWarning("密码不能为空");
                                return;
                            }
                            if (TextUtils.isEmpty(etRegisterCode.getText().toString())) {
                                ToastBuilder.showShortWarning("验证码不能为空");
                                return;
                            }
                            // The agreement box is checked last, so register is called only with a
                            // non-empty account, matching non-empty passwords, a code and consent.
                            if (!registerCkOk.isChecked()) {
                                ToastBuilder.showShortWarning("请您阅读并勾选《用户协议》及《用户隐私协议》！");
                                return;
                            }
                            mPresenter.register(etRegisterAccount.getText().toString(),etRegisterPass.getText().toString(),etRegisterCode.getText().toString());
                        } else {
                            ToastBuilder.showShortWarning("请保持密码一致！");
                            return;
                        }
                    }
                }));
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected LoginPresenter createPresenter() {
        // The presenter gets this fragment as its ILoginView, so its results return through the
        // callbacks below.
        return new LoginPresenter(this);
    }

    @Override
    public void getMobileCodeSuccess(String msg) {
        // intervalRange(1, 60, 0, 1 s) emits 1 at once and then one value per second up to 60, so
        // the label counts from 59 down to 0. On completion the button is re-enabled and its text
        // reset.
        ToastBuilder.showSuccessTip(getActivity(), msg);
        //倒计时
        addDisposable(Flowable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> RxTextView.text(tvRegisterGetcode).accept("重新获取(" + (60 - aLong) + ")"))
                .doOnComplete(() -> {
                    RxView.enabled(tvRegisterGetcode).accept(true);
                    RxTextView.text(tvRegisterGetcode).accept("获取验证码");
                }).subscribe());

    }

    @Override
    public void getMobileCodeFail(String msg) {
        // An empty message skips the toast, but the button is still re-enabled. The try is needed
        // because Consumer.accept declares Exception.
        if (!TextUtils.isEmpty(msg)) {
            ToastBuilder.showErrorTip(getActivity(), msg);
        }
        try {
            RxView.enabled(tvRegisterGetcode).accept(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignores the model and hands off to the host, which must be a LoginActivity or the cast
     * throws.
     */
    @Override
    public void onLoginSuccess(LoginModel model) {
        ((LoginActivity) mActivity).startActivity();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showProgress(String content) {
        showLoading(content);
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void onSuccess() {

    }

    /**
     * Any error hides the loading dialog and shows the same fixed failure text; the exception
     * itself is not shown.
     */
    @Override
    public void onError(Exception error) {
        dismissLoading();
        ToastBuilder.showErrorTip(getActivity(), "注册失败");
    }


}

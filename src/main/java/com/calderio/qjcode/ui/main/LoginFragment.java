/*
 * Runs a login form with two modes: account plus password, or phone number plus SMS code. The mode
 * is switched by swapping which input layout is visible. The password layout's visibility is the
 * only record of the mode: setLoginModel flips it, the login button reads it to choose
 * doLoginByPwd or doLogin on the presenter, and onLoginSuccess reads it to decide what to store.
 * Requesting a code disables the get-code view, and the presenter's failure callback, or the end
 * of the success countdown, enables it again. Every RxJava subscription is registered through
 * addDisposable.
 */
package com.calderio.qjcode.ui.main;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFragment;
import com.calderio.qjcode.ui.iview.ILoginView;
import com.calderio.qjcode.ui.model.LoginModel;
import com.calderio.qjcode.ui.presenter.LoginPresenter;
import com.calderio.qjcode.utils.PreferencesUtil;
import com.calderio.qjcode.utils.ToastBuilder;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class LoginFragment extends BaseFragment<LoginPresenter> implements ILoginView{

    LinearLayout llLoginPassword;
    LinearLayout llLoginCode;
    CheckBox cboxLoginRemember;
    TextView tvLoginSwitch;
    Button btnLogin;
    EditText etLoginAccount;
    EditText etLoginPassword;
    EditText etLoginCode;
    TextView tvLoginGetcode;
    TextView tvLoginForget;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_login;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Prefills both fields from saved preferences. A non-empty saved account ticks the
        // remember box.
        etLoginAccount.setText(PreferencesUtil.getString("user_name"));
        etLoginPassword.setText(PreferencesUtil.getString("pass_word"));
        if(!TextUtils.isEmpty(etLoginAccount.getText().toString())){
            cboxLoginRemember.setChecked(true);
        }
        // setLoginModel toggles rather than sets, so this first call flips both layouts away from
        // their inflated visibility.
        setLoginModel();
    }
    private void setLoginModel() {
        // Each call swaps the two layouts: whichever was VISIBLE becomes GONE, and the other
        // becomes VISIBLE.
        llLoginPassword.setVisibility(llLoginPassword.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        llLoginCode.setVisibility(llLoginCode.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        // Reads llLoginCode after it was just updated. In code mode the remember box is INVISIBLE,
        // which keeps its space, and in password mode it shows.
        cboxLoginRemember.setVisibility(llLoginCode.getVisibility() == View.VISIBLE?View.INVISIBLE:View.VISIBLE);
        // The switch label names the other mode: in password mode it offers code login, and in
        // code mode it offers password login.
        tvLoginSwitch.setText(llLoginPassword.getVisibility() == View.VISIBLE ? "验证码登录" : "密码登录");
        etLoginAccount.setHint(llLoginPassword.getVisibility() == View.VISIBLE ? "请输入账号" : "请输入手机号码");
    }

    @Override
    public void initListener() {
        // The account watcher only logs the text, 1 s after typing stops, and skips the value
        // emitted on subscribe. The login button and the get-code view each accept at most one
        // click per 2 s. A get-code click disables that view before calling getMobileCode with
        // type 1 on the untrimmed account text.
        super.initListener();
        //        输入框监听:每次输入完成后延时1秒回调
    addDisposable(RxTextView.textChanges(etLoginAccount).debounce(1000, TimeUnit.MILLISECONDS).skip(1)//跳过第一次订阅的回调
                .observeOn(AndroidSchedulers.mainThread())
                .map(CharSequence::toString)
                .subscribe(c -> Log.e("rx_binding_test", "textChanges:文本改变了:" + c)));

    //        点击监听:做个2秒内只能点击一次的按钮
        addDisposable(RxView.clicks(btnLogin)
                .throttleFirst(2, TimeUnit.SECONDS)//这里设置间隔 2 来取得两次点击之间的事件响应
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe( o->{
                    // The mode is decided at click time from the password layout's visibility.
                    // Inputs are trimmed, so surrounding spaces never reach the presenter.
                    if(llLoginPassword.getVisibility()==View.VISIBLE){
                        mPresenter.doLoginByPwd(etLoginAccount.getText().toString().trim(),etLoginPassword.getText().toString().trim());
                    }else {
                        mPresenter.doLogin(etLoginAccount.getText().toString().trim(),etLoginCode.getText().toString().trim());
                    }
                }));

        //        获取验证码
        addDisposable(RxView.clicks(tvLoginGetcode)
                .throttleFirst(2, TimeUnit.SECONDS)//这里设置间隔 2 来取得两次点击之间的事件响应
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(o1 -> RxView.enabled(tvLoginGetcode).accept(false))
                .subscribe(o -> mPresenter.getMobileCode(etLoginAccount.getText().toString(), 1)));

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }



    public void onViewClicked(View view) {
        // Only the forget-password and mode-switch ids are handled; clicks from any other view are
        // ignored.
        switch (view.getId()) {
            case R.id.tv_login_forget:
                startActivity(new Intent(getActivity(),ForgetPasswordActivity.class));
                break;
            case R.id.tv_login_switch:
                setLoginModel();
                break;
        }
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showProgress(String msg) {
        showLoading(msg);
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void getMobileCodeSuccess(String value) {
        ToastBuilder.showSuccessTip(getActivity(), value);
        // intervalRange(1, 60, 0, 1 s) emits 1 to 60, one value per second, starting at once. The
        // label therefore counts from 重新获取(59) at v = 1 down to 重新获取(0) at v = 60. Completion then
        // enables the view and restores its text.
        addDisposable(  Flowable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(v -> RxTextView.text(tvLoginGetcode).accept("重新获取("+(60-v)+")"))
                .doOnComplete(() -> {
                    RxView.enabled(tvLoginGetcode).accept(true);
                    RxTextView.text(tvLoginGetcode).accept("获取验证码");
                }).subscribe());
    }

    @Override
    public void getMobileCodeFail(String value) {
        if (!TextUtils.isEmpty(value)){
            ToastBuilder.showErrorTip(getActivity(),value);
        }
        try {
            // RxBinding's consumer declares that accept may throw, hence the try. This enables the
            // view that the get-code click disabled, so a failed request can be retried.
            RxView.enabled(tvLoginGetcode).accept(true);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onLoginSuccess(LoginModel loginModel) {
//        记住密码时保存密码到本地
        if (llLoginPassword.getVisibility() == View.VISIBLE&&cboxLoginRemember.isChecked()){
            // Only password mode touches the saved password: a ticked box stores it untrimmed, an
            // unticked box stores an empty string, and code-mode logins leave it as it was. The
            // hand-off after this casts mActivity, so the fragment must be hosted by
            // LoginActivity.
            PreferencesUtil.putString("pass_word",etLoginPassword.getText().toString());
        } else if (llLoginPassword.getVisibility() == View.VISIBLE) {
            // An empty value means the next initView prefills a blank password.
            PreferencesUtil.putString("pass_word","");
        }
        ((LoginActivity)mActivity).startActivity();
    }
}

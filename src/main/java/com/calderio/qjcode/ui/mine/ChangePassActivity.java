/*
 * Changes the user's password in two steps. initData first asks the presenter for a busy token,
 * and the token comes back through getBusyToken. Then the change button checks that both
 * new-password fields match and sends the old password, the new password and that token. A
 * successful change closes the screen, and a failure dismisses the loading dialog.
 */
package com.calderio.qjcode.ui.mine;

import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.ui.iview.IForgetPassView;
import com.calderio.qjcode.ui.presenter.ForgetPassPresenter;
import com.calderio.qjcode.utils.ToastBuilder;

public class ChangePassActivity extends BaseActivity<ForgetPassPresenter> implements IForgetPassView {


    EditText etChangeOldpass;
    EditText etChangeNewpass;
    EditText etChangeNewpassAgin;







    @Override
    protected ForgetPassPresenter createPresenter() {
        return new ForgetPassPresenter(this);
    }

    /**
     * Receives clicks on R.id.btn_change through the binding class and branches on the view id.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_change:
                // If the two new-password entries differ, the method shows a warning and stops
                // here, so no request is sent.
                if (!etChangeNewpass.getText().toString().equals(etChangeNewpassAgin.getText().toString())) {
                    ToastBuilder.showShortWarning("新密码不一致！");
                    break;
                }
                // The second entry is sent, which equals the first after the check above;
                // busy_Token holds whatever getBusyToken last stored.
                mPresenter.modifyPass(etChangeOldpass.getText().toString(), etChangeNewpassAgin.getText().toString(), busy_Token);
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Asks for the token as the screen opens, so it is normally set before the user can
        // submit.
        mPresenter.getBusyToken();
    }

    @Override
    protected String getTitleText() {
        return "修改密码";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_change_pass;
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void onError(Exception e) {
         dismissLoading();
    }

    @Override
    public void onSuccess() {
        finish();
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void getMobileCodeSuccess(String msg) {

    }

    @Override
    public void getMobileCodeFail(String msg) {
        ToastBuilder.showLongError(msg);
    }

    @Override
    public void getBusyToken(String token) {
        // An empty or null token is ignored, so busy_Token keeps its earlier value.
        if (ObjectUtils.isNotEmpty(token)) {
            busy_Token = token;
        }
    }

    @Override
    public void onResetSuccess() {

    }
}

/*
 * Collects an account code and a mobile number, checks the number locally, then asks the presenter
 * to verify both with type 2. On success it opens PhoneAuthActivity with the account number, name
 * and address from the returned info plus the typed phone, under the extra keys that screen reads.
 * The code input is handed to the host AccountAuthActivity when data loads.
 */
package com.calderio.qjcode.ui.mine;

import android.content.Intent;
import android.widget.EditText;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFragment;
import com.calderio.qjcode.ui.iview.IAuthFragmentView;
import com.calderio.qjcode.ui.model.AuthInfo;
import com.calderio.qjcode.ui.presenter.AuthFragmentPresenter;
import com.calderio.qjcode.utils.ToastBuilder;

public class PhoneAuthFragment extends BaseFragment<AuthFragmentPresenter> implements IAuthFragmentView {
    EditText etAuthCode;
    EditText etAuthPhoneNum;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_phone_auth;
    }

    @Override
    protected AuthFragmentPresenter createPresenter() {
        return new AuthFragmentPresenter(this);
    }

    @Override
    protected void loadData() {
        // Skips the handoff when the fragment has no activity; otherwise the host must be an
        // AccountAuthActivity, or the cast throws.
        if (ObjectUtils.isNotEmpty(getActivity())) {
            ((com.calderio.qjcode.ui.mine.AccountAuthActivity) getActivity()).setMeterCode(etAuthCode);
        }
    }

    @Override
    protected String getTitleText() {
        // This fragment supplies no title.
        return null;
    }


    public void onViewClicked() {
        // Whitespace-only input counts as empty, so "  " gets the empty-input warning and not the
        // format warning.
        if (StringUtils.isTrimEmpty(etAuthPhoneNum.getText().toString())) {
            ToastBuilder.showShortWarning("请输入手机号");
            return;
        }

        // Reached only with non-blank input; anything that does not match the exact mobile-number
        // pattern stops here.
        if (!RegexUtils.isMobileExact(etAuthPhoneNum.getText())) {
            ToastBuilder.showShortWarning("手机号格式错误");
            return;
        }

        mPresenter.verificationCode(etAuthCode.getText().toString(), etAuthPhoneNum.getText().toString(), 2);
    }

    @Override
    public void addCodeSuccess(AuthInfo info) {
        // The phone extra is read from the input when the success callback runs, so edits made
        // while the request was pending are what gets passed on.
        startActivity(new Intent(getActivity(), PhoneAuthActivity.class)
                .putExtra("code", info.getConsNo())
                .putExtra("username", info.getConsNameSecret())
                .putExtra("address", info.getAddrSecret())
                .putExtra("phoneNum", etAuthPhoneNum.getText().toString()));
    }


    @Override
    public void showProgress(String msg) {
        showLoading(msg);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception e) {

    }
}

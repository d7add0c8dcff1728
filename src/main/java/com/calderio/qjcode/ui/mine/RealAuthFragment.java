/*
 * Handles the first step of real-name verification. The user enters an account code and a user
 * name, and the fragment asks AuthFragmentPresenter to verify them. On success, addCodeSuccess
 * opens RealAuthActivity with the account number, getConsNameSecret, getAddrSecret and the user
 * name as Intent extras. When its data loads, the fragment hands its code field to the hosting
 * AccountAuthActivity through setMeterCode.
 */
package com.calderio.qjcode.ui.mine;

import android.content.Intent;
import android.widget.EditText;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFragment;
import com.calderio.qjcode.ui.iview.IAuthFragmentView;
import com.calderio.qjcode.ui.model.AuthInfo;
import com.calderio.qjcode.ui.presenter.AuthFragmentPresenter;
import com.calderio.qjcode.utils.ToastBuilder;

/**
 * 描述：实名验证
 */
public class RealAuthFragment extends BaseFragment<AuthFragmentPresenter> implements IAuthFragmentView {


    EditText etAuthCode;
    EditText etAuthUsername;


    @Override
    protected AuthFragmentPresenter createPresenter() {
        return new AuthFragmentPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_real_auth;
    }

    @Override
    protected void loadData() {
        // The cast requires the host to be AccountAuthActivity; any other host activity throws
        // ClassCastException here.
        if (ObjectUtils.isNotEmpty(getActivity()))
            ((AccountAuthActivity) getActivity()).setMeterCode(etAuthCode);
    }

    @Override
    public void showProgress() {

    }


    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception ex) {

    }

    @Override
    protected String getTitleText() {
        return null;
    }


    public void onViewClicked() {
        // Only the user name is checked, and whitespace-only input counts as empty; the code is
        // sent as typed.
        if (StringUtils.isTrimEmpty(etAuthUsername.getText().toString())) {
            ToastBuilder.showShortWarning("请输入用户名");
            return;
        }
        // The untrimmed text is sent, and the third argument is fixed at 1.
        mPresenter.verificationCode(etAuthCode.getText().toString(), etAuthUsername.getText().toString(), 1);
    }

    @Override
    public void showProgress(String meg) {
        showLoading(meg);
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void addCodeSuccess(AuthInfo authInfo) {
        // These extra keys must match the ones RealAuthActivity.initView reads: code, username,
        // address and realname.
        Intent intent = new Intent(getActivity(), RealAuthActivity.class);
        intent.putExtra("code", authInfo.getConsNo());
        intent.putExtra("username", authInfo.getConsNameSecret());
        intent.putExtra("address", authInfo.getAddrSecret());
        intent.putExtra("realname", authInfo.getUserName());
        startActivity(intent);
    }
}

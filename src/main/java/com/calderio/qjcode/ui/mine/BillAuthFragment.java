/*
 * Takes the code the user types, asks the presenter to verify it, and on success opens
 * BillAuthActivity. That screen receives the code together with the name and address values from
 * the returned AuthInfo. The fragment must be hosted by AccountAuthActivity, which is handed the
 * code field when data loads. Errors from the presenter are shown as a short toast.
 */
package com.calderio.qjcode.ui.mine;

import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFragment;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.IAuthFragmentView;
import com.calderio.qjcode.ui.model.AuthInfo;
import com.calderio.qjcode.ui.presenter.AuthFragmentPresenter;
import com.calderio.qjcode.utils.ToastBuilder;

import java.util.Objects;

public class BillAuthFragment extends BaseFragment<AuthFragmentPresenter> implements IAuthFragmentView {
    @BindView(R.id.et_auth_code)
    EditText etAuthCode;

    /**
     * Set on each submit click and read by addCodeSuccess; it stays null until the first submit.
     */
    private String submittedCode;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_bill_auth;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected AuthFragmentPresenter createPresenter() {
        return new AuthFragmentPresenter(this);
    }

    @Override
    protected void loadData() {
        // The cast needs the host to be AccountAuthActivity; the check skips the call while the
        // fragment has no activity.
        if (ObjectUtils.isNotEmpty(getActivity())){
            ((AccountAuthActivity) Objects.requireNonNull(getActivity())).setMeterCode(etAuthCode);
        }

    }


    @Override
    public void onError(Exception e) {
        // The cast requires each error passed here to be an ExceptionHandle.ResponeThrowable,
        // whose message is what the toast shows.
        ToastBuilder.showShortError(((ExceptionHandle.ResponeThrowable) e).message);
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
    public void onSuccess() {

    }

    @OnClick(R.id.btn_common_submit)
    public void onViewClicked() {
        submittedCode = etAuthCode.getText().toString();
        // The empty second argument and the type 3 go to the presenter as they are; its answer
        // arrives in addCodeSuccess.
        mPresenter.verificationCode(submittedCode,"",3);
    }

    @Override
    public void addCodeSuccess(AuthInfo info) {
        // The code passed on is the one captured when submit was pressed. The
        // extra keys must match those read in BillAuthActivity.initView.
        startActivity(new Intent(getActivity(), BillAuthActivity.class)
                .putExtra("code",submittedCode)
                .putExtra("username",info.getConsNameSecret())
                .putExtra("address",info.getAddrSecret()));
    }
}

/*
 * Real-name report form. loadData prefills name, phone and address from the globally held user
 * info. The submit button calls onViewClicked, which checks the required fields and hands a
 * parameter map to ReportPresenter.doReport. The presenter answers through the IReportView
 * callbacks, which show or dismiss the loading dialog and, on success, close the host activity.
 */
package com.calderio.qjcode.ui.mine;

import android.text.TextUtils;
import android.widget.EditText;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFragment;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.custom.SuperEditText;
import com.calderio.qjcode.ui.iview.IReportView;
import com.calderio.qjcode.ui.presenter.ReportPresenter;
import com.calderio.qjcode.utils.ToastBuilder;

import java.util.HashMap;

public class NameReportFragment extends BaseFragment<ReportPresenter> implements IReportView {
    SuperEditText stNamereportName;
    SuperEditText stNamereportPhone;
    SuperEditText stNamereportAddress;
    SuperEditText stNamereportEmail;
    SuperEditText stNamereportPostcode;
    EditText etNamereportContent;

    @Override
    protected ReportPresenter createPresenter() {
        return new ReportPresenter(this);
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_namereport;
    }

    @Override
    protected void loadData() {
        // Without user info the fields stay empty for manual input.
        if (GlobalConfig.USER_INFO != null) {
            stNamereportName.setText(GlobalConfig.USER_INFO.getUserName());
            stNamereportPhone.setText(GlobalConfig.USER_INFO.getMobile());
            stNamereportAddress.setText(GlobalConfig.USER_INFO.getGasAddress());
        }
    }

    public void onViewClicked() {
        // Name, phone, address and content are required. Email and postcode may be empty and are
        // sent as they are.
        if (TextUtils.isEmpty(stNamereportName.getText()) || TextUtils.isEmpty(stNamereportPhone.getText())
                || TextUtils.isEmpty(stNamereportAddress.getText()) || TextUtils.isEmpty(etNamereportContent.getText())) {
            ToastBuilder.showShortWarning("请完善信息");
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("name", stNamereportName.getText());
            // Both the contact phone and the account phone are taken from the single phone field.
            map.put("linkPhone", stNamereportPhone.getText());
            map.put("accountPhone", stNamereportPhone.getText());
            map.put("email", stNamereportEmail.getText());
            map.put("postcode", stNamereportPostcode.getText());
            map.put("address", stNamereportAddress.getText());
            // EditText.getText returns an Editable, unlike the SuperEditText getters used above,
            // so it is converted to a String here.
            map.put("content", etNamereportContent.getText().toString());
            mPresenter.doReport(map);
        }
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
        ToastBuilder.showShort("举报成功");
        // Finishes the hosting activity rather than only removing this fragment.
        getActivity().finish();
    }

    @Override
    public void onError(Exception e) {
        // Only dismisses the loading dialog. Nothing clears the form, so the entered values remain
        // for another submit.
        dismissLoading();
    }
}

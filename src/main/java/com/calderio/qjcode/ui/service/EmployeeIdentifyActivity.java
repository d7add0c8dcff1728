/*
 * Looks up an employee by number. The input field is filled from the "staffId" extra or from a
 * scan result, and the query button passes its text to queryStaffsInfoByNo. getStaffsModel then
 * opens EmployeeResultActivity with the result, or warns when no employee matches. Scanning starts
 * CaptureActivity with "isEmp" set and reads "empNumber" from the returned intent.
 */
package com.calderio.qjcode.ui.service;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.ui.iview.IEmployeeView;
import com.calderio.qjcode.ui.model.StaffsModel;
import com.calderio.qjcode.ui.presenter.EmployeePresenter;
import com.calderio.qjcode.utils.ToastBuilder;
import com.calderio.qjcode.utils.UIUtils;
import com.calderio.qjcode.zxing.CaptureActivity;

public class EmployeeIdentifyActivity extends BaseActivity<EmployeePresenter> implements IEmployeeView {

    // 扫码识别员工编号的请求码
    private static final int REQUEST_CODE_VERIFY = 10086;

    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_common_submit)
    Button btnCommonSubmit;

    String staffId = "";

    @Override
    public void initView() {
        super.initView();
        // The shared submit button is relabelled as a query button for this screen.
        btnCommonSubmit.setText("查询");
        staffId = getIntent().getStringExtra("staffId");
        // isEmpty also covers a null extra. Setting the selection puts the cursor after the
        // prefilled number.
        if (!ObjectUtils.isEmpty(staffId)) {
            etCode.setText(staffId);
            etCode.setSelection(staffId.length());
        }

    }

    @Override
    protected String getTitleText() {
        return UIUtils.getTitle(getIntent(), "员工识别");
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_employee_identify;
    }

    @Override
    protected EmployeePresenter createPresenter() {
        return new EmployeePresenter(this);
    }

    @Override
    public void showProgress(String msg) {
        // Only the message variant shows a loading dialog; the no-argument showProgress does
        // nothing.
        showLoading(msg);
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void getStaffsModel(StaffsModel staffsModel) {
        // Any non-empty model opens the result screen, passing it under "result".
        if (ObjectUtils.isNotEmpty(staffsModel)) {
            startActivity(new Intent(EmployeeIdentifyActivity.this, EmployeeResultActivity.class).putExtra("result", staffsModel));
        } else {
            ToastBuilder.showShortWarning("无该编号员工信息");
        }
    }


    @OnClick({R.id.btn_common_submit, R.id.layoutScan})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_common_submit:
                // The text is not trimmed, so a number made only of spaces passes this check and
                // is queried.
                if (TextUtils.isEmpty(etCode.getText())) {
                    ToastBuilder.showShortWarning("编号不能为空");
                    return;
                }
                mPresenter.queryStaffsInfoByNo(etCode.getText().toString());
                break;
            case R.id.layoutScan:

                Intent intent = new Intent(EmployeeIdentifyActivity.this, CaptureActivity.class);
                intent.putExtra("isEmp", true);
                // The scan result comes back in onActivityResult under REQUEST_CODE_VERIFY.
                startActivityForResult(intent, REQUEST_CODE_VERIFY);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the scan request with non-null data is processed.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_VERIFY) {

                if (data == null)
                    return;
                // 处理扫描结果（在界面上显示）
                String barCodeScan = data.getStringExtra("empNumber");

                // An empty scan result leaves the current text unchanged; the query still has to
                // be triggered by pressing the button.
                if (!ObjectUtils.isEmpty(barCodeScan)) {
                    etCode.setText(barCodeScan);
                    etCode.setSelection(barCodeScan.length());
                }


            }
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception e) {

    }
}

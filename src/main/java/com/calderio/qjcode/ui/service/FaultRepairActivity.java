/*
 * Runs a fault-repair request form: fields are prefilled from the account's basic info, and the
 * request is submitted through TransferPresenter. initData asks the presenter for that info, a
 * business token and a reminder text. The results come back through the getoftenInfo, getBusyToken
 * and getReminder callbacks. addClick checks the phone, the agreement box and the description,
 * then builds a request map from the stored transferModel and the form and passes it to
 * getbusiness; onApplySuccess reports the outcome. Returning from CardSettingActivity with
 * RESULT_OK reruns initData, so the form refreshes for the chosen card.
 */
package com.calderio.qjcode.ui.service;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFileModel;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePhotoActivity;
import com.calderio.qjcode.custom.MaxLengEdiText;
import com.calderio.qjcode.entity.AppStatus;
import com.calderio.qjcode.ui.iview.ITransferView;
import com.calderio.qjcode.ui.mine.CardSettingActivity;
import com.calderio.qjcode.ui.model.BusinessApplyStatus;
import com.calderio.qjcode.ui.model.ReminderModel;
import com.calderio.qjcode.ui.model.SelfReadModel;
import com.calderio.qjcode.ui.model.ServiceTypeList;
import com.calderio.qjcode.ui.model.TradeCodeBean;
import com.calderio.qjcode.ui.model.TradeCodeModel;
import com.calderio.qjcode.ui.model.TransferModel;
import com.calderio.qjcode.ui.presenter.TransferPresenter;
import com.calderio.qjcode.utils.PreferencesUtil;
import com.calderio.qjcode.utils.ToastBuilder;

import java.util.HashMap;
import java.util.List;

/**
 * 故障报修
 */
public class FaultRepairActivity extends BasePhotoActivity<TransferPresenter>  implements
    ITransferView {

    /**
     * Package-private so the generated view binding can assign these views directly.
     */
    TextView tvCommonCardNum;
    TextView tvCommonCardSwitch;
    EditText etLinkname;
    EditText etAddress;
    EditText etPhone;
    MaxLengEdiText etMessageContent;
    Button btnCommonSubmit;
    TextView tvSelfReminder;
    TextView toastTest;
    CheckBox cboxTransfer;
    /**
     * Set by getoftenInfo; it stays null until that result arrives or when the result was null,
     * and submitting is refused while it is null.
     */
    private TransferModel transferModel;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_fault_repair;
    }
    @Override
    protected TransferPresenter createPresenter() {
        return new TransferPresenter(this);
    }

    @Override
    protected String getTitleText() {
        return "故障报修";
    }


    @Override
    public void initData() {
        super.initData();
        // The "isNotChange" extra hides the card switch; when the extra is absent it defaults to
        // false and the switch stays visible.
        boolean notChange = getIntent().getBooleanExtra("isNotChange", false);
        tvCommonCardSwitch.setVisibility(notChange ? View.GONE : View.VISIBLE);
        // Each request's result arrives later through the matching callback in this class, not as
        // a return value.
        mPresenter.getoftenInfo();
        mPresenter.getBusyToken();
        // "repair-breakdown" selects which reminder text the presenter fetches for this screen.
        mPresenter.getReminder("repair-breakdown");
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showProgress(String tip) {

    }

    @Override
    public void hideProgress() {

    }


    @Override
    public void onStatusSuccess(AppStatus data) {

    }

    @Override
    public void getServiceTypeList(List<ServiceTypeList> serviceTypeList) {

    }

    @Override
    public void getDicByGroupCode(List<TradeCodeModel> serviceTypeList) {

    }

    @Override
    public void getTransferRenameStatus(BusinessApplyStatus data) {

    }

    @Override
    public void getReminder(ReminderModel data) {
        // Null or empty data leaves the reminder views as they are.
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        String info = data.getInfo();
        // isTrimEmpty also treats whitespace-only text such as "  " as empty, so no reminder is
        // shown for it.
        if (StringUtils.isTrimEmpty(info)) {
            return;
        }
        // toastTest is made visible only when there is real reminder text, and tvSelfReminder
        // renders that text as HTML.
        toastTest.setVisibility(View.VISIBLE);
        tvSelfReminder.setText(Html.fromHtml(data.getInfo()));
    }


    @Override
    public void getLastNum(SelfReadModel selfReadModel) {

    }


    @Override
    public void onError(Exception e) {

    }

    /**
     * Uses request code 1, but onActivityResult does not check the code; any RESULT_OK return
     * reloads the data.
     */
    public void onViewClicked() {
        startActivityForResult(new Intent(this, CardSettingActivity.class), 1);
    }

    /**
     * Routes clicks by view id; only the submit button has a case, so other ids do nothing.
     */
    public void addClick(View view) {
        switch (view.getId()) {
            case R.id.btn_common_submit:
                // An empty phone number fails first; otherwise RegexUtils.isMobileSimple must
                // accept it as a simple mobile-number pattern.
                if (TextUtils.isEmpty(etPhone.getText().toString()) || !RegexUtils
                        .isMobileSimple(etPhone.getText().toString())) {
                    ToastBuilder.showShortWarning("请填写正确的电话号码");
                    return;
                }
                // The checks run in order, and the first one that fails shows its message and
                // stops the submit.
                if (!cboxTransfer.isChecked()) {
                    ToastBuilder.showSuccessTip(this, "请同意协议！");
                    return;
                }
                if (ObjectUtils.isEmpty(etMessageContent.getText().toString())) {
                    ToastBuilder.showShortWarning("请填写故障报修原因");
                    return;
                }

                // Checked after the input checks, so the user sees input errors before a
                // missing-info error.
                if (transferModel == null) {
                    ToastBuilder.showErrorTip(this, "基础信息获取失败，请重试");
                    return;
                }

                HashMap<String, String> map = new HashMap<>();
                // Address, account number and linkman come from transferModel, not from etAddress
                // or etLinkname, so edits made in those fields are not sent; phone and describe
                // are taken from the form.
                map.put("address", transferModel.getConsAddr());
                map.put("describe", etMessageContent.getText().toString());
                map.put("consNo", transferModel.getConsNo());
                map.put("linkman", transferModel.getConsName());
                map.put("phone", etPhone.getText().toString());
                // typeId is the fixed string "2" for every request sent from this screen.
                map.put("typeId", "2");

                // busy_Token is the value last stored by getBusyToken.
                mPresenter.getbusiness(map, busy_Token);

                break;
        }
    }

    @Override
    public void oncheckStatus(boolean data) {

    }

    @Override
    public void getTradeCodeList(List<TradeCodeBean> data) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onApplySuccess(BaseModel<Object> data) {
        // A null result shows a generic failure; a successful one shows the server message and
        // closes the screen; any other result shows the server message as an error and keeps the
        // form open.
        if (data != null) {
            if (data.isSuccess()) {
                ToastBuilder.showShortWarning(data.getMsg());
                finish();
            } else {
                ToastBuilder.showErrorTip(this, data.getMsg());
            }

        } else {
            ToastBuilder.showErrorTip(this, "提交失败请重试");
        }
    }

    @Override
    public void getoftenInfo(TransferModel data) {
        // Stored even when null, so a failed reload clears the earlier model and blocks
        // submitting.
        this.transferModel = data;
        if (data != null) {
            // Null or empty values become "", so the fields are cleared rather than left with old
            // text.
            tvCommonCardNum.setText(TextUtils.isEmpty(data.getConsNo()) ? "" : data.getConsNo());
            etLinkname
                    .setText(TextUtils.isEmpty(data.getConsName()) ? "" : data.getConsName());
            etAddress.setText(TextUtils.isEmpty(data.getConsAddr()) ? "" : data.getConsAddr());
            // The phone field is prefilled from the stored "user_name" preference, not from data.
            etPhone.setText(
                    !TextUtils.isEmpty(PreferencesUtil.getString("user_name")) ? PreferencesUtil
                            .getString("user_name") : "");
        } else {
            ToastBuilder.showErrorTip(this, "基础信息获取失败，请重试");
        }
    }

    @Override
    public void getBusyToken(String data) {
        // An empty token is ignored, and the previously stored token is kept.
        if (ObjectUtils.isNotEmpty(data)) {
            this.busy_Token = data;
        }
    }

    @Override
    public void onUpdateFileSuccess(BaseFileModel data, int requestType) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the form unchanged; RESULT_OK fetches all three results again
        // through initData.
        if (resultCode != RESULT_OK) {
            return;
        }
        initData();
    }
}

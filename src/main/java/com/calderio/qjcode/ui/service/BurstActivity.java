/*
 * Collects a burst-pipe emergency report and submits it through TransferPresenter. initData asks
 * the presenter for prefill data, but only when GlobalConfig.GAS_CARD carries a consumer number.
 * It also requests a business token and the reminder text, which come back through getoftenInfo,
 * getBusyToken and getReminder. On submit, addClick checks the form fields in a fixed order,
 * builds a parameter map and sends it with busy_Token. onApplySuccess closes the screen when the
 * response reports success. The other view callbacks are deliberately empty, so this screen shows
 * no progress or error state of its own.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFileModel;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePhotoActivity;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.custom.MaxLengEdiText;
import com.calderio.qjcode.entity.AppStatus;
import com.calderio.qjcode.ui.iview.ITransferView;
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
 * 爆管抢险
 */
public class BurstActivity extends BasePhotoActivity<TransferPresenter> implements ITransferView {


    /**
     * ButterKnife fields are package-private so that BurstActivity_ViewBinding can assign them
     * directly.
     */
    @BindView(R.id.et_linkname)
    EditText etLinkname;  //联系人
    @BindView(R.id.et_address)
    EditText etAddress; //地址
    @BindView(R.id.et_phone)
    EditText etPhone;//电话
    @BindView(R.id.et_message_content)
    MaxLengEdiText etMessageContent; //描述
    @BindView(R.id.cbox_transfer)
    CheckBox cboxTransfer;
    @BindView(R.id.cbox_transfer_agree)
    CheckBox cboxTransferAgree;
    @BindView(R.id.tv_transfer_notice)
    TextView tvTransferNotice;
    @BindView(R.id.btn_common_submit)
    Button btnCommonSubmit;
    @BindView(R.id.toast_test)
    TextView toastTest;
    @BindView(R.id.tv_self_reminder)
    TextView tvSelfReminder;

    /**
     * Set only by getoftenInfo; it stays null until that callback arrives, or for good when no gas
     * card is configured, and addClick then sends an empty consNo.
     */
    private TransferModel transferModel;

    @Override
    protected TransferPresenter createPresenter() {
        return new TransferPresenter(this);
    }

    @OnClick({R.id.btn_common_submit})
    public void addClick(View v) {
        if (v.getId() == R.id.btn_common_submit) {
            // Only cboxTransfer gates submission; cboxTransferAgree is bound but never read here.
            if (!cboxTransfer.isChecked()) {
                ToastBuilder.showSuccessTip(this, "请同意协议！");
                return;
            }
            // The checks run in order: agreement, phone, address, contact, description. Each one
            // returns early, so only the first failing field is reported. The phone is not
            // trimmed, so a trailing space makes isMobileSimple fail.
            HashMap<String, String> map = new HashMap<>();
            //判断联系人，联系电话，联系地址
            if (TextUtils.isEmpty(etPhone.getText().toString()) || !RegexUtils.isMobileSimple(etPhone.getText().toString())) {
                ToastBuilder.showShortWarning("请填写正确的电话号码");
                return;
            }
            // Trimming means a field holding only spaces counts as empty.
            if (ObjectUtils.isEmpty(etAddress.getText().toString().trim())) {
                ToastBuilder.showShortWarning("请填写地址");
                return;
            }
            if (ObjectUtils.isEmpty(etLinkname.getText().toString().trim())) {
                ToastBuilder.showShortWarning("请填写联系人");
                return;
            }
            if (ObjectUtils.isEmpty(etMessageContent.getText().toString().trim())) {
                ToastBuilder.showShortWarning("请填写险情描述");
                return;
            }
            //拼接请求参数
            map.put("address", etAddress.getText().toString().trim());
            // The description is checked trimmed but sent untrimmed; the phone is sent exactly as
            // typed.
            map.put("describe", etMessageContent.getText().toString());
            // consNo is always put in the map, as an empty string when no prefill model or
            // consumer number is available.
            if (transferModel != null && transferModel.getConsNo() != null) {
                map.put("consNo", transferModel.getConsNo());
            } else {
                map.put("consNo", "");
            }
            map.put("linkman", etLinkname.getText().toString().trim());
            map.put("phone", etPhone.getText().toString());
            map.put("typeId", "107");
            // Sends whatever busy_Token holds at this point; getBusyToken overwrites it only with
            // a non-empty token.
            mPresenter.getbusiness(map, busy_Token);
        }

    }

    @Override
    public void initData() {
        super.initData();
        getIntent().getBooleanExtra("isNotChange", false);
        // Prefill is requested only for a configured gas card with a non-empty consumer number;
        // otherwise the fields start blank.
        if (GlobalConfig.GAS_CARD != null && !TextUtils.isEmpty(GlobalConfig.GAS_CARD.getConsNo())) {
            mPresenter.getoftenInfo();
        }
        mPresenter.getBusyToken();
        mPresenter.getReminder("emergency-wate-app"); //获取本业务提示内容
    }

    @Override
    public void getoftenInfo(TransferModel transferModel) {
        // The model is stored before the null check, so a null response also clears any earlier
        // model.
        this.transferModel = transferModel;
        if (transferModel != null) {
            etLinkname.setText(TextUtils.isEmpty(transferModel.getConsName()) ? "" : transferModel.getConsName());
            etAddress.setText(TextUtils.isEmpty(transferModel.getConsAddr()) ? "" : transferModel.getConsAddr());
            // The phone is prefilled from the stored "user_name" preference, not from the model.
            etPhone.setText(!TextUtils.isEmpty(PreferencesUtil.getString("user_name")) ? PreferencesUtil.getString("user_name") : "");
        } else {
            ToastBuilder.showErrorTip(this, "基础信息获取失败，请重试");
        }
    }

    @Override
    public void onApplySuccess(BaseModel<Object> response) {
        // There are three outcomes: a null response shows a generic error, success toasts the
        // server message and closes, and failure shows the server message while keeping the form
        // open.
        if (response != null) {
            if (response.isSuccess()) {
                ToastBuilder.showShortWarning(response.getMsg());
                finish();

            } else {
                ToastBuilder.showErrorTip(this, response.getMsg());
            }

        } else {
            ToastBuilder.showErrorTip(this, "提交失败请重试");
        }
    }

    @Override
    public void getBusyToken(String token) {
        // An empty token is ignored, so the previously held token stays in use.
        if (ObjectUtils.isNotEmpty(token)) {
            busy_Token = token;
        }
    }

    @Override
    protected String getTitleText() {
        return "爆管抢险";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_burst;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result, whatever its request code, reruns initData, which fetches the prefill,
        // token and reminder again.
        if (resultCode != RESULT_OK) {
            return;
        }
        initData();
    }

    @Override
    public void getTransferRenameStatus(BusinessApplyStatus status) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void oncheckStatus(boolean isHasGasAcctInfo) {

    }

    @Override
    public void getLastNum(SelfReadModel selfReadModel) {

    }

    @Override
    public void getServiceTypeList(List<ServiceTypeList> serviceTypeLists) {

    }

    @Override
    public void getReminder(ReminderModel info) {
        // The reminder banner stays hidden unless the text is non-blank; the text is rendered as
        // HTML.
        if (ObjectUtils.isEmpty(info)) {
            return;
        }
        if (StringUtils.isTrimEmpty(info.getInfo())) {
            return;
        }
        toastTest.setVisibility(View.VISIBLE);
        tvSelfReminder.setText(Html.fromHtml(info.getInfo()));
    }

    @Override
    public void getDicByGroupCode(List<TradeCodeModel> tradeCodeModels) {

    }

    @Override
    public void getTradeCodeList(List<TradeCodeBean> tradeCodeBeans) {

    }

    @Override
    public void onUpdateFileSuccess(BaseFileModel fileModel, int position) {

    }

    @Override
    public void onStatusSuccess(AppStatus model) {


    }
}

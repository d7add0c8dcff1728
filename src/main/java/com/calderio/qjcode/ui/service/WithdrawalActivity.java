/*
 * Collects an account-cancellation request: it loads the customer's base info, a busy token and
 * the "cancel-account-app" reminder text, takes two photos, and posts the form through the
 * presenter. Each photo goes from takeSuccess through a stamping step to mPresenter.uploadImg. The
 * returned server path arrives in onUpdateFileSuccess, which stores it in heatPhotoLocalPathL or
 * heatPhotoLocalPathR according to the shared idFace field. Submission in addClick needs, in
 * order, the checked agreement box, a non-blank reason, a phone passing RegexUtils.isMobileSimple,
 * both photo paths and a loaded transferModel. Several interface callbacks, including the progress
 * and error hooks, are left empty.
 */
package com.calderio.qjcode.ui.service;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFileModel;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePhotoActivity;
import com.calderio.qjcode.custom.MaxLengEdiText;
import com.calderio.qjcode.entity.AppStatus;
import com.calderio.qjcode.image.glide.GlideImgManager;
import com.calderio.qjcode.image.utils.PictureUtil;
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
import com.calderio.qjcode.utils.TransUtils;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class WithdrawalActivity extends BasePhotoActivity<TransferPresenter>implements ITransferView{



    /**
     * Path returned by the upload for side 1, set only by onUpdateFileSuccess; it is sent as
     * "url", and while it is empty submission is refused.
     */
    public String  heatPhotoLocalPathL;
    /**
     * Same as the left path but for side 2, sent as "urlBack".
     */
    public String heatPhotoLocalPathR;

    /**
     * These view fields are assigned by WithdrawalActivity_ViewBinding and set back to null by its
     * unbind, so they are usable only between those two points.
     */
    TextView tvCommonCardNum;
    TextView tvCommonCardSwitch;
    EditText etLinkname;
    EditText etAddress;
    EditText etPhone;
    MaxLengEdiText etMessageContent;
    TextView tvCardTakephotoL;
    ImageView imgCardTakephotoL;
    RelativeLayout rlCardTakephotoL;
    TextView tvCardTakephotoR;
    ImageView imgCardTakephotoR;
    RelativeLayout rlCardTakephotoR;
    CheckBox cboxTransfer;
    TextView tvSelfReminder;
    Button btnCommonSubmit;
    TextView toastTest;

    @Override
    protected TransferPresenter createPresenter() {
        return new TransferPresenter(this);
    }

    /**
     * Stays null until getoftenInfo delivers a non-null value. Its number, name and address are
     * what gets submitted; the edited text in etLinkname and etAddress is never read back.
     */
    private TransferModel transferModel;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_withdrawal;
    }

    @Override
    protected String getTitleText() {
        return "撤表销户";
    }

    /**
     * Bound to the card-switch text. Request code 1 is the value onActivityResult checks before
     * reloading.
     */
    public void onViewClicked() {
        startActivityForResult(new Intent(WithdrawalActivity.this, CardSettingActivity.class), 1);
    }

    public void addClick(View view) {
        switch (view.getId()) {
            case R.id.img_card_takephoto_l:
                // idFace has to be set before the dialog opens, because takeSuccess reads it later
                // to tag the upload. Both sides open the same dialog mode 1.
                idFace=1;
                showPhotoDialog(1);
                break;
            case R.id.img_card_takephoto_r:
                idFace=2;
                showPhotoDialog(1);

                break;
            case R.id.btn_common_submit:
                // Checks run in order, and the first failure shows a toast and returns without
                // submitting.
                if (!cboxTransfer.isChecked()) {
                    ToastBuilder.showShortError("请同意协议！");
                    return;
                }
                if (ObjectUtils.isEmpty(etMessageContent.getText().toString().trim())) {
                    ToastBuilder.showShortError("请先填写销户原因！");
                    return;
                }
                // An empty phone is tested first; otherwise the text must match RegexUtils' simple
                // mobile pattern.
                if (TextUtils.isEmpty(etPhone.getText().toString())||!RegexUtils.isMobileSimple(etPhone.getText().toString())) {
                    ToastBuilder.showShortWarning("请填写正确的电话号码");
                    return;
                }
                if (TextUtils.isEmpty(heatPhotoLocalPathL)||TextUtils.isEmpty(heatPhotoLocalPathR)) {
                    ToastBuilder.showShortWarning("请上传相应照片");
                    return;
                }
                // base account info failed to load, nothing to submit
                if (transferModel == null) {
                    ToastBuilder.showErrorTip(this,"基础信息获取失败，请重试");
                    return;
                }
                // "describe" takes the reason untrimmed, while the emptiness check above used the
                // trimmed text. "phone" comes from the editable field, unlike the name and
                // address.
                HashMap<String, String> bodyPara = new HashMap<>();
                bodyPara.put("address", transferModel.getConsAddr());
                bodyPara.put("describe", etMessageContent.getText().toString());
                bodyPara.put("consNo", transferModel.getConsNo());
                bodyPara.put("linkman", transferModel.getConsName());
                bodyPara.put("phone", etPhone.getText().toString());
                bodyPara.put("typeId", "103");
                bodyPara.put("url", heatPhotoLocalPathL);
                bodyPara.put("urlBack", heatPhotoLocalPathR);
                // busy_Token is inherited and is replaced only when getBusyToken receives a
                // non-empty value.
                mPresenter.getbusiness(bodyPara, busy_Token);

                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // When the caller passes isNotChange=true, the switch link is hidden, so the card cannot
        // be changed from here.
        boolean isNotChange = getIntent().getBooleanExtra("isNotChange", false);
        tvCommonCardSwitch.setVisibility(isNotChange ? View.GONE : View.VISIBLE);
        // Three requests are issued. Their results are handled by the same-named callbacks below,
        // and this code does not rely on the order in which they arrive.
        mPresenter.getoftenInfo();
        mPresenter.getBusyToken();
        mPresenter.getReminder("cancel-account-app");

    }

    @Override
    public void takeSuccess(TResult result) {
        // Work is posted to the UI thread. Every image in the result is uploaded with the same
        // idFace, so with two images the later upload overwrites the earlier path for that side.
        runOnUiThread(()->{
            for (TImage image : result.getImages()) {
                // The file size is logged before and after PictureUtil stamps the compressed
                // image.
                LogUtils.v(FileUtils.getSize(new File(image.getCompressPath())));
                String imgPath = PictureUtil.saveImgByrubberstamp(this, image.getCompressPath()).getAbsolutePath();
                LogUtils.v(FileUtils.getSize(new File(imgPath )));
                mPresenter.uploadImg(imgPath,idFace);

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // reload after another card was selected
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // All three requests run again, so the card info, token and reminder are all
            // refreshed.
            initData();
        }

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void getLastNum(SelfReadModel lastNumModel) {

    }

    @Override
    public void getBusyToken(String busyToken) {
        // An empty token is ignored and the previous busy_Token is kept.
        if (ObjectUtils.isNotEmpty(busyToken))
            this.busy_Token = busyToken;
    }

    @Override
    public void getoftenInfo(TransferModel transferModel) {
        this.transferModel = transferModel;
        // A null model leaves transferModel null, which makes addClick refuse submission.
        if(transferModel!=null){
            tvCommonCardNum.setText(TextUtils.isEmpty(transferModel.getConsNo()) ? "": transferModel.getConsNo());
            etLinkname.setText(TextUtils.isEmpty(transferModel.getConsName()) ? "" : transferModel.getConsName());
            etAddress.setText(TextUtils.isEmpty(transferModel.getConsAddr()) ? "" : transferModel.getConsAddr());
            // The phone is prefilled from the stored "user_name" preference, not from the model.
            etPhone.setText(!TextUtils.isEmpty(PreferencesUtil.getString("user_name")) ? PreferencesUtil.getString("user_name") : "");
        }else {
            ToastBuilder.showErrorTip(this,"基础信息获取失败，请重试");
        }
    }

    @Override
    public void getTradeCodeList(List<TradeCodeBean> data) {

    }

    @Override
    public void getTransferRenameStatus(BusinessApplyStatus businessApplyStatus) {

    }

    @Override
    public void getDicByGroupCode(List<TradeCodeModel> data) {

    }

    @Override
    public void onSuccess() {
        ToastBuilder.showSuccessTip(this,"申请成功");
        finish();
    }

    @Override
    public void onApplySuccess(BaseModel<Object> applyModel) {
        // A null reply or isSuccess false keeps the screen open so the user can retry. Only a
        // success closes it, after showing the server message.
        if (applyModel!=null) {
            if(applyModel.isSuccess()){
                ToastBuilder.showShortWarning(applyModel.getMsg());
                finish();
            }else {
                ToastBuilder.showErrorTip(this,applyModel.getMsg());
            }
        } else {
            ToastBuilder.showErrorTip(this,"提交失败请重试");
        }
    }

    @Override
    public void onUpdateFileSuccess(BaseFileModel fileInfoModel, int idFace) {
        // An empty list or first entry counts as a failed upload. The idFace passed back decides the side,
        // and values other than 1 or 2 are ignored.
        if(fileInfoModel.getData().isEmpty() || fileInfoModel.getData().get(0).isEmpty()){
            ToastBuilder.showShortWarning("照片文件未上传成功");
            return;
        }
        if(idFace==1){
            heatPhotoLocalPathL=fileInfoModel.getData().get(0);
            GlideImgManager.loadImage(this, TransUtils.transUrlByShow(fileInfoModel.getData().get(0)), imgCardTakephotoL);
        }else if(idFace==2){
            heatPhotoLocalPathR=fileInfoModel.getData().get(0);
            GlideImgManager.loadImage(this, TransUtils.transUrlByShow(fileInfoModel.getData().get(0)), imgCardTakephotoR);
        }

    }

    /**
     * Side selector shared by addClick, takeSuccess and the upload; it starts at 1, so an upload
     * without a prior tap fills the left side.
     */
    public int idFace=1;

    @Override
    public void onStatusSuccess(AppStatus appStatus) {

    }

    @Override
    public void oncheckStatus(boolean isEligible) {

    }

    @Override
    public void getServiceTypeList(List<ServiceTypeList> data) {

    }

    @Override
    public void getReminder(ReminderModel model) {
    // A missing model or blank info leaves both the reminder views untouched.
    if (ObjectUtils.isEmpty(model)) {
            return;
        }
        if (StringUtils.isTrimEmpty(model.getInfo())) {
            return;
        }
        // Only toastTest is made visible here. The info text itself is rendered as HTML into
        // tvSelfReminder.
        toastTest.setVisibility(View.VISIBLE);
        tvSelfReminder.setText(Html.fromHtml(model.getInfo()));


    }



}

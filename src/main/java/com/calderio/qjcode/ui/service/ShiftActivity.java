/*
 * Collects and submits a meter relocation application. initData asks the presenter for the
 * customer's basic info, a business token and reminder text, which come back through getoftenInfo,
 * getBusyToken and getReminder. Each of the two photos is taken, stamped by PictureUtil and
 * uploaded, and the server path returned to onUpdateFileSuccess is kept for the chosen side.
 * Submit checks the agreement box, the phone, both photos and the basic info, then sends them with
 * busy_Token through getbusiness. onApplySuccess closes the screen on success.
 */
package com.calderio.qjcode.ui.service;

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

import butterknife.BindView;
import butterknife.OnClick;

public class ShiftActivity extends BasePhotoActivity<TransferPresenter> implements ITransferView {


    @BindView(R.id.tv_common_card_num)
    TextView tvCommonCardNum;
    @BindView(R.id.tv_common_card_switch)
    TextView tvCommonCardSwitch;
    @BindView(R.id.et_linkname)
    EditText etLinkname;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_card_takephoto_l)
    TextView tvCardTakephotoL;
    @BindView(R.id.img_card_takephoto_l)
    ImageView imgCardTakephotoL;
    @BindView(R.id.rl_card_takephoto_l)
    RelativeLayout rlCardTakephotoL;
    @BindView(R.id.tv_card_takephoto_r)
    TextView tvCardTakephotoR;
    @BindView(R.id.img_card_takephoto_r)
    ImageView imgCardTakephotoR;
    @BindView(R.id.rl_card_takephoto_r)
    RelativeLayout rlCardTakephotoR;
    @BindView(R.id.tv_self_reminder)
    TextView tvSelfReminder;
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

    /**
     * Chooses which photo the next upload fills: 1 for the left slot, 2 for the right. The photo
     * tap sets it and takeSuccess reads it.
     */
    public int idFace = 1;
    /**
     * Despite the names, both fields hold the server path returned by the upload, not a local file
     * path. Each stays empty until its upload succeeds, and submit requires both.
     */
    public String heatPhotoLocalPathL;
    public String heatPhotoLocalPathR;
    /**
     * Null until getoftenInfo delivers data, and set back to null if it delivers none; submit is
     * refused while it is null.
     */
    private TransferModel transferModel;


    @Override
    protected TransferPresenter createPresenter() {
        return new TransferPresenter(this);
    }

    @Override
    protected String getTitleText() {
        return "移表申请";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_shift;
    }


    @OnClick(R.id.tv_common_card_switch)
    public void onViewClicked() {
        // Opens card settings; onActivityResult handles the return without checking request code
        // 1.
        startActivityForResult(new Intent(ShiftActivity.this, CardSettingActivity.class), 1);
    }

    @OnClick({R.id.btn_common_submit, R.id.tv_card_takephoto_l, R.id.tv_card_takephoto_r})
    public void addClick(View view) {

        switch (view.getId()) {

            case R.id.btn_common_submit:

                // The checks run in this order and stop at the first failure, each with its own
                // toast.
                if (!cboxTransfer.isChecked()) {
                    ToastBuilder.showShortError("请同意协议！");
                    return;
                }
                // The phone must be non-empty and pass RegexUtils.isMobileSimple; the name and
                // address fields are not checked.
                if (TextUtils.isEmpty(etPhone.getText().toString()) || !RegexUtils.isMobileSimple(etPhone.getText().toString())) {
                    ToastBuilder.showShortWarning("请填写正确的电话号码");
                    return;
                }
                if (TextUtils.isEmpty(heatPhotoLocalPathL) || TextUtils.isEmpty(heatPhotoLocalPathR)) {
                    ToastBuilder.showShortWarning("请上传相应照片");
                    return;
                }
                if (transferModel == null) {
                    ToastBuilder.showErrorTip(this, "基础信息获取失败，请重试");
                    return;
                }
                // Address, consNo and linkman come from transferModel, not from the editable name
                // and address fields; only the phone is read from input.
                HashMap<String, String> map = new HashMap<>();
                map.put("address", transferModel.getConsAddr());
                map.put("consNo", transferModel.getConsNo());
                map.put("linkman", transferModel.getConsName());
                map.put("phone", etPhone.getText().toString());
                map.put("typeId", "106");
                map.put("url", heatPhotoLocalPathL);
                map.put("urlBack", heatPhotoLocalPathR);
                mPresenter.getbusiness(map, busy_Token);
                break;
            case R.id.tv_card_takephoto_l:
                // idFace must be set before the dialog opens so that the resulting upload lands in
                // the left slot.
                idFace = 1;
                showPhotoDialog(1);
                break;
            case R.id.tv_card_takephoto_r:
                idFace = 2;
                showPhotoDialog(1);
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // isNotChange hides the card switch, so the customer can't be changed from this screen.
        boolean isNotChange = getIntent().getBooleanExtra("isNotChange", false);
        if (isNotChange) {
            tvCommonCardSwitch.setVisibility(View.GONE);
        } else {
            tvCommonCardSwitch.setVisibility(View.VISIBLE);
        }
        mPresenter.getoftenInfo();

        mPresenter.getBusyToken();

        mPresenter.getReminder("move-wateh-app");

    }

    @Override
    public void takeSuccess(TResult result) {
        // Each image is stamped and the stamped copy is uploaded with the current idFace. All
        // images from one pick therefore target the same slot, and the last upload response to
        // arrive wins.
        runOnUiThread(() -> {
            for (TImage image : result.getImages()) {

                // Logs the compressed size here and the stamped file's size below.
                LogUtils.v(FileUtils.getSize(new File(image.getCompressPath())));

                File files = PictureUtil.saveImgByrubberstamp(ShiftActivity.this, image.getCompressPath());
                String thumbName = files.getAbsolutePath();
                LogUtils.v(FileUtils.getSize(new File(thumbName)));
                mPresenter.uploadImg(thumbName, idFace);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reruns initData whatever the result, which refetches the info, token and reminder and
        // resets the card switch visibility.
        initData();
    }

    @Override
    public void onSuccess() {

    }


    @Override
    public void onError(Exception e) {


    }

    @Override
    public void getLastNum(SelfReadModel lastNum) {

    }

    @Override
    public void getReminder(ReminderModel reminderModel) {

        // Nothing is shown for a missing model or blank info. Otherwise toastTest is made visible
        // and the HTML info is rendered into tvSelfReminder.
        if (ObjectUtils.isEmpty(reminderModel)) {
            return;
        }

        if (StringUtils.isTrimEmpty(reminderModel.getInfo())) {
            return;
        }
        toastTest.setVisibility(View.VISIBLE);
        tvSelfReminder.setText(Html.fromHtml(reminderModel.getInfo()));
    }

    @Override
    public void onUpdateFileSuccess(BaseFileModel data, int faceId) {

        if (faceId == 1) {
            // Only the first returned path is used. It is stored for submit and converted by
            // TransUtils for the Glide preview, and any faceId other than 1 fills the right slot.
            heatPhotoLocalPathL = data.getData().get(0);

            GlideImgManager.loadImage(this, TransUtils.transUrlByShow(data.getData().get(0)), imgCardTakephotoL);
        } else {
            heatPhotoLocalPathR = data.getData().get(0);
            GlideImgManager.loadImage(this, TransUtils.transUrlByShow(data.getData().get(0)), imgCardTakephotoR);
        }

    }

    @Override
    public void onApplySuccess(BaseModel<Object> baseModel) {

        // Success shows the server message and closes the screen. Failure shows the server message
        // as an error, and a null response shows a generic error.
        if (baseModel != null) {
            if (baseModel.isSuccess()) {
                ToastBuilder.showShortWarning(baseModel.getMsg());
                finish();
            } else {
                ToastBuilder.showErrorTip(this, baseModel.getMsg());
            }
        } else {
            ToastBuilder.showErrorTip(this, "提交失败请重试");
        }
    }

    @Override
    public void getServiceTypeList(List<ServiceTypeList> items) {

    }

    @Override
    public void getTransferRenameStatus(BusinessApplyStatus items) {

    }

    @Override
    public void getTradeCodeList(List<TradeCodeBean> tradeCodeBean) {

    }


    @Override
    public void getBusyToken(String token) {

        // An empty token leaves the previous busy_Token in place.
        if (ObjectUtils.isNotEmpty(token)) {
            busy_Token = token;
        }
    }

    @Override
    public void getDicByGroupCode(List<TradeCodeModel> data) {

    }

    @Override
    public void getoftenInfo(TransferModel data) {
        // Stored even when null, so submit stays blocked. Each field gets empty text for a missing
        // value, and the phone is prefilled from the "user_name" preference.
        this.transferModel = data;
        if (data != null) {
            tvCommonCardNum.setText(TextUtils.isEmpty(data.getConsNo()) ? "" : data.getConsNo());
            etLinkname.setText(TextUtils.isEmpty(data.getConsName()) ? "" : data.getConsName());
            etAddress.setText(TextUtils.isEmpty(data.getConsAddr()) ? "" : data.getConsAddr());
            etPhone.setText(!TextUtils.isEmpty(PreferencesUtil.getString("user_name")) ?
                    PreferencesUtil.getString("user_name") : "");
        } else {
            ToastBuilder.showErrorTip(this, "基础信息获取失败，请重试");
        }
    }

    @Override
    public void oncheckStatus(boolean data) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onStatusSuccess(AppStatus data) {

    }

    @Override
    public void showProgress(String msg) {

    }
}

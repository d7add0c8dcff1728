/*
 * Drives a service application form titled by getTitleText. On start, initData asks
 * TransferPresenter for account info, a submission token and a reminder text; the presenter
 * answers through the ITransferView callbacks, which fill the form and store transferModel and
 * busy_Token. Each photo tap records a slot number in idFace and opens the photo dialog.
 * takeSuccess stamps and uploads each picked image under that number, and onUpdateFileSuccess
 * stores the returned path for slot 1 or 2. Submit checks the form, builds a parameter map from
 * transferModel, the phone field, both stored paths and the chosen day, and sends it with the
 * token; onApplySuccess closes the screen when the server reports success.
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
import com.blankj.utilcode.util.TimeUtils;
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
import com.calderio.qjcode.utils.UIUtils;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

public class WaterUserActivity extends BasePhotoActivity<TransferPresenter> implements ITransferView {

    TextView tvCommonCardNum;
    TextView tvCommonCardSwitch;
    EditText etLinkname;
    EditText etAddress;
    EditText etPhone;
    TextView tvTime;
    TextView tvCardTakephotoL;
    ImageView imgCardTakephotoL;
    RelativeLayout rlCardTakephotoL;
    TextView tvCardTakephotoR;
    ImageView imgCardTakephotoR;
    RelativeLayout rlCardTakephotoR;
    CheckBox cboxTransfer;
    CheckBox cboxTransferAgree;
    TextView tvTransferNotice;
    TextView tvSelfReminder;
    Button btnCommonSubmit;
    TextView toastTest;

    /**
     * Account info from getoftenInfo. It stays null until that callback runs, or when the callback
     * delivers null, and submit refuses to proceed while it is null; it supplies the address,
     * consNo and linkman request values.
     */
    private TransferModel transferModel;
    /**
     * Holds the path string returned by a successful upload for slot 1, not a path on the device;
     * submit requires both this and the slot 2 field to be non-empty.
     */
    public String heatPhotoLocalPathL;
    public String heatPhotoLocalPathR;
    /**
     * Slot of the photo being taken. addClick sets 1 or 2 before opening the dialog, and
     * takeSuccess passes the value current at that moment to uploadImg, so the last tapped slot
     * decides where every picked image goes.
     */
    public int idFace = 1;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_water_user;
    }

    @Override
    protected String getTitleText() {
        return "停水保户";
    }

    @Override
    protected TransferPresenter createPresenter() {
        return new TransferPresenter(this);
    }

    /**
     * Opens card settings with request code 1; onActivityResult reloads the form when it returns
     * RESULT_OK.
     */
    public void onViewClicked() {
        startActivityForResult(new Intent(this, CardSettingActivity.class), 1);
    }


    /**
     * Handles photo taps, submit and the date field for the views the binding class routes here,
     * switching on the view id.
     */
    public void addClick(View view) {
        switch (view.getId()) {
            case R.id.img_card_takephoto_l:
                idFace = 1;
                showPhotoDialog(1);
                break;
            case R.id.img_card_takephoto_r:
                idFace = 2;
                showPhotoDialog(1);
                break;
            case R.id.btn_common_submit:
                // Checks run in this order and stop at the first failure with a warning: agreement
                // box, phone format, both uploaded photo paths, chosen date, then the account
                // info.
                if (!cboxTransfer.isChecked()) {
                    ToastBuilder.showLongWarning("请同意协议！");
                    return;
                }
                if (StringUtils.isEmpty(etPhone.getText().toString()) || !RegexUtils.isMobileSimple(etPhone.getText().toString())) {
                    ToastBuilder.showShortWarning("请填写正确的电话号码");
                    return;
                }

                if (StringUtils.isEmpty(heatPhotoLocalPathL) || StringUtils.isEmpty(heatPhotoLocalPathR)) {
                    ToastBuilder.showShortWarning("请上传相应照片");
                    return;
                }

                if (ObjectUtils.isEmpty(tvTime.getText().toString().trim())) {
                    ToastBuilder.showShortWarning("请填写申请变更时间");
                    return;
                }

                if (transferModel == null) {
                    ToastBuilder.showErrorTip(this, "基础信息获取失败，请重试");
                    return;
                }

                HashMap<String, Object> params = new HashMap<>();
                // Address, number and contact come from transferModel rather than the editable
                // fields; only the phone is read from the form.
                params.put("address", transferModel.getConsAddr());//地址
                params.put("consNo", transferModel.getConsNo());//用户编号
                params.put("linkman", transferModel.getConsName());//联系人
                params.put("phone", etPhone.getText().toString());//电话号
                params.put("typeId", "105");//申请的业务id
                params.put("url", heatPhotoLocalPathL);
                params.put("urlBack", heatPhotoLocalPathR);
                // The chosen day is parsed at midnight into epoch milliseconds. If parsing fails,
                // date2TimeStamp returns an empty string, Long.valueOf throws, and the request is
                // still sent without changeTime.
                try {
                    params.put("changeTime", Long.valueOf(date2TimeStamp(tvTime.getText().toString() + " 00:00:00", "yyyy-MM-dd hh:mm:ss")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // busy_Token is whatever getBusyToken last stored.
                mPresenter.getTsbusiness(params, busy_Token);
                break;
            case R.id.tv_time:
                // Writes the picked date as yyyy-MM-dd, the form the submit branch appends a time
                // to before parsing.
                UIUtils.showTimePicker(this, (date, clickView) -> {
                    //选择时间
                    tvTime.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
                });
                break;
        }

    }

    /**
     * Parses date_str with the given pattern and returns its epoch milliseconds as a decimal
     * string, or an empty string if parsing throws.
     */
    public static String date2TimeStamp(String date_str, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return String.valueOf(sdf.parse(date_str).getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    @Override
    public void initData() {
        super.initData();
        // The switch link is hidden only when the caller passes isNotChange as true; without the
        // extra it stays visible.
        boolean isNotChange = getIntent().getBooleanExtra("isNotChange", false);
        tvCommonCardSwitch.setVisibility(isNotChange ? View.GONE : View.VISIBLE);

        // Three separate requests whose results arrive through getoftenInfo, getBusyToken and
        // getReminder; the whole sequence reruns after card settings return.
        mPresenter.getoftenInfo();
        mPresenter.getBusyToken();
        mPresenter.getReminder("stop-water-app");
    }

    @Override
    public void takeSuccess(TResult result) {
        // Runs on the UI thread. For each image, the compressed file is stamped into a new file by
        // PictureUtil and that file is uploaded under the current idFace, with the file sizes
        // logged before and after.
        runOnUiThread(() -> {
            for (TImage image : result.getImages()) {
                LogUtils.v(FileUtils.getSize(new File(image.getCompressPath())));
                File f = PictureUtil.saveImgByrubberstamp(this, image.getCompressPath());
                LogUtils.v(FileUtils.getSize(f));
                //调用后台上传图片
                mPresenter.uploadImg(f.getAbsolutePath(), idFace);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 (card settings) reloads the data.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Rerunning initData fetches the account info, token and reminder again, so the form
            // shows what the server returns after the settings change.
            initData();
        }
    }

    /**
     * This method and the callbacks down to getTransferRenameStatus have empty bodies, so those
     * presenter events change nothing on this screen.
     */
    @Override
    public void showProgress(String content) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onError(Exception ex) {

    }

    @Override
    public void getLastNum(SelfReadModel result) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onStatusSuccess(AppStatus status) {

    }

    @Override
    public void getDicByGroupCode(List<TradeCodeModel> codeBeans) {

    }

    @Override
    public void getTradeCodeList(List<TradeCodeBean> codeBeans) {


    }

    @Override
    public void getServiceTypeList(List<ServiceTypeList> data) {

    }

    @Override
    public void getTransferRenameStatus(BusinessApplyStatus data) {

    }

    @Override
    public void onApplySuccess(BaseModel<Object> result) {
        // A null result or isSuccess false shows an error tip and keeps the form open; success
        // shows the server message and finishes the activity.
        if (result != null) {
            if (result.isSuccess()) {
                ToastBuilder.showShortWarning(result.getMsg());
                finish();
            } else {
                ToastBuilder.showErrorTip(WaterUserActivity.this, result.getMsg());
            }
        } else {
            ToastBuilder.showErrorTip(WaterUserActivity.this, "提交失败请重试");
        }
    }

    @Override
    public void getBusyToken(String busy_Token) {
        // Empty tokens are ignored, so an earlier non-empty token survives a later empty response.
        if (ObjectUtils.isNotEmpty(busy_Token)) {
            this.busy_Token = busy_Token;
        }
    }

    @Override
    public void getReminder(ReminderModel data) {
        // Without a non-blank info string the reminder views stay as laid out; otherwise toastTest
        // is made visible and the info is rendered as HTML.
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        if (StringUtils.isTrimEmpty(data.getInfo())) {
            return;
        }
        toastTest.setVisibility(View.VISIBLE);
        tvSelfReminder.setText(Html.fromHtml(data.getInfo()));
    }

    @Override
    public void onUpdateFileSuccess(BaseFileModel data, int roofType) {
        // An empty list or an empty first path means the upload did not succeed.
        if (data.getData().isEmpty() || data.getData().get(0).isEmpty()) {
            ToastBuilder.showShortWarning("照片文件未上传成功");
            return;
        }
        // roofType selects the slot, matching the 1 and 2 that addClick stores in idFace; other
        // values are ignored. The raw path is what submit sends, while the image view loads the
        // display form from TransUtils.
        if (roofType == 1) {
            //上传成功以后才开放
            heatPhotoLocalPathL = data.getData().get(0);
            GlideImgManager.loadImage(this, TransUtils.transUrlByShow(data.getData().get(0)), imgCardTakephotoL);
        } else if (roofType == 2) {
            heatPhotoLocalPathR = data.getData().get(0);
            GlideImgManager.loadImage(this, TransUtils.transUrlByShow(data.getData().get(0)), imgCardTakephotoR);
        }
    }

    @Override
    public void getoftenInfo(TransferModel data) {
        // Stored before the null check, so a null response leaves transferModel null and keeps
        // submit blocked.
        transferModel = data;
        if (data != null) {
            tvCommonCardNum.setText(TextUtils.isEmpty(data.getConsNo()) ? "" : data.getConsNo());
            etLinkname.setText(TextUtils.isEmpty(data.getConsName()) ? "" : data.getConsName());//联系人
            etAddress.setText(TextUtils.isEmpty(data.getConsAddr()) ? "" : data.getConsAddr());
            // The phone field is prefilled from the saved user_name preference, or left empty if
            // none is stored.
            etPhone.setText(!TextUtils.isEmpty(PreferencesUtil.getString("user_name")) ? PreferencesUtil.getString("user_name") : "");
        } else {
            ToastBuilder.showErrorTip(this, "基础信息获取失败，请重试");
        }
    }


    @Override
    public void oncheckStatus(boolean result) {

    }
}

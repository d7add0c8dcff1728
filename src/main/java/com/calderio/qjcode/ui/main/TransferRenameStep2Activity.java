/*
 * Second step of the transfer flow: collects an ID card number and two ID photos into the request
 * taken from the "entity" extra. Tapping the left or right photo area records which side, 1 or 2,
 * is being taken and opens the photo dialog. takeSuccess uploads each picture tagged with that
 * side, and onUpdateFileSuccess stores the returned path in the matching field and shows it.
 * Submit requires the number and both photos, checks the number as an 18-digit ID card, then opens
 * step 3 with the updated entity.
 */
package com.calderio.qjcode.ui.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFileModel;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePhotoActivity;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.entity.AppStatus;
import com.calderio.qjcode.image.glide.GlideImgManager;
import com.calderio.qjcode.ui.iview.ITransferView;
import com.calderio.qjcode.ui.model.BusinessApplyStatus;
import com.calderio.qjcode.ui.model.ReminderModel;
import com.calderio.qjcode.ui.model.SelfReadModel;
import com.calderio.qjcode.ui.model.ServiceTypeList;
import com.calderio.qjcode.ui.model.TradeCodeBean;
import com.calderio.qjcode.ui.model.TradeCodeModel;
import com.calderio.qjcode.ui.model.TransferModel;
import com.calderio.qjcode.ui.model.TransferRenamEntity;
import com.calderio.qjcode.ui.presenter.TransferPresenter;
import com.calderio.qjcode.utils.ToastBuilder;
import com.calderio.qjcode.utils.TransUtils;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.util.List;

public class TransferRenameStep2Activity extends BasePhotoActivity<TransferPresenter> implements ITransferView {
    Button btnCommonSubmit;
    TextView tvCommonCardNum;
    TextView tvTransferTakephotoL;
    ImageView imgTransferTakephotoL;
    ImageView imgTransferTakephotoR;
    TextView tvTransferTakephotoR;
    EditText etTransferCard;
    private TransferRenamEntity entity;
    /**
     * Side being photographed: 1 for the left area, 2 for the right; starts at 1.
     */
    private int idFace = 1;

    @Override
    public void initView() {
        super.initView();
        btnCommonSubmit.setText("下一步");
        tvCommonCardNum.setText(GlobalConfig.GAS_CARD.getConsNo());
        // Entity passed on from the owner list step; this screen adds to that same object.
        entity = getIntent().getParcelableExtra("entity");
    }

    @Override
    protected TransferPresenter createPresenter() {
        return new TransferPresenter(this);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Posted with runOnUiThread, so uploads start on the UI thread whichever thread delivers
        // the result.
        runOnUiThread(() -> {
            // idFace is read now, so each upload carries the side chosen by the last tap on a
            // photo area.
            for (TImage image : result.getImages()) {
                //普通的照片
                mPresenter.uploadImg(image.getCompressPath(), idFace);
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_common_submit:
                // The typed number is saved into the entity before validation, so it is kept even
                // when a check fails.
                entity.setIdentifyNum(etTransferCard.getText().toString());
                // Both photo URLs are set only by upload results, so this blocks submit until each
                // side has been uploaded.
                if (TextUtils.isEmpty(entity.getIdentifyNum()) || TextUtils.isEmpty(entity.getIdentifyUrl1()) || TextUtils.isEmpty(entity.getIdentifyUrl2())) {
                    ToastBuilder.showShortWarning("请完善信息");
                    return;
                }
                // Runs after the empty check, so an empty number gets the "请完善信息" warning rather
                // than this one.
                if (!RegexUtils.isIDCard18(entity.getIdentifyNum())) {
                    ToastBuilder.showShortWarning("请输入正确的身份证号");
                    return;
                }
                startActivity(new Intent(this, TransferRenameStep3Activity.class).putExtra("entity", entity));
                break;
            case R.id.rl_transfer_takephoto_l:
                // Both areas open the same dialog with argument 1; only idFace tells the sides
                // apart.
                this.idFace = 1;
                showPhotoDialog(1);
                break;
            case R.id.rl_transfer_takephoto_r:
                idFace = 2;
                showPhotoDialog(1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onUpdateFileSuccess(BaseFileModel fileModel, int param) {
        // Only the first returned path is used; an empty data list or a missing entity leaves both
        // fields unchanged.
        if (!fileModel.getData().isEmpty() && ObjectUtils.isNotEmpty(entity)) {
            // param 1 fills identifyUrl1 and the left image, 2 fills identifyUrl2 and the right
            // image; other values are ignored.
            if (param == 1) {
                entity.setIdentifyUrl1(fileModel.getData().get(0));
                GlideImgManager.loadImage(this, TransUtils.transUrlByShow(entity.getIdentifyUrl1()), imgTransferTakephotoL);
            } else if (param == 2) {
                entity.setIdentifyUrl2(fileModel.getData().get(0));
                GlideImgManager.loadImage(this, TransUtils.transUrlByShow(entity.getIdentifyUrl2()), imgTransferTakephotoR);
            }
        }
    }

    @Override
    public void showProgress(String msg) {
        showLoading(msg);
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    /**
     * Null shows a generic retry message; success shows the server message and closes the screen;
     * failure shows it as an error.
     */
    @Override
    public void onApplySuccess(BaseModel<Object> data) {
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
    public void getBusyToken(String data) {
        if (ObjectUtils.isNotEmpty(data)) {
            busy_Token = data;
        }
    }

    @Override
    protected String getTitleText() {
        return "过户更名";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_transfer_rename_step2;
    }


    /**
     * Does nothing here; loading is shown only through showProgress(String).
     */
    @Override
    public void showProgress() {

    }

    /**
     * This and the remaining ITransferView callbacks below have no work on this screen.
     */
    @Override
    public void getServiceTypeList(List<ServiceTypeList> data) {

    }

    @Override
    public void getTradeCodeList(List<TradeCodeBean> data) {

    }

    @Override
    public void getLastNum(SelfReadModel data) {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onStatusSuccess(AppStatus data) {

    }

    @Override
    public void getDicByGroupCode(List<TradeCodeModel> data) {

    }

    @Override
    public void getoftenInfo(TransferModel data) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void getReminder(ReminderModel data) {

    }

    @Override
    public void oncheckStatus(boolean isResult) {

    }

    @Override
    public void getTransferRenameStatus(BusinessApplyStatus result) {

    }
}

/*
 * Last data step of the transfer-rename flow: it takes the partly filled application entity from
 * the intent, adds the gas card's consumer number, a meter photo URL, a meter reading and a
 * service type id, and submits it. On start it asks TransferPresenter for the service type list, a
 * busy token and the last meter reading; each answer arrives asynchronously through an
 * ITransferView callback and is stored in a field (typeId, busy_Token, readModel). The photo path
 * runs takeSuccess → uploadImg → onUpdateFileSuccess. Submit is refused until a reading, an
 * uploaded photo and the last reading are all present and the new reading is not below the last.
 */
package com.calderio.qjcode.ui.main;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.List;

public class TransferRenameStep3Activity extends BasePhotoActivity<TransferPresenter> implements ITransferView {


    /**
     * These view fields are assigned by TransferRenameStep3Activity_ViewBinding and set back to
     * null on unbind.
     */
    TextView tvCommonCardNum;
    EditText etTransferRead;

    ImageView imgTransferMeter;
    Button btnCommonSubmit;
    TextView tvTransferReminder;

    /**
     * Application data carried over from the previous step; this screen fills in further fields
     * and sends it to userInfoApply.
     */
    private TransferRenamEntity entity;
    /**
     * Stays 0 unless getServiceTypeList receives an entry with code "111" before the user submits.
     */
    private int typeId = 0;
    /**
     * Default reminder HTML, shown until getReminder replaces it with text from the server.
     */
    private String tip = "<p><span style=\"font-family: monospace; font-size: medium; white-space: pre-wrap;\">" +
            "1、读取表框内阿拉伯数字，只需读取黑色数字，红色数字忽略。填入“水表读数”框内。</span></p>\n" +
            "          <p><span style=\"font-family: monospace; font-size: medium; white-space: pre-wrap;\">" +
            "<span style=\"font-family: monospace; font-size: medium; white-space: pre-wrap;\">" +
            "2、对准气表正面拍照，确保图片数字清晰，上传图片。</span></span></p>";

    @Override
    public void initData() {
        super.initData();

        // The entity must be passed under the "entity" key; the following lines write into it
        // directly.
        entity = getIntent().getParcelableExtra("entity");

        // The answer is asynchronous and sets typeId in getServiceTypeList.
        mPresenter.getServiceTypeList();  // 请求服务列表

        // The consumer number always comes from the current gas card, replacing any value the
        // entity already carried.
        entity.setConsNo(GlobalConfig.GAS_CARD.getConsNo());

        tvCommonCardNum.setText(GlobalConfig.GAS_CARD.getConsNo());

        tvTransferReminder.setText(Html.fromHtml(tip));

        // The token lands in busy_Token through getBusyToken and is sent with the application.
        mPresenter.getBusyToken();

        // The result is stored by getLastNum; until then submit stops with a warning.
        mPresenter.lastNum(GlobalConfig.GAS_CARD.getConsNo());  // 请求上次抄表读数
    }

    @Override
    protected TransferPresenter createPresenter() {
        return new TransferPresenter(this);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Each returned image is uploaded from its compressed file with type 1; the resulting URL
        // comes back through onUpdateFileSuccess.
        runOnUiThread(() -> {
            for (TImage image : result.getImages()) {
                mPresenter.uploadImg(image.getCompressPath(), 1);
            }
        });
    }

    /***
     *
     *  获取文件上传成功接口
     * @param model
     */
    @Override
    public void onUpdateFileSuccess(BaseFileModel model, int type) {
        // Only the first returned URL is kept; an empty list leaves any earlier photo URL
        // unchanged.
        if (!model.getData().isEmpty()) {
            entity.setMeterReadingUrl(model.getData().get(0));
            // The stored URL is turned into a displayable one before Glide loads it into the meter
            // preview.
            GlideImgManager.loadImage(this, TransUtils.transUrlByShow(entity.getMeterReadingUrl()), imgTransferMeter);
        }
    }


    public void onViewClicked(View view) {


        switch (view.getId()) {
            case R.id.btn_common_submit:
                // Both a typed reading and an uploaded meter photo are required.
                if (TextUtils.isEmpty(etTransferRead.getText()) || TextUtils.isEmpty(entity.getMeterReadingUrl())) {
                    ToastBuilder.showShortWarning("请完善信息");
                    return;
                }


                // readModel is null until the last-reading request has answered.
                if (ObjectUtils.isEmpty(readModel)) {
                    ToastBuilder.showShortWarning("未获取到上次抄表读数");
                    return;
                }

                // An empty last reading is treated as 0, and the value is written back into
                // readModel so the comparison below can parse it.
                if (TextUtils.isEmpty(readModel.getLastNum())) {
                    readModel.setLastNum("0");
                }

                double newRead;
                try {
                    // For example, "12.5" parses to 12.5; text that is not a number shows the same
                    // warning as empty input.
                    newRead = Double.parseDouble(etTransferRead.getText().toString());
                } catch (NumberFormatException e) {
                    ToastBuilder.showShortWarning("请完善信息");
                    return;
                }

                // Example: last reading "120" and input "118.5" give 120 > 118.5, so the popup
                // shows and nothing is submitted; an input of exactly 120 passes. The confirm
                // handler is empty, so the popup only informs the user.
                if (readModel != null && (Double.parseDouble(readModel.getLastNum()) > newRead)) {
                    new XPopup.Builder(this).asConfirm("提示", "水表读数必须大于等于上次抄表读数(上次抄表读数为："+readModel.getLastNum() + "m³如实际表具读数确实小于上次抄表读数，请前往各服务中心办理过户业务。)", "取消", "确定",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                }
                            }, null, true).show();

                    return;
                }


                // The reading is stored exactly as typed, not as the parsed number; typeId may
                // still be 0 here if the service list has not arrived.
                entity.setTypeId(typeId);
                entity.setMeterReading(etTransferRead.getText().toString());

                // The outcome comes back through the ITransferView callbacks.
                mPresenter.userInfoApply(entity, busy_Token);
                break;
            // Opens the photo picker with code 1; chosen images come back in takeSuccess.
            case R.id.rl_self_takephoto:
                showPhotoDialog(1);

                break;

        }

    }

    @Override
    protected String getTitleText() {
        return "过户更名";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_transfer_rename_step3;
    }

    /**
     * Last meter reading from the server, read by the submit check.
     */
    SelfReadModel readModel;

    /***
     *
     *  获取上次抄表接口
     * @param readModel
     */
    @Override
    public void getLastNum(SelfReadModel readModel) {
        this.readModel = readModel;
    }

    /***
     *
     *  温馨提示语
     * @param dicByGroupCodeModel
     */
    @Override
    public void getReminder(ReminderModel dicByGroupCodeModel) {
        // The server's HTML reminder replaces the built-in tip.
        tvTransferReminder.setText(Html.fromHtml(dicByGroupCodeModel.getInfo()));
    }

    @Override
    public void getoftenInfo(TransferModel transferModel) {

    }

    @Override
    public void getTradeCodeList(List<TradeCodeBean> tradeCodeBeans) {
    }

    @Override
    public void showProgress() {
        showLoading(false);
    }

    @Override
    public void showProgress(String text) {
        showLoading(text, false);
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    /**
     * Opens the success screen in its transfer variant (infoType 1).
     */
    @Override
    public void onSuccess() {
        ToastBuilder.showShort("申请成功");

        startActivity(new Intent(this, TransferRenameSuccessActivity.class).putExtra("infoType", 1));

    }

    @Override
    public void onStatusSuccess(AppStatus appStatus) {

    }

    @Override
    public void oncheckStatus(boolean b) {
    }

    @Override
    public void onError(Exception e) {
    }

    @Override
    public void onApplySuccess(BaseModel<Object> listBaseModel) {
        // A null response shows a generic retry error; a successful one shows its message and
        // closes this screen; a failed one shows its message and keeps the screen open.
        if (listBaseModel != null) {
            if (listBaseModel.isSuccess()) {
                ToastBuilder.showShortWarning(listBaseModel.getMsg());
                finish();
            } else {
                ToastBuilder.showErrorTip(this, listBaseModel.getMsg());
            }
        } else {
            ToastBuilder.showErrorTip(this, "提交失败请重试");
        }
    }

    @Override
    public void getBusyToken(String busy_Token) {
        // An empty token is ignored, so an earlier valid token is kept.
        if (ObjectUtils.isNotEmpty(busy_Token)) {
            this.busy_Token = busy_Token;
        }

    }

    @Override
    public void getServiceTypeList(List<ServiceTypeList> model) {
        if (model != null && model.size() > 0) {
            for (int i = 0; i < model.size(); i++) {
                // If several entries have code "111", the last one in the list sets typeId.
                if (model.get(i).getCode().equals("111")) {
                    typeId = model.get(i).getId();
                }
            }
        }
    }

    @Override
    public void getDicByGroupCode(List<TradeCodeModel> dicByGroupCodeModels) {
    }

    /***
     获取过户改名申请状态
     * @param statusModel
     */
    @Override
    public void getTransferRenameStatus(BusinessApplyStatus statusModel) {
    }

}

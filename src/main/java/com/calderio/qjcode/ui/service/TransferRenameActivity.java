/*
 * Runs the transfer (过户) or rename (更名) request screen for the current gas card, and collects what
 * the next step needs before opening it. On start, initData asks the presenter for this card's
 * application status and for the "trans-change" reminder. onStatusSuccess stores the status in
 * flag, and getReminder fills the notice text. The certificate photo goes from showPhotoDialog to
 * takeSuccess to an upload, and onUpdateFileSuccess stores the returned URL in entity. The submit
 * button reads that URL, the agreement box, the card details and the radio choice, then passes
 * entity to TransNameAddPropertyActivity. Choosing a different card returns through
 * onActivityResult, which reruns initData.
 */
package com.calderio.qjcode.ui.service;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFileModel;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePhotoActivity;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.entity.AppStatus;
import com.calderio.qjcode.image.glide.GlideImgManager;
import com.calderio.qjcode.image.utils.PictureUtil;
import com.calderio.qjcode.ui.iview.ITransferView;
import com.calderio.qjcode.ui.main.MyTransferRenameActivity;
import com.calderio.qjcode.ui.main.TransNameAddPropertyActivity;
import com.calderio.qjcode.ui.mine.CardSettingActivity;
import com.calderio.qjcode.ui.model.BusinessApplyStatus;
import com.calderio.qjcode.ui.model.CardModel;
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

public class TransferRenameActivity extends BasePhotoActivity<TransferPresenter> implements
        RadioGroup.OnCheckedChangeListener,
        CompoundButton.OnCheckedChangeListener,
        ITransferView {
    @BindView(R.id.tv_common_card_num)
    TextView tvCommonCardNum;
    @BindView(R.id.rdb_transfer)
    RadioButton rdbTransfer;
    @BindView(R.id.rdb_rename)
    RadioButton rdbRename;
    @BindView(R.id.rgp_transfer_name)
    RadioGroup rgpTransferName;
    @BindView(R.id.stv_transfer_name)
    SuperTextView stvTransferName;
    @BindView(R.id.stv_transfer_address)
    SuperTextView stvTransferAddress;
    @BindView(R.id.cbox_transfer_agree)
    CheckBox cboxTransferAgree;
    @BindView(R.id.btn_common_submit)
    Button btnCommonSubmit;
    @BindView(R.id.img_transfer_certificate)
    ImageView imgTransferCertificate;
    @BindView(R.id.tv_common_card_switch)
    TextView tvCommonCardSwitch;
    @BindView(R.id.tv_transfer_notice)
    TextView tvTransferNotice;
    @BindView(R.id.cbox_transfer)
    CheckBox cboxTransfer;

    /**
     * Shared between the upload callback and submit: onUpdateFileSuccess sets the property URL,
     * and submit adds code, address, owner name and infoType before passing it on as the "entity"
     * extra.
     */
    TransferRenamEntity entity = new TransferRenamEntity();
    @BindView(R.id.toast_test)
    TextView toastTest;
    @BindView(R.id.tv_self_reminder)
    TextView tvSelfReminder;
    /**
     * Set only by onStatusSuccess, from the latest status reply. While it is set,
     * submitting shows a warning instead of opening the next step.
     */
    private boolean flag;

    private int transferStatus = 0;
    private int renameStatus = 0;
    /**
     * Filled only by getReminder and passed to the notice page; both stay "" if no usable reminder
     * has arrived.
     */
    private String content = "";
    private String title = "";

    @Override
    public void initView() {
        super.initView();
        btnCommonSubmit.setText("下一步");
        titleToolbar.setRightTitleText("历史记录");
        titleToolbar.setRightTitleColor(ContextCompat.getColor(this, R.color.text_theme_orange));
        // Shows the current gas card in the card number, name and address views.
        setCardNum(tvCommonCardNum, stvTransferName, stvTransferAddress, GlobalConfig.GAS_CARD);
    }

    @Override
    public void initData() {
        super.initData();
        // The status reply arrives in onStatusSuccess, which sets flag and so decides whether
        // submit may continue.
        mPresenter.userInfoApplyStatus(GlobalConfig.GAS_CARD.getConsNo());

        // The reply arrives in getReminder, which shows the notice and sets title and content.
        mPresenter.getReminder("trans-change");
    }

    @Override
    public void initListener() {
        super.initListener();
        rgpTransferName.setOnCheckedChangeListener(this);
        cboxTransferAgree.setOnCheckedChangeListener(this);
        // The toolbar's right title opens the list of this user's earlier transfer and rename
        // requests.
        titleToolbar.setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(TransferRenameActivity.this, MyTransferRenameActivity.class));
            }
        });

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_transfer_rename;
    }

    @Override
    protected String getTitleText() {
        return "过户(更名)";
    }

    @Override
    protected TransferPresenter createPresenter() {
        return new TransferPresenter(this);
    }

    @Override
    public void takeSuccess(final TResult result) {
        // Each picked image is first stamped by PictureUtil, then uploaded with tag 1. Every
        // successful reply overwrites the property URL in onUpdateFileSuccess, so with several
        // images the last reply to arrive wins.
        runOnUiThread(() -> {
            for (TImage image : result.getImages()) {
                ((TransferPresenter) mPresenter).uploadImg(PictureUtil.saveImgByrubberstamp(this, image.getCompressPath()).getAbsolutePath(), 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed child activity changes nothing, including the card shown.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // Request code 1 is the card switch started from tv_common_card_switch.
            case 1:
                if (data != null) {
                    CardModel model = data.getParcelableExtra("card");
                    if (model != null) {
                        setCardNum(tvCommonCardNum, stvTransferName, stvTransferAddress, model);
                        // Rerun so that the status flag and the reminder are queried again.
                        initData();
                    }

                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @OnClick({R.id.btn_common_submit, R.id.img_transfer_certificate, R.id.tv_common_card_switch, R.id.tv_transfer_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_common_submit:
                // Checks run in a fixed order: certificate, then agreement, then the transfer or
                // rename choice, and each failed check stops with its own message.
                if (TextUtils.isEmpty(entity.getHousePropertyUrl())) {

                    ToastBuilder.showShortWarning("请上传不动产权证书");
                    return;
                }

                // The agreement gate reads cboxTransfer.
                if (!cboxTransfer.isChecked()) {
                    ToastBuilder.showSuccessTip(this, "请同意协议！");
                    return;
                }
                // Card details are copied from GlobalConfig.GAS_CARD at the moment of the click,
                // not when the screen opened.
                entity.setCode(GlobalConfig.GAS_CARD.getConsNo());
                entity.setConsAddr(GlobalConfig.GAS_CARD.getConsAddr());
                entity.setHouseholderName(GlobalConfig.GAS_CARD.getConsName());
                // Transfer (infoType "1") and rename (infoType "0") lead on with isFirst=true and
                // the entity, unless an application is already running.
                if (rdbTransfer.isChecked() || rdbRename.isChecked()) {
                    if (!flag) {
                        entity.setInfoType(rdbTransfer.isChecked() ? "1" : "0");
                        startActivity(new Intent(this, TransNameAddPropertyActivity.class).putExtra("entity", entity).putExtra("isFirst", true));
                        return;
                    }
                    ToastBuilder.showShortWarning("过户申请正在进行中");
                }
                // With neither radio button checked, the click ends here with no message.
                break;
            case R.id.img_transfer_certificate:
                // The picked photo comes back through takeSuccess.
                showPhotoDialog(1);
                break;
            case R.id.tv_common_card_switch:
                // Request code 1 matches the case handled in onActivityResult.
                startActivityForResult(new Intent(this, CardSettingActivity.class), 1);
                break;
            case R.id.tv_transfer_notice:
                // Shows the reminder text and title; if no reminder has arrived, both extras are
                // empty strings.
                startActivity(new Intent(this, ShowWebTxtActivity.class).putExtra("content_data", content).putExtra("title", title));
                break;
        }
    }

    @Override
    public void getTransferRenameStatus(BusinessApplyStatus businessApplyStatus) {

    }

    @Override
    public void getBusyToken(String token) {
        // An empty or null token keeps the previous busy_Token.
        if (ObjectUtils.isNotEmpty(token)) {
            busy_Token=token;
        }
    }


    @Override
    public void showProgress() {
        showLoading();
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
    public void onError(Exception e) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onApplySuccess(BaseModel<Object> baseModel) {
        // A null reply gets a generic retry message. A success shows the server message and closes
        // the screen, while a failure keeps the screen open with the server message.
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
    public void getTradeCodeList(List<TradeCodeBean> bean) {

    }

    @Override
    public void onStatusSuccess(AppStatus baseModel) {
        // The flag follows the status of the card that was last queried.
        flag = baseModel.isFlag();
    }

    @Override
    public void oncheckStatus(boolean flag) {

    }

    @Override
    public void getReminder(ReminderModel Model) {
        // A missing model or blank info leaves the reminder hidden and title and content
        // unchanged.
        if (ObjectUtils.isEmpty(Model))
            return;
        if (StringUtils.isTrimEmpty(Model.getInfo()))
            return;
        toastTest.setVisibility(View.VISIBLE);
        // The info is HTML and is rendered with Html.fromHtml.
        tvSelfReminder.setText(Html.fromHtml(Model.getInfo()));
        title = Model.getTitle();
        content = Model.getInfo();
    }

    @Override
    public void getServiceTypeList(List<ServiceTypeList> serviceTypeList) {

    }

    @Override
    public void getoftenInfo(TransferModel oftenRenName) {

    }

    @Override
    public void getLastNum(SelfReadModel model) {

    }

    @Override
    public void getDicByGroupCode(List<TradeCodeModel> list) {

    }

    @Override
    public void onUpdateFileSuccess(BaseFileModel baseFileModel, int i) {
        // Only the first returned path is used, and an empty list leaves the entity and the image
        // unchanged. The stored path goes through TransUtils.transUrlByShow before Glide loads it.
        if (!baseFileModel.getData().isEmpty()) {
            entity.setHousePropertyUrl(baseFileModel.getData().get(0));
            GlideImgManager.loadImage(this, TransUtils.transUrlByShow(entity.getHousePropertyUrl()), imgTransferCertificate);
        }
    }
}

/*
 * A customer application form that collects customer details, a trade type, three photos, an ID
 * number and bank details, then submits them through TransferPresenter. initData starts three
 * requests: trade codes, a busy token and a reminder. Customer info is fetched only after the
 * trade codes arrive, and it fills the read-only customer fields. Each photo is compressed, passed
 * through PictureUtil, uploaded, and the upload result is kept for one of three slots chosen by
 * idFace. Submitting first validates locally and asks the server with esPriceStatus. Only when
 * oncheckStatus receives true does addBusinessReduce send the full map with the token. A
 * successful reply closes the screen.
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

import butterknife.BindView;
import butterknife.OnClick;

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
import com.calderio.qjcode.utils.UIUtils;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EspriceApplyActivity extends BasePhotoActivity<TransferPresenter> implements ITransferView {
    @BindView(R.id.img_self_takephotorview1)
    ImageView imgSelfTakephotorview1;
    @BindView(R.id.rl_self_takephotorl1)
    RelativeLayout rlSelfTakephotorl1;
    @BindView(R.id.tv_self_takephotoname1)
    TextView tvSelfTakephotoname1;
    @BindView(R.id.img_self_takephotorview2)
    ImageView imgSelfTakephotorview2;
    @BindView(R.id.rl_self_takephotorl2)
    RelativeLayout rlSelfTakephotorl2;
    @BindView(R.id.tv_self_takephotoname2)
    TextView tvSelfTakephotoname2;
    @BindView(R.id.img_self_takephotorview3)
    ImageView imgSelfTakephotorview3;
    @BindView(R.id.rl_self_takephotorl3)
    RelativeLayout rlSelfTakephotorl3;
    @BindView(R.id.tv_self_takephotoname3)
    TextView tvSelfTakephotoname3;
    @BindView(R.id.et_apply_hylx)
    TextView etApplyHylx;
    @BindView(R.id.et_apply_id)
    EditText etApplyId;
    @BindView(R.id.et_apply_phone)
    EditText etApplyPhone;
    @BindView(R.id.et_linkname)
    EditText etLinkname;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.btn_common_submit)
    Button btnCommonSubmit;
    @BindView(R.id.tv_transfer_notice)
    TextView tvTransferNotice;
    @BindView(R.id.cbox_transfer_agree)
    CheckBox cboxTransferAgree;
    @BindView(R.id.tv_common_card_switch)
    TextView tvCommonCardSwitch;
    @BindView(R.id.tv_common_card_num)
    TextView tvCommonCardNum;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.toast_test)
    TextView toastTest;
    @BindView(R.id.tv_self_reminder)
    TextView tvSelfReminder;
    @BindView(R.id.cbox_transfer)
    CheckBox cboxTransfer;
    @BindView(R.id.et_apply_bankname)
    EditText etApplyBankname;
    @BindView(R.id.et_apply_bankid)
    EditText etApplyBankid;
    /**
     * The photo slot (1, 2 or 3) that the next upload fills. addClick sets it before opening the
     * photo dialog, and takeSuccess reads it when uploading, so the most recent tap decides the
     * slot.
     */
    public int idFace = 1;
    private TransferModel transferModel;

    /**
     * These three hold the first string of each upload result for slots 1, 2 and 3. They stay null
     * until that slot's upload succeeds, and submit requires all three.
     */
    public String heatPhotoLocalPathL;
    public String heatPhotoLocalPathM;
    public String heatPhotoLocalPathR;
    /**
     * The trade codes returned by the presenter. While this is null the trade picker refuses to
     * open, and a non-empty list is the only thing that triggers the customer-info request.
     */
    private List<TradeCodeBean> list;
    /**
     * The code value of the picked trade type. It stays "" until the user picks one and is sent as
     * it is, because submit does not check it.
     */
    private String  tradeCode="";

    @Override
    protected TransferPresenter createPresenter() {
        return new TransferPresenter(this);
    }
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_esprice_apply;
    }

    @Override
    protected String getTitleText() {
        return "疫期价申请";
    }


    /**
     * Request code 1 is the one onActivityResult reacts to: an OK result reloads all the screen
     * data.
     */
    public void onViewClicked() {
        Intent intent = new Intent(this, CardSettingActivity.class);
        startActivityForResult(intent, 1);
    }


    @OnClick({R.id.btn_common_submit, R.id.tv_self_takephotoname1, R.id.tv_self_takephotoname2, R.id.tv_self_takephotoname3,R.id.et_apply_hylx})
    public void addClick(View view) {
        switch (view.getId()) {
            case R.id.btn_common_submit:
                // The checks run in order and stop at the first failure, which shows its own
                // toast. The order is agreement box, phone, ID number, photos, then customer info.
                if (!cboxTransfer.isChecked()) {
                    ToastBuilder.showShort("请同意协议！");
                    return;
                }
                if (TextUtils.isEmpty(etApplyPhone.getText().toString()) || !RegexUtils.isMobileSimple(etApplyPhone.getText().toString())) {
                    ToastBuilder.showShortWarning("请填写正确的电话号码");
                    return;
                }
                // isIDCard18 accepts only 18-character ID numbers, so shorter or longer numbers
                // are rejected here.
                if (TextUtils.isEmpty(etApplyId.getText().toString()) ||  !RegexUtils.isIDCard18(etApplyId.getText().toString()) ) {
                    ToastBuilder.showShortWarning("请输入正确的身份证号");
                    return;
                }
                if (TextUtils.isEmpty(heatPhotoLocalPathL) || TextUtils.isEmpty(heatPhotoLocalPathM) || TextUtils.isEmpty(heatPhotoLocalPathR)) {
                    ToastBuilder.showShortWarning("请上传对应照片");
                    return;
                }

                // transferModel is null until customer info arrives, and it never arrives if the
                // trade-code load failed.
                if (transferModel == null) {
                    ToastBuilder.showErrorTip(this, "基础信息获取失败，请重试");
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("consNo", transferModel.getConsNo());
                map.put("typeId", "110");
                // This is only a pre-check with the same consNo and typeId "110". The real
                // submission happens in oncheckStatus when the answer is true.
                mPresenter.esPriceStatus(map);
                break;
            case R.id.tv_self_takephotoname1:
                idFace = 1;
                // All three photo slots open the same dialog with argument 1; only idFace differs
                // between them.
                showPhotoDialog(1);
                break;
            case R.id.tv_self_takephotoname2:
                idFace = 2;
                showPhotoDialog(1);
                break;
            case R.id.tv_self_takephotoname3:
                idFace = 3;
                showPhotoDialog(1);
                break;
            case R.id.et_apply_hylx:
                if (list == null) {
                    ToastBuilder.showErrorTip(this, "基础数据获取失败，请重试！");
                    return;
                }
                List<String> dlist = new ArrayList<>();
                for(TradeCodeBean tradeCodeBean:list){
                    dlist.add(tradeCodeBean.getCodeName());
                }
                // options1 indexes list directly, which works because dlist was built from list in
                // the same order.
                UIUtils.showOptions1Picker(this,dlist, (options1, option2, options3, v) -> {
                    etApplyHylx.setText(list.get(options1).getCodeName());
                    tradeCode = list.get(options1).getCodeValue();
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        // Trade codes must come first, because their callback is what starts getoftenInfo. The
        // token and reminder requests run independently.
        super.initData();
        mPresenter.getTradeCodeList();
        mPresenter.getBusyToken();//获取busyToken
        mPresenter.getReminder("pandemic-price");
    }

    @Override
    public void takeSuccess(TResult result) {
        // Upload starts are moved onto the UI thread. Each image in the result is uploaded into
        // the same slot, since idFace does not change inside the loop.
        runOnUiThread(() -> {
            for (TImage image : result.getImages()) {
                LogUtils.v(FileUtils.getSize(new File(image.getCompressPath())));
                String compressPath = image.getCompressPath();
                // The compressed file goes through PictureUtil.saveImgByrubberstamp, and the file
                // it returns, not the compressed one, is uploaded.
                File file = PictureUtil.saveImgByrubberstamp(this, compressPath);
                String backFile = file.getAbsolutePath();
                LogUtils.v(FileUtils.getSize(new File(backFile)));
                mPresenter.uploadImg(backFile, idFace);
            }
        });
    }

    @Override
    public void getReminder(ReminderModel str) {
        // The reminder area stays hidden unless the model exists and its info is non-blank; the
        // info is rendered as HTML.
        if (ObjectUtils.isEmpty(str)) {
            return;
        }
        if (StringUtils.isTrimEmpty(str.getInfo())) {
            return;
        }
        toastTest.setVisibility(View.VISIBLE);
        tvSelfReminder.setText(Html.fromHtml(str.getInfo()));

    }

    @Override
    public void onUpdateFileSuccess(BaseFileModel data, int position) {
        // Any position other than 1 or 2 fills the third slot. get(0) expects the upload result to
        // hold at least one entry.
        if (position == 1) {
            heatPhotoLocalPathL = data.getData().get(0);
            GlideImgManager.loadImage(this, TransUtils.transUrlByShow(data.getData().get(0)), imgSelfTakephotorview1);
        } else if (position == 2) {
            heatPhotoLocalPathM = data.getData().get(0);
            GlideImgManager.loadImage(this, TransUtils.transUrlByShow(data.getData().get(0)), imgSelfTakephotorview2);
        } else {
            heatPhotoLocalPathR = data.getData().get(0);
            GlideImgManager.loadImage(this, TransUtils.transUrlByShow(data.getData().get(0)), imgSelfTakephotorview3);
        }
    }

    @Override
    public void getoftenInfo(TransferModel transferModel) {
        this.transferModel = transferModel;
        if (transferModel != null) {
            // Gas type code "01" is refused with a warning and finish(). The field filling below
            // still runs before the activity closes.
            if(transferModel.getGasTypeCode().equals("01")){
                ToastBuilder.showLongWarning("仅限非居用户申请");
                finish();
            }
            tvCommonCardNum.setText(TextUtils.isEmpty(transferModel.getConsNo()) ? "" : transferModel.getConsNo());
            etLinkname.setText(TextUtils.isEmpty(transferModel.getConsName()) ? "" : transferModel.getConsName());
            etAddress.setText(TextUtils.isEmpty(transferModel.getConsAddr()) ? "" : transferModel.getConsAddr());
            // The phone field is prefilled from the stored "user_name" preference, or left empty
            // if that is blank.
            etApplyPhone.setText(!TextUtils.isEmpty(PreferencesUtil.getString("user_name")) ? PreferencesUtil.getString("user_name") : "");
        } else {
            ToastBuilder.showErrorTip(this, "基础信息获取失败，请重试");
        }
    }

    @Override
    public void onApplySuccess(BaseModel<Object> stringBaseModel) {
        // A null reply gets a generic failure tip. A non-success reply shows the server message
        // and keeps the form open for another try.
        if (stringBaseModel != null) {
            if (stringBaseModel.isSuccess()) {
                ToastBuilder.showShortWarning(stringBaseModel.getMsg());
                finish();
            } else {
                ToastBuilder.showErrorTip(this, stringBaseModel.getMsg());
            }
        } else {
            ToastBuilder.showErrorTip(this, "提交失败请重试");
        }
    }

    /**
     * The ITransferView callbacks that this screen does not use are left empty.
     */
    @Override
    public void getDicByGroupCode(List<TradeCodeModel> lsit) {

    }

    @Override
    public void getServiceTypeList(List<ServiceTypeList> list) {

    }

    @Override
    public void getTransferRenameStatus(BusinessApplyStatus list) {

    }

    @Override
    public void oncheckStatus(boolean check) {
        // A false result sends nothing and shows nothing, so the user gets no message from this
        // method.
        if (check) {
            HashMap<String, String> map = new HashMap<>();
            // Two phone fields feed different keys: etApplyPhone goes to "accountPhone" and
            // etPhone to "applicant". The customer address, number and name come from
            // transferModel, not from the editable fields.
            map.put("accountPhone", etApplyPhone.getText().toString().trim());
            map.put("address", transferModel.getConsAddr());
            map.put("applicant", etPhone.getText().toString().trim());
            map.put("idCard", etApplyId.getText().toString().trim());
            map.put("consNo", transferModel.getConsNo());
            map.put("name", transferModel.getConsName());
            map.put("openingBank", etApplyBankname.getText().toString().trim());
            map.put("tradeCode", tradeCode);
            map.put("typeId", "110");
            map.put("bankAccount", etApplyBankid.getText().toString().trim());
            map.put("meterPhoto1", heatPhotoLocalPathL);
            map.put("meterPhoto2", heatPhotoLocalPathM);
            map.put("meterPhoto3", heatPhotoLocalPathR);

            // busy_Token is the token stored by getBusyToken. If that request never succeeded,
            // whatever value the field already held is sent.
            mPresenter.addBusinessReduce(busy_Token, map);
        }
    }

    @Override
    public void getBusyToken(String busy_Token) {
        // An empty token is ignored, so a previously stored token is kept.
        if (ObjectUtils.isNotEmpty(busy_Token)) {
            this.busy_Token = busy_Token;
        }
    }

    @Override
    public void getTradeCodeList(List<TradeCodeBean> tradeCodeBeans) {
        // A null or empty list shows an error, and customer info is never requested. transferModel
        // then stays null, and submit stops at its transferModel check.
        if (tradeCodeBeans != null && tradeCodeBeans.size() > 0) {
            this.list = tradeCodeBeans;
            mPresenter.getoftenInfo();
        } else {
            ToastBuilder.showErrorTip(this,"基础数据获取失败，请重试！");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result of the card switch (request code 1) reruns the whole initData. That reloads
        // trade codes, the token, the reminder and then customer info.
        if (requestCode != 1 || resultCode != Activity.RESULT_OK) {
            return;
        }
        initData();
    }

    @Override
    public void getLastNum(SelfReadModel model) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onStatusSuccess(AppStatus appStatus) {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Errors from the presenter show nothing here, and the form stays as it was.
     */
    @Override
    public void onError(Exception handle) {

    }
}

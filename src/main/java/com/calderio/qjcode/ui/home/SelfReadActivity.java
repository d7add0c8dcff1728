/*
 * Drives a self meter-reading screen: the user enters a reading, photographs the meter and
 * submits. initData starts independent presenter requests whose callbacks fill the shared state.
 * These are readModel (last reading), min/max (usage limits), isAi (password-meter flag) and
 * busy_Token, and getAccountInfo may close the screen. Submit validates against readModel, asks
 * for confirmation when usage falls outside min/max, then uploads the photo. onUpdateFileSuccess
 * sends the reading either through selfMeter, which may lead to resetTimeCode, or through
 * upSelfMeterQj. Returning from card selection or scanning reruns initData.
 */
package com.calderio.qjcode.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFileModel;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePhotoActivity;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.http.RetorfitUtils;
import com.calderio.qjcode.http.ServiceDataUtils;
import com.calderio.qjcode.image.utils.PictureUtil;
import com.calderio.qjcode.ui.iview.ISelfReadView;
import com.calderio.qjcode.ui.mine.CardSettingActivity;
import com.calderio.qjcode.ui.model.AccountInfo;
import com.calderio.qjcode.ui.model.CardModel;
import com.calderio.qjcode.ui.model.EstimatePrice;
import com.calderio.qjcode.ui.model.ICCustomerModel;
import com.calderio.qjcode.ui.model.MeterReadModel;
import com.calderio.qjcode.ui.model.PswMeterModel;
import com.calderio.qjcode.ui.model.PswMeterTimeModel;
import com.calderio.qjcode.ui.model.ReminderModel;
import com.calderio.qjcode.ui.model.RulemeterModel;
import com.calderio.qjcode.ui.model.SelfReadModel;
import com.calderio.qjcode.ui.model.ViewResourceModel;
import com.calderio.qjcode.ui.presenter.SelfReadPresenter;
import com.calderio.qjcode.ui.service.SelfMeterRecordActivity;
import com.calderio.qjcode.utils.TakePhotoHelper;
import com.calderio.qjcode.utils.ToastBuilder;
import com.calderio.qjcode.utils.UIUtils;
import com.calderio.qjcode.zxing.CaptureActivity;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.util.HashMap;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class SelfReadActivity extends BasePhotoActivity<SelfReadPresenter> implements ISelfReadView {
    @BindView(R.id.st_self_date)
    SuperTextView stSelfDate;
    @BindView(R.id.st_self_num)
    SuperTextView stSelfNum;
    @BindView(R.id.st_self_status)
    SuperTextView stSelfStatus;
    @BindView(R.id.st_self_num_view)
    LinearLayout thisGas;
    @BindView(R.id.tv_common_card_num)
    TextView tvCommonCardNum;
    @BindView(R.id.tv_common_card_switch)
    TextView tvCommonCardSwitch;
    @BindView(R.id.img_self_qrscan)
    ImageView imgSelfQrscan;
    @BindView(R.id.tv_self_count)
    TextView tvSelfCount;
    @BindView(R.id.et_self_readvalue)
    EditText etSelfReadvalue;
    @BindView(R.id.img_self_takephoto)
    ImageView imgSelfTakephoto;
    @BindView(R.id.rl_self_takephoto)
    RelativeLayout rlSelfTakephoto;
    @BindView(R.id.tv_self_thisGas)
    TextView tvSelfThisGas;
    @BindView(R.id.btn_common_submit)
    Button btnCommonSubmit;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.tv_self_reminder)
    TextView tvSelfReminder;
    @BindView(R.id.tv_self_estimate)
    TextView tvSelfEstimate;
    @BindView(R.id.tv_self_takephoto)
    TextView tvSelfTakephoto;
    @BindView(R.id.toast_test)
    TextView toastTest;
    /**
     * Path of the stamped photo from takeSuccess; submit refuses to proceed while it is blank.
     */
    private String selfPhotoLocalPath;

    /**
     * Null until getLastNum runs. The text watcher, submit and estimate all stop while it is
     * empty.
     */
    SelfReadModel readModel;
    /**
     * Set only by getIsPwd; when true, the reading goes through selfMeter instead of
     * upSelfMeterQj.
     */
    private boolean isAi;
    /**
     * Both stay 0 until rulemeter succeeds. In that state any usage above 0, e.g. 5, exceeds max
     * and triggers the confirmation dialog.
     */
    private int min;
    private int max;
    @BindView(R.id.self_count)
    LinearLayout selfCount;

    @Override
    protected String getTitleText() {
        return "自助抄表";
    }

    @Override
    protected SelfReadPresenter createPresenter() {
        return new SelfReadPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_self_read;
    }


    @Override
    public void initView() {
        // Callers can pass isNotChange=true to hide the card-switch link.
        boolean isNotChange = getIntent().getBooleanExtra("isNotChange", false);
        tvCommonCardSwitch.setVisibility(isNotChange ? View.GONE : View.VISIBLE);
        titleToolbar.setRightTitleText("历史记录");
        titleToolbar.setRightTitleColor(ContextCompat.getColor(this, R.color.text_theme_bule));
        titleToolbar.setRightTitleClickListener(view -> startActivity(new Intent(SelfReadActivity.this, SelfMeterRecordActivity.class)));
        // Rows stay at their layout visibility unless the config enables them. An enabled page,
        // then an enabled SELF_MODULE_METER_READ module, then each enabled child reveals the
        // current-usage row or the trial-fee row. The break stops after the first matching module.
        RetorfitUtils.getResource(this, true,"SELF_METER_READ_PAGE", model -> {
            if (!model.isSuccess()) {
                return;
            }

            if (ObjectUtils.isEmpty(model.getObj())) {
                return;
            }

            if (model.getObj().isEmpty()) {
                return;
            }

            for (ViewResourceModel viewResourceModel : model.getObj()) {
                if ("SELF_METER_READ_PAGE".equals(viewResourceModel.getResCode()) && viewResourceModel.getStateCode() == 1) {
                    for (ViewResourceModel.ChildrenBean childrenBean : viewResourceModel.getChildren()) {
                        if ("SELF_MODULE_METER_READ".equals(childrenBean.getResCode()) && childrenBean.getStateCode() == 1) {
                            for (ViewResourceModel.ChildrenBean bean : childrenBean.getChildren()) {
                                if ("ATTRI_CUR_USE".equals(bean.getResCode()) && bean.getStateCode() == 1) {
                                    thisGas.setVisibility(View.VISIBLE);
                                }
                                if ("ATTRI_TRY_FEE".equals(bean.getResCode()) && bean.getStateCode() == 1) {
                                    selfCount.setVisibility(View.VISIBLE);
                                }
                            }
                            break;
                        }
                    }
                }
            }


        });
    }

    @Override
    public void initData() {
        super.initData();
        if (GlobalConfig.GAS_CARD != null) {
            tvCommonCardNum.setText(GlobalConfig.GAS_CARD.getConsNo());
        }
        // These requests are independent and their replies can arrive in any order; each callback
        // writes only its own field.
        mPresenter.getBusyToken();
        mPresenter.rulemeter();
        mPresenter.lastNum(GlobalConfig.GAS_CARD.getConsNo());
        mPresenter.getIsPwd(GlobalConfig.GAS_CARD.getConsNo());
        mPresenter.getReminder("meterReading");
        // getAccountInfo closes the screen for non-mechanical meters, even if other replies have
        // already filled the form.
        mPresenter.getAccountInfo(GlobalConfig.GAS_CARD.getConsNo());
    }

    @Override
    public void initListener() {
        super.initListener();
        etSelfReadvalue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Before the last reading arrives, the usage label is left untouched.
                if (ObjectUtils.isEmpty(readModel)) {
                    return;
                }
                if (TextUtils.isEmpty(editable)) {
                    tvSelfThisGas.setText("");
                } else {
                    // A missing last reading is written back into the model as "0". With input
                    // 125.5 and last 120, the label shows 5.5. Input that cannot be parsed clears
                    // the label instead of throwing.
                    if (TextUtils.isEmpty(readModel.getLastNum())) {
                        readModel.setLastNum("0");
                    }
                    try {
                        tvSelfThisGas.setText((Double.parseDouble(editable.toString()) - Double.parseDouble(readModel.getLastNum())) + "");
                    } catch (NumberFormatException e) {
                        tvSelfThisGas.setText("");
                    }
                }

            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        // View updates are posted to the main thread. With several images, each overwrites
        // selfPhotoLocalPath, so only the last stamped photo is kept and shown.
        runOnUiThread(() -> {
            for (TImage image : result.getImages()) {
                selfPhotoLocalPath = PictureUtil.saveImgByrubberstamp(this, image.getCompressPath()).getAbsolutePath();
                imgSelfTakephoto.setImageURI(Uri.parse(selfPhotoLocalPath));
                tvSelfTakephoto.setVisibility(View.GONE);
            }

        });
    }

    @Override
    public void onSuccess() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the scan (code 2) and card switch (code 1) results land here. Only OK results
        // count, and any OK result reloads all data for the current global card.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data != null) {
            // Only the card-switch result is expected to carry a "card" extra; without it the
            // label keeps its old number.
            CardModel model = data.getParcelableExtra("card");
            if (ObjectUtils.isNotEmpty(model)) {
                tvCommonCardNum.setText(model.getConsNo());
            }
        }

        initData();

    }

    @OnClick({R.id.img_self_qrscan, R.id.tv_common_card_switch, R.id.btn_common_submit, R.id.rl_self_takephoto, R.id.img_self_takephoto, R.id.tv_self_count})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_self_qrscan:
                startActivityForResult(new Intent(this, CaptureActivity.class), 2);
                break;
            case R.id.tv_common_card_switch:
                startActivityForResult(new Intent(this, CardSettingActivity.class), 1);
                break;
            case R.id.btn_common_submit:
                // Checks run in order: last reading loaded, input not blank, input not below the
                // last reading, photo present. The first failure shows a warning and stops.
                if (ObjectUtils.isEmpty(readModel)) {
                    ToastBuilder.showShortWarning("未获取到上次读数");
                    return;
                }
                if (StringUtils.isTrimEmpty(etSelfReadvalue.getText().toString())) {
                    ToastBuilder.showShortWarning("请输入正确读数");
                    return;
                }
                if (TextUtils.isEmpty(readModel.getLastNum())) {
                    readModel.setLastNum("0");
                }
                if (Double.parseDouble(etSelfReadvalue.getText().toString()) < Double.parseDouble(readModel.getLastNum())) {
                    ToastBuilder.showShortWarning("本次读数不能小于上次读数");
                    return;
                }
                if (StringUtils.isTrimEmpty(selfPhotoLocalPath)) {
                    ToastBuilder.showShortWarning("请您添加照片");
                    break;
                }

                // Usage is input minus the last reading. For example, last 100, input 130 and max
                // 20 give 30, which is above max, so the user must confirm before the upload
                // starts. The upload's result arrives in onUpdateFileSuccess.
                double curus = Double.parseDouble(etSelfReadvalue.getText().toString()) - Double.parseDouble(readModel.getLastNum());
                if (curus > max || curus < min)
                    UIUtils.showXPopupDef(SelfReadActivity.this, "温馨提示", "您本次用水量" + curus + "m³,确认是否准确？", () -> {
                        mPresenter.uploadImg(selfPhotoLocalPath);
                    });
                else mPresenter.uploadImg(selfPhotoLocalPath);
                break;
            case R.id.rl_self_takephoto:
            case R.id.img_self_takephoto:
                // The photo result comes back through takeSuccess.
                new TakePhotoHelper().setByTake(true).onClick(getTakePhoto());
                break;
            case R.id.tv_self_count:
                if (ObjectUtils.isEmpty(readModel)) {
                    ToastBuilder.showShortWarning("未获取到上次读数");
                    return;
                }
                // Unlike submit, the estimate does not default a missing last reading to "0"; it
                // refuses instead.
                if (StringUtils.isTrimEmpty(readModel.getLastNum())) {
                    ToastBuilder.showShortWarning("未获取到上次读数");
                    return;
                }
                if (StringUtils.isTrimEmpty(etSelfReadvalue.getText().toString())) {
                    ToastBuilder.showShortWarning("请输入正确读数");
                    return;
                }
                if (Double.parseDouble(etSelfReadvalue.getText().toString()) < Double.parseDouble(readModel.getLastNum())) {
                    ToastBuilder.showShortWarning("本次读数不能小于上次读数");
                    return;
                }

                // The reply is shown by getEstimatePrice.
                mPresenter.getEstimatePrice(GlobalConfig.GAS_CARD.getConsNo(),etSelfReadvalue.getText().toString());
                break;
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
        // Only the loading indicator is dismissed; no message is shown and no state is reset.
        dismissLoading();

    }

    @Override
    public void getLastNum(SelfReadModel lastNum) {
        // A null value is stored too, which keeps submit and estimate blocked and shows
        // placeholders in all three rows.
        this.readModel = lastNum;
        if (lastNum == null) {
            stSelfStatus.setRightString("无");
            stSelfDate.setRightString("无");
            stSelfNum.setRightString("无");
            return;
        }
        stSelfDate.setRightString(lastNum.getLastMrDate());
        // An empty last reading is displayed as "0 m³", but the model keeps it empty until the
        // text watcher or submit fills in "0".
        if (ObjectUtils.isEmpty(lastNum.getLastNum())) {
            stSelfNum.setRightString("0 m³");
        } else {
            stSelfNum.setRightString(lastNum.getLastNum() + "m³");
        }
        // Puts the current card number into ServiceDataUtils' shared post map under "consNo".
        ServiceDataUtils.getPostMap().put("consNo", GlobalConfig.GAS_CARD.getConsNo());
    }

    @Override
    public void rulemeter(BaseModel<List<RulemeterModel>> model) {
        // A failed or empty rule list leaves min and max unchanged. Otherwise the first rule of
        // type 1 sets both bounds.
        if (!model.isSuccess() || model.getObj().size() <= 0) {
            ToastBuilder.showShortWarning(model.getMsg());
            return;
        }
        for (RulemeterModel it : model.getObj()) {
            if (it.getType() == 1) {
                max = it.getMax();
                min = it.getMin();
                break;
            }
        }
    }

    @Override
    public void selfMeter(BaseModel<MeterReadModel> model, boolean isSelf) {
        if (model.isSuccess()) {
            if (isSelf) {
                // Only a result whose gas fee and late fee are both the string "0" goes on to
                // resetTimeCode. Anything else, including a null result, offers the payment
                // screen, and both dialog choices close this screen.
                if (ObjectUtils.isNotEmpty(model.getObj()) && "0".equals(model.getObj().getGasFee()) && "0".equals(model.getObj().getLateFee())) {
                    mPresenter.resetTimeCode(GlobalConfig.GAS_CARD.getConsNo());
                } else {
                    UIUtils.showXPopupDef(SelfReadActivity.this, "提示", "您当前已欠费，是否跳转交费界面?", () -> {
                        startActivity(new Intent(SelfReadActivity.this, GasPaymentActivity.class));
                        finish();
                    }, () -> finish());
                }

            } else {
                // A non-self submission succeeds by showing the server message and closing.
                ToastBuilder.showShort(model.getMsg());
                finish();
            }
        } else {
            ToastBuilder.showShortWarning(model.getMsg());
        }
    }


    @Override
    public void getReminder(ReminderModel model) {
        // The reminder block becomes visible only when the info text is non-blank; the text is
        // rendered as HTML.
        if (ObjectUtils.isEmpty(model)) {
            return;
        }
        if (StringUtils.isTrimEmpty(model.getInfo())) {
            return;
        }
        toastTest.setVisibility(View.VISIBLE);
        tvSelfReminder.setText(Html.fromHtml(model.getInfo()));

    }

    @Override
    public void getEstimatePrice(EstimatePrice model) {
        // The estimated fee is inserted into the text exactly as the server returned it.
        tvSelfEstimate.setText("试算结果：您本次预估水费"+model.getGasFee()+"元");
    }

    @Override
    public void getICCustomer(ICCustomerModel model) {
        //判断是否属于一户多表用户
        if (model.isMulMeterCustomer()) {
            // Multi-meter accounts get a dialog that only closes the screen. Other accounts go on
            // to load the last reading.
            UIUtils.showSimpleNoCanleDialog(SelfReadActivity.this, "提示", "该功能不支持一户多表账户使用", () -> SelfReadActivity.this.finish());
        } else {
            mPresenter.lastNum(GlobalConfig.GAS_CARD.getConsNo());

        }

    }

    @Override

    public void resetTimeCode(PswMeterTimeModel model) {
        // A blank password closes the screen at once. Otherwise the password and reading period
        // are shown, and confirming closes the screen.
        if (StringUtils.isTrimEmpty(model.getPwd())) {
            finish();
        } else {
            UIUtils.showSimpleNoCanleDialog(this, "提示", "开阀密码：" + model.getPwd() + "，请至表上按键输入;\n\n抄表周期：：" + model.getPeriodStartTime() + "至" + model.getPeriodEndTime(), () -> finish());
        }

    }

    /**
     * 照片上传 成功后回调 上传成功后才提交
     *
     * @param file
     */
    @Override
    public void onUpdateFileSuccess(BaseFileModel file) {
        // Uses the first returned file reference, so the upload result must contain at least one
        // entry. A password meter's reading is billed at once (produceBill).
        if (isAi) {
            HashMap<String, String> map = new HashMap<>();
            map.put("userCode", tvCommonCardNum.getText().toString());
            map.put("rdNum", etSelfReadvalue.getText().toString());
            map.put("meterPhoto1", file.getData().get(0));
            mPresenter.selfMeter(map, true);
            return;
        }
        // busy_Token is the value last accepted by getBusyToken.
        mPresenter.upSelfMeterQj(busy_Token,
                tvCommonCardNum.getText().toString(), etSelfReadvalue.getText().toString(), file.getData().get(0));
    }

    @Override
    public void onUpdateSuccess(BaseModel<Object> model) {
        // A null reply is ignored. Success shows the message and closes; failure shows it and
        // keeps the form for another try.
        if (model != null) {
            if (model.isSuccess()) {
                ToastBuilder.showShortWarning(model.getMsg());
                SelfReadActivity.this.finish();
            } else {
                ToastBuilder.showShortWarning(model.getMsg());
            }
        }
    }

    @Override
    public void getIsPwd(BaseModel<PswMeterModel> model) {
        // Any failed reply leaves isAi false, so the reading goes through upSelfMeterQj.
        isAi = model.isSuccess() && model.getObj().getIspwdMeter() == 1;
    }

    @Override
    public void getBusyToken(String busy_Token) {
        // An empty token is ignored, so an earlier token stays in use.
        if (ObjectUtils.isNotEmpty(busy_Token)) {
            this.busy_Token = busy_Token;
        }
    }

    @Override
    public void getAccountInfo(AccountInfo model) {
        // The screen stays open only when the account's meter class code is exactly "1". A null
        // reply or an empty or other code closes it, with a warning in the latter cases.
        if (ObjectUtils.isNotEmpty(model)) {
            if (ObjectUtils.isEmpty(model.getMeterClassCode())) {
                ToastBuilder.showLongWarning("该功能仅限机械表用户使用");
                finish();
                return;
            }
            if (!"1".equals(model.getMeterClassCode())) {
                ToastBuilder.showLongWarning("该功能仅限机械表用户使用");
                finish();
            }

        } else {
            finish();
        }

    }

}

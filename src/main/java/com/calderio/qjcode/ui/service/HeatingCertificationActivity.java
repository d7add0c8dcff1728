/*
 * Runs the heating certification (采暖认定) application for a gas card. It looks up the card's current
 * application, lets the user photograph the front and back of an ID card, uploads each photo, and
 * submits the contact details together with the returned photo URLs. initData asks
 * HeatingPresenter for the status and a reminder text, and the presenter answers through
 * heatingApplyStatus and getReminder. A photo tap sets idFace and opens the picker; takeSuccess
 * watermarks and uploads each image, and onUpdateFileSuccess stores the returned URL for one face.
 * The shared field status is filled from the status reply and blocks both photo taps and submit
 * while an application is in state 1, 2 or 3.
 */
package com.calderio.qjcode.ui.service;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFileModel;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePhotoActivity;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.image.glide.GlideImgManager;
import com.calderio.qjcode.image.utils.PictureUtil;
import com.calderio.qjcode.ui.iview.IHeatingView;
import com.calderio.qjcode.ui.mine.CardSettingActivity;
import com.calderio.qjcode.ui.model.CardModel;
import com.calderio.qjcode.ui.model.HeatingStatusModel;
import com.calderio.qjcode.ui.model.ReminderModel;
import com.calderio.qjcode.ui.presenter.HeatingPresenter;
import com.calderio.qjcode.utils.ToastBuilder;
import com.calderio.qjcode.utils.TransUtils;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.util.HashMap;

/**
 * des:采暖认定
 */
public class HeatingCertificationActivity extends BasePhotoActivity<HeatingPresenter> implements IHeatingView {
    @BindView(R.id.tv_common_card_num)
    TextView tvCommonCardNum;
    @BindView(R.id.img_heat_takephoto_l)
    ImageView imgHeatTakephotoL;
    @BindView(R.id.img_heat_takephoto_r)
    ImageView imgHeatTakephotoR;
    @BindView(R.id.tv_heat_takephoto_l)
    TextView tvHeatTakephotoL;
    @BindView(R.id.tv_heat_takephoto_r)
    TextView tvHeatTakephotoR;
    @BindView(R.id.st_common_card_name)
    SuperTextView stCommonCardName;
    @BindView(R.id.st_common_card_address)
    SuperTextView stCommonCardAddress;
    @BindView(R.id.tv_heat_status)
    TextView tvHeatStatus;
    @BindView(R.id.ll_heat_status)
    LinearLayout llStatus;
    @BindView(R.id.et_heat_name)
    EditText etHeatName;
    @BindView(R.id.et_heat_idnum)
    EditText etHeatIdnum;
    @BindView(R.id.et_heat_phone)
    EditText etHeatPhone;
    @BindView(R.id.et_heat_address)
    EditText etHeatAddress;
    @BindView(R.id.btn_common_submit)
    Button btnCommonSubmit;
    @BindView(R.id.tv_common_card_switch)
    TextView tvCommonCardSwitch;
    @BindView(R.id.rl_heat_takephoto_l)
    RelativeLayout rlHeatTakephotoL;
    @BindView(R.id.rl_heat_takephoto_r)
    RelativeLayout rlHeatTakephotoR;
    @BindView(R.id.tv_heating_reminder)
    TextView tvHeatingReminder;
    @BindView(R.id.tv_heating_reminder_title)
    TextView title;

    /**
     * Server URLs of the uploaded front and back photos. An empty string means that face has not
     * been uploaded yet, and submit refuses to send until both are set. Both are reset to empty
     * when the status reply fails or carries no application.
     */
    private String upLoadPositive = "";
    private String upLoadReversee = "";
    /**
     * Local paths of the watermarked copies. takeSuccess writes them, and they are shown as
     * previews only after the matching upload succeeds.
     */
    private String heatPhotoLocalPathL;
    private String heatPhotoLocalPathR;
    /**
     * The photo tap sets this just before the picker opens, and takeSuccess reads it for every
     * returned image, so it decides which face each result belongs to.
     */
    private int idFace = 1;//上传的身份证面 1=正面 2=反面
    /**
     * -1 means no application is known. State 4 is shown as review not passed and, unlike states 1
     * to 3, leaves the form editable.
     */
    private int status = -1;//认证状态  1=已提交 2=已受理 3=完成

    @Override
    public void initView() {
        // setCardNum fills the card number, name and address views from the global gas card.
        // initData later reads the number back from tvCommonCardNum, so the status lookup depends
        // on this fill.
        super.initView();
        setCardNum(tvCommonCardNum, stCommonCardName, stCommonCardAddress, GlobalConfig.GAS_CARD);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_heating_certification;
    }

    @Override
    protected String getTitleText() {
        return "采暖认定";
    }

    @Override
    protected HeatingPresenter createPresenter() {
        return new HeatingPresenter(this);
    }



    @Override
    public void takeSuccess(TResult result) {
        // The work is posted to the UI thread because it writes the path fields and starts uploads
        // that end in view updates.
        runOnUiThread(() -> {
            for (TImage image : result.getImages()) {
                // Each returned image gets a watermarked copy, and that path is kept for the
                // preview. The upload below sends the compressed file itself. If several images
                // arrive, each one overwrites the same face's path and starts its own upload.
                File water = PictureUtil.saveImgByrubberstamp(this, image.getCompressPath());
                String path = water.getAbsolutePath();
                if (idFace == 1) {
                    heatPhotoLocalPathL = path;
                } else {
                    heatPhotoLocalPathR = path;
                }
                // idFace is passed along. onUpdateFileSuccess treats task 1 as the front and any
                // other value as the back.
                mPresenter.uploadImg(image.getCompressPath(), idFace);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the current card and form stay as they were.
        if (resultCode != RESULT_OK)
            return;
        if (data != null) {
            // A newly picked card starts from a clean state: status goes back to -1 and the fields
            // are enabled again, because heatingApplyStatus only ever disables them. The status
            // lookup is then repeated for the card number now shown.
            status = -1;
            etHeatName.setEnabled(true);
            etHeatPhone.setEnabled(true);
            etHeatAddress.setEnabled(true);
            CardModel cardModel = data.getParcelableExtra("card");
            if (cardModel != null) {
                setCardNum(tvCommonCardNum, stCommonCardName, stCommonCardAddress, cardModel);
                mPresenter.heatingApplyStatus(tvCommonCardNum.getText().toString());
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The status lookup uses whatever card number initView put into the view. The reminder
        // text is requested separately and is shown by getReminder.
        mPresenter.heatingApplyStatus(tvCommonCardNum.getText().toString());
        mPresenter.getReminder(6);
    }

    @OnClick({R.id.tv_common_card_switch, R.id.rl_heat_takephoto_l, R.id.rl_heat_takephoto_r, R.id.btn_common_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_common_submit://提交
                // The checks run in this order and stop at the first failure: an application
                // already in state 1, 2 or 3; an empty name or phone; a phone that fails the exact
                // mobile-number pattern; a missing front or back upload. For example, with status
                // 2 the user sees only the duplicate-submission warning and nothing is sent. The
                // address may be empty.
                if (status == 1 || status == 2 || status == 3) {
                    ToastBuilder.showShortWarning("已经申请，请勿重复提交");
                    return;
                }
                //提交手机号等
                if (TextUtils.isEmpty(etHeatName.getText().toString())
                        || TextUtils.isEmpty(etHeatPhone.getText().toString())) {
                    ToastBuilder.showShortWarning("请完善信息!");
                    return;
                }

                if (!RegexUtils.isMobileExact(etHeatPhone.getText())) {
                    ToastBuilder.showShortWarning("请输入正确联系方式");
                    return;
                }

                if (TextUtils.isEmpty(upLoadPositive) || TextUtils.isEmpty(upLoadReversee)) {
                    ToastBuilder.showShortWarning("请完善照片信息!");
                    return;
                }

                // cardName comes from the card views and linkAddress from the address field. The
                // ID number field is not sent.
                HashMap<String, String> params = new HashMap<>();
                params.put("cardNum", tvCommonCardNum.getText().toString());
                params.put("cardName", stCommonCardName.getRightString());
                params.put("linkName", etHeatName.getText().toString());
                params.put("linkMobile", etHeatPhone.getText().toString());
                params.put("linkAddress", etHeatAddress.getText().toString());
                params.put("identifyUrl1", upLoadPositive);
                params.put("identifyUrl2", upLoadReversee);
                mPresenter.heatingApply(params);
                break;
            case R.id.tv_common_card_switch:
                // Opens the card picker with request code 1; the chosen card comes back through
                // onActivityResult.
                startActivityForResult(new Intent(this, CardSettingActivity.class), 1);
                break;
            case R.id.rl_heat_takephoto_l:
                // Photo taps are ignored while the application is locked in state 1, 2 or 3.
                if (status == 1 || status == 2 || status == 3)
                    return;
                // idFace must be set before the dialog opens, because takeSuccess reads it when
                // the result arrives.
                idFace = 1;
                showPhotoDialog(1);
                break;
            case R.id.rl_heat_takephoto_r:
                if (status == 1 || status == 2 || status == 3)
                    return;
                idFace = 2;
                showPhotoDialog(1);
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
        // Only a response error whose code is 600 changes the screen: the status label reads "无状态"
        // and the status panel is hidden. Every other error leaves the UI unchanged here.
        if (e instanceof ExceptionHandle.ResponeThrowable) {
            if (String.valueOf(((ExceptionHandle.ResponeThrowable) e).code).equals("600")) {
                tvHeatStatus.setText("无状态");
                llStatus.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSuccess() {//申请成功
        // A successful application closes the screen.
        finish();
    }

    @Override
    public void onUpdateFileSuccess(BaseFileModel baseModel, int taskId) {
        // Takes the first URL in the reply, so the reply must hold at least one entry. Task 1
        // fills the front URL and preview; any other task fills the back.
        if (taskId == 1) {
            upLoadPositive = baseModel.getData().get(0);
            imgHeatTakephotoL.setImageURI(Uri.parse(heatPhotoLocalPathL));
        } else {
            upLoadReversee = baseModel.getData().get(0);
            imgHeatTakephotoR.setImageURI(Uri.parse(heatPhotoLocalPathR));
        }
    }

    @Override
    public void heatingApplyStatus(BaseModel<HeatingStatusModel> data) {
        // A failed reply clears the stored URLs, the text fields and both image views, shows the
        // server message and hides the status panel. It then returns early, so the status label
        // keeps its previous text.
        if (!data.isSuccess()) {
            status = -1;
            upLoadPositive = "";
            upLoadReversee = "";
            etHeatName.setText("");
            etHeatPhone.setText("");
            etHeatAddress.setText("");
            imgHeatTakephotoL.setBackgroundResource(0);
            imgHeatTakephotoR.setBackgroundResource(0);
            imgHeatTakephotoL.setImageResource(0);
            imgHeatTakephotoR.setImageResource(0);
            ToastBuilder.showShortWarning(data.getMsg());
            llStatus.setVisibility(View.GONE);
            return;
        }
        HeatingStatusModel heatingStatusModel = data.getObj();
        // An empty reply means there is no application. The form is reset, and the code below
        // labels it "未提交" with the panel hidden.
        if (ObjectUtils.isEmpty(heatingStatusModel)) {
            status = -1;
            upLoadPositive = "";
            upLoadReversee = "";
            etHeatName.setText("");
            etHeatPhone.setText("");
            etHeatAddress.setText("");
            imgHeatTakephotoL.setImageResource(0);
            imgHeatTakephotoR.setImageResource(0);
        } else {
            status = heatingStatusModel.getBusinessStatus();
            // For every state except 4, the saved contact details and photos are shown again. Each
            // photo URL is loaded through TransUtils and Glide, and the image is cleared when the
            // URL is blank. State 4 clears both images but leaves the text fields as they are.
            if (status != 4) {
                etHeatName.setText(heatingStatusModel.getLinkName());
                etHeatPhone.setText(heatingStatusModel.getLinkMobile());
                etHeatAddress.setText(heatingStatusModel.getLinkAddress());
                if (!StringUtils.isTrimEmpty(heatingStatusModel.getIdentifyUrl1())) {
                    GlideImgManager.loadImage(this, TransUtils.transUrlByShow(heatingStatusModel.getIdentifyUrl1()), imgHeatTakephotoL);
                } else {
                    imgHeatTakephotoL.setImageResource(0);
                }
                if (!StringUtils.isTrimEmpty(heatingStatusModel.getIdentifyUrl2())) {
                    GlideImgManager.loadImage(this, TransUtils.transUrlByShow(heatingStatusModel.getIdentifyUrl2()), imgHeatTakephotoR);
                } else {
                    imgHeatTakephotoR.setImageResource(0);
                }
            } else {
                imgHeatTakephotoL.setImageResource(0);
                imgHeatTakephotoR.setImageResource(0);
            }
        }
        // Maps 1, 2, 3 and 4 to submitted, accepted, complete and review not passed; -1 and any
        // other value read as not submitted. For example, state 4 shows review not passed, keeps
        // the fields editable and hides the panel.
        tvHeatStatus.setText(status == 1 ? "已提交" : status == 2 ? "已受理" : status == 3 ? "完成" : status == 4 ? "审核未通过":"未提交");
        // Fields are only disabled here. They are enabled again only when a new card is picked in
        // onActivityResult.
        if (status == 1 || status == 2 || status == 3) {
            etHeatName.setEnabled(false);
            etHeatPhone.setEnabled(false);
            etHeatAddress.setEnabled(false);
        }
        llStatus.setVisibility(status == 1 || status == 2 || status == 3 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getReminder(ReminderModel reminderModel) {
        // Nothing changes when the reminder is missing or its info text is blank, so the layout's
        // default texts stay. The title is set only after the info check passes, and the info is
        // rendered as HTML.
        if (ObjectUtils.isEmpty(reminderModel)) {
            return;
        }
        if (StringUtils.isTrimEmpty(reminderModel.getInfo())) {
            return;
        }
        tvHeatingReminder.setText(Html.fromHtml(reminderModel.getInfo()));
        title.setText(reminderModel.getTitle());
    }
}

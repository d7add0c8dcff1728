/*
 * One request form serves maintenance (2), transfer (7), safety-check booking (4) and
 * ventilation/ignition (6), chosen by the intent's typeId. initView fills contact fields from the
 * global card and sets the title. getTitleText also shows or hides the appointment-time row.
 * initData asks for the type's reminder text, using a different code set. Submitting checks card,
 * phone and, for type 4, time. If photos exist they are uploaded first, and onUpdateFileSuccess
 * continues the submission with their joined addresses. Otherwise submitData runs at once. A
 * successful apply closes the screen.
 */
package com.calderio.qjcode.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFileModel;
import com.calderio.qjcode.base.BasePhotoActivity;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.dialog.PeroidTimeDialog;
import com.calderio.qjcode.ui.iview.IBusinessApplyView;
import com.calderio.qjcode.ui.mine.CardSettingActivity;
import com.calderio.qjcode.ui.model.CardModel;
import com.calderio.qjcode.ui.model.ReminderModel;
import com.calderio.qjcode.ui.model.TimeSlotModel;
import com.calderio.qjcode.ui.presenter.BusinessApplyPresenter;
import com.calderio.qjcode.utils.ToastBuilder;
import com.calderio.qjcode.utils.TransUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 转户/安检预约/维修
 */
public class TransBusinessActivity extends BasePhotoActivity<BusinessApplyPresenter> implements IBusinessApplyView, RadioGroup.OnCheckedChangeListener {
    EditText etBusinessName;
    EditText etBusinessAddress;
    EditText etBusinessPhone;
    EditText etBusinessRemark;
    TextView tvCommonCardNum;
    TextView tvBusinessTime;
    TextView tvTransReminder;
    LinearLayout timeLl;
    RadioButton rdbBusinessTrans;
    RadioButton rdbBusinessRepair;
    RadioGroup rgpBusiness;

    /*  维修
        转户
        安检
        通气点火*/
    public static int MAINTAIN = 2, TRANS = 7, SECURITY = 4, VENTILATION = 6;

    /**
     * Stays -1 when the intent carries no typeId, which takes the default branches below.
     */
    private int typeId;
    CardModel cardModel;
    /**
     * Null until the first time-slot fetch; afterwards the cached list, even an empty one, keeps
     * later taps from fetching again.
     */
    List<TimeSlotModel> timeSlotModels;

    private PeroidTimeDialog peroidTimeDialog;

    @Override
    public void initView() {
        super.initView();
        // Assigning inside the call keeps the field and the displayed fields in step. If the
        // global card is null, setData leaves the inputs blank.
        setData(cardModel = GlobalConfig.GAS_CARD);
        typeId = getIntent().getIntExtra("typeId", -1);
        // The title bar was made before typeId was read: title and time row again for the type
        titleToolbar.setMainTitle(getTitleText());
    }

    private void setData(CardModel cardModel) {
        if (cardModel != null) {
            tvCommonCardNum.setText(cardModel.getConsNo());
            etBusinessName.setText(cardModel.getConsName());
            etBusinessAddress.setText(cardModel.getConsAddr());
            etBusinessPhone.setText(cardModel.getMobile());
        }
    }

    @Override
    protected BusinessApplyPresenter createPresenter() {
        return new BusinessApplyPresenter(this);
    }

    /**
     * Has a side effect: each call sets the time row's visibility for the type, and only type 4
     * shows it. Any other value, including -1, returns the generic title and leaves the row as it
     * is. submitData calls this again to fill typeName.
     */
    @Override
    protected String getTitleText() {
        switch (typeId) {
            default:
                return "改造业务";
            case 7:
                timeLl.setVisibility(View.GONE);
                return "改造申请";
            case 2:
                timeLl.setVisibility(View.GONE);
                return "维修申请";
            case 4:
                timeLl.setVisibility(View.VISIBLE);
                return "安检预约";
            case 6:
                timeLl.setVisibility(View.GONE);
                return "通气点火";
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_trans_business;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled card picker leaves the current card and fields unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The picker returns the chosen card under "card". Only a non-null card replaces cardModel
        // and refills the form.
        if (data != null && data.getParcelableExtra("card") != null) {
            CardModel card = data.getParcelableExtra("card");
            setData(this.cardModel = card);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Maps typeId to the reminder code: 2→4, 4→5, 6→3, 7→10. Anything else, such as -1, keeps
        // 4.
        int type = 4;
        switch (typeId) {
            case 2:
                type = 4;
                break;
            case 4:
                type = 5;
                break;
            case 6:
                type = 3;
                break;
            case 7:
                type = 10;
                break;
        }
        mPresenter.getReminder(type);
    }

    @Override
    public void initListener() {
        super.initListener();
        rgpBusiness.setOnCheckedChangeListener(this);
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void showProgress(String message) {
        showLoading(message);
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void gasBusinessApplySuccess() {
        finish();
    }

    @Override
    public void onUpdateFileSuccess(BaseFileModel baseFileModel) {
        // The upload result is turned into one string by TransUtils and passed on as the url
        // parameter.
        submitData(TransUtils.transStrListByStr(baseFileModel.getData()));
    }

    @Override
    public void getReminder(ReminderModel reminderModel) {
        // A missing reminder or one with blank info leaves the reminder text untouched. Otherwise
        // the info is rendered as HTML.
        if (ObjectUtils.isEmpty(reminderModel)) return;
        if (StringUtils.isTrimEmpty(reminderModel.getInfo())) return;
        tvTransReminder.setText(Html.fromHtml(reminderModel.getInfo()));
    }

    @Override
    public void getTimeSlot(List<TimeSlotModel> model) {
        // Cached before the empty check, so a later tap shows the warning straight from the cache
        // without another request.
        this.timeSlotModels = model;

        if (model.isEmpty()) {
            ToastBuilder.showShortWarning("没有时间段数据");
            return;
        }

        // A new dialog is built for each non-empty fetch. Its listener writes start and end,
        // joined by one space, into the time field, which the submit check and appointmentTime
        // then read.
        peroidTimeDialog = new PeroidTimeDialog(this, model);
        peroidTimeDialog.setListener((startTime, endTime) -> {
            tvBusinessTime.setText(startTime + " " + endTime);
        });
        peroidTimeDialog.show();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

    }

    /**
     * Receives clicks from the binding's three listeners and branches on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_common_card_switch:
                startActivityForResult(new Intent(this, CardSettingActivity.class), 1);
                break;
            case R.id.tv_business_time:
                KeyboardUtils.hideSoftInput(this);

                // A non-null, non-empty cache implies getTimeSlot already created
                // peroidTimeDialog, so reopening it needs no network call.
                if (this.timeSlotModels != null) {
                    if (timeSlotModels.isEmpty()) {
                        ToastBuilder.showShortWarning("没有时间段数据");
                        return;
                    }
                    peroidTimeDialog.show();
                    return;
                }

                // First tap: the presenter's reply reaches getTimeSlot, which caches the list and
                // opens the dialog.
                mPresenter.getTimeSlot(typeId);

                break;
            case R.id.btn_common_submit:
                // Checks run in order: card, non-empty phone, exact mobile format, then time for
                // type 4 only. The first failure shows a warning and stops.
                if (cardModel == null) {
                    ToastBuilder.showShortWarning("请先选择卡号");
                    return;
                }
                if (TextUtils.isEmpty(etBusinessPhone.getText())) {
                    ToastBuilder.showShortWarning("联系电话不能为空");
                    return;
                }

                if (!RegexUtils.isMobileExact(etBusinessPhone.getText())) {
                    ToastBuilder.showShortWarning("请输入正确联系方式");
                    return;
                }

                if (TextUtils.isEmpty(tvBusinessTime.getText())
                        && typeId == 4) {
                    ToastBuilder.showShortWarning("预约时间不能为空");
                    return;
                }
                // photoList comes from BasePhotoActivity. With photos, submission waits for
                // onUpdateFileSuccess; without them it goes straight out with an empty url.
                if (!photoList.isEmpty()) {
                    mPresenter.uploadImg(TransUtils.transObjListByStr(photoList));
                } else {
                    submitData("");
                }
                break;
        }
    }

    /**
     * cardModel is non-null here, because both callers are reached only after the card check. The
     * url key is sent only when non-empty, while appointmentTime is always sent, blank for types
     * without a time row.
     */
    private void submitData(String url) {
        HashMap<String, String> params = new HashMap<>();
        params.put("linkman", etBusinessName.getText().toString());
        params.put("address", etBusinessAddress.getText().toString());
        params.put("phone", etBusinessPhone.getText().toString());
        params.put("typeId", typeId + "");
        params.put("typeName", getTitleText());
        if (!TextUtils.isEmpty(url)) {
            params.put("url", url);
        }
        params.put("payCode", cardModel.getConsNo());
        params.put("remark", etBusinessRemark.getText().toString());
        params.put("appointmentTime", tvBusinessTime.getText().toString());
        mPresenter.gasBusinessApply(params);
    }
}

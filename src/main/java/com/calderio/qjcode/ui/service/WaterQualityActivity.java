/*
 * Runs the screen where a user asks to change the water-use category of an account. initData fires
 * four presenter requests (account info, dictionary groups, reminder text, business token), and
 * each result comes back through its own callback, which fills the form or stores values in
 * fields. Photos go through the base class's picker into takeSuccess, are uploaded by the
 * presenter, and the server paths come back in onUpdateFileSuccess to be added to the grid
 * adapter. On submit the form is checked, and a request map built from transferModel, the picked
 * waterType and busy_Token is sent; onApplySuccess closes the screen when the server accepts it.
 */
package com.calderio.qjcode.ui.service;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.GridImageAdapter;
import com.calderio.qjcode.base.BaseFileModel;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePhotoActivity;
import com.calderio.qjcode.custom.MaxLengEdiText;
import com.calderio.qjcode.custom.NestRecyclerView;
import com.calderio.qjcode.custom.ProgressWebView;
import com.calderio.qjcode.entity.AppStatus;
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
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 用水性质变更
 */
public class WaterQualityActivity extends BasePhotoActivity<TransferPresenter> implements ITransferView {

    /**
     * 常用户号码
     */
    @BindView(R.id.tv_common_card_num)
    TextView tvCommonCardNum;

    /**
     * 切换用户
     */
    @BindView(R.id.tv_common_card_switch)
    TextView tvCommonCardSwitch;

    /**
     * 用户地址
     */
    @BindView(R.id.et_address)
    EditText etAddress;

    /**
     * 原用水性质
     */
    @BindView(R.id.et_old_quality)
    TextView etOldQuality;

    /**
     * 新用水性质
     */
    @BindView(R.id.tv_new_quality)
    TextView tvNewQuality;

    /**
     * 开户手机
     */
    @BindView(R.id.et_phone)
    EditText etPhone;

    /**
     * 变更申请原因
     */
    @BindView(R.id.et_message_content)
    MaxLengEdiText etMessageContent;

    /**
     * 图片说明L
     */
    @BindView(R.id.tv_card_takephoto_l)
    TextView tvCardTakephotoL;

    /**
     * 身份证正面点击
     */
    @BindView(R.id.img_card_takephoto_l)
    ImageView imgCardTakephotoL;

    /**
     * 身份证正面
     */
    @BindView(R.id.rl_card_takephoto_l)
    RelativeLayout rlCardTakephotoL;

    /**
     * 图片说明R
     */
    @BindView(R.id.tv_card_takephoto_r)
    TextView tvCardTakephotoR;

    /**
     * 身份证反面点击
     */
    @BindView(R.id.img_card_takephoto_r)
    ImageView imgCardTakephotoR;

    /**
     * 身份证反面
     */
    @BindView(R.id.rl_card_takephoto_r)
    RelativeLayout rlCardTakephotoR;

    /**
     * 协议复选框
     */
    @BindView(R.id.cbox_transfer_agree)
    CheckBox cboxTransferAgree;

    /**
     * 协议说明
     */
    @BindView(R.id.tv_transfer_notice)
    TextView tvTransferNotice;

    /**
     * 提交按钮
     */
    @BindView(R.id.btn_common_submit)
    Button btnCommonSubmit;

    /**
     * 后台获取的
     */
    private TransferModel transferModel;
    /**
     * Filled with the customer name in getoftenInfo; it is not read back at submit, where linkman
     * comes from transferModel instead.
     */
    @BindView(R.id.et_address_name)
    EditText etAddressName;

    //已同意协议
    @BindView(R.id.cbox_transfer)
    CheckBox cboxTransfer;
    /**
     * Stays hidden unless getReminder receives non-blank reminder info.
     */
    @BindView(R.id.toast_test)
    TextView toastTest;
    /**
     * Shows the reminder info rendered as HTML.
     */
    @BindView(R.id.tv_self_reminder)
    TextView tvSelfReminder;
    /**
     * Host for the photo grid; setPhotoView empties it and inflates a new grid each time it runs.
     */
    @BindView(R.id.ll_paper_apply_photo)
    LinearLayout llPaperApplyPhoto;

    /**
     * Set at submit to the comma-joined uploaded paths, and the same string is copied into
     * heatPhotoLocalPathR; they are sent as url and urlBack.
     */
    public String heatPhotoLocalPathL;
    public String heatPhotoLocalPathR;
    /**
     * Set to 1 or 2 according to which ID-card image was tapped last.
     */
    public int idFace = 1;
    /**
     * Both this and title stay empty strings until getReminder gets non-blank info; the notice
     * link passes them to ShowWebTxtActivity.
     */
    private String content = "";
    private String title = "";

    @Override
    protected TransferPresenter createPresenter() {
        // The presenter gets this activity as its ITransferView, so every result callback below
        // lands here.
        return new TransferPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_water_quality;
    }

    @OnClick(R.id.tv_common_card_switch)
    public void onViewClicked() {
        // Request code 1 must match the check in onActivityResult, which reloads all data when the
        // user comes back with RESULT_OK.
        startActivityForResult(new Intent(this, CardSettingActivity.class), 1);
    }

    @OnClick({R.id.btn_common_submit, R.id.img_card_takephoto_l, R.id.img_card_takephoto_r, R.id.tv_transfer_notice, R.id.tv_new_quality, R.id.updateInfoTv})
    public void addClick(View view) {
        switch (view.getId()) {
            case R.id.btn_common_submit:
                // Checks run in a fixed order and stop at the first failure: agreement box, at
                // least one uploaded photo, phone, reason, new category, and finally that account
                // info was loaded.
                if (!cboxTransfer.isChecked()) {
                    ToastBuilder.showSuccessTip(this, "请同意协议！");
                    return;
                }

                String picPathL1 = "";
                // The adapter's data holds the server paths added by onUpdateFileSuccess; for
                // example "a.jpg" and "b.jpg" are joined into "a.jpg,b.jpg,", and the trailing
                // comma is then removed.
                if (gridImageAdapter.getData().size() > 0) {
                    StringBuilder sb1 = new StringBuilder();
                    for (Object path : gridImageAdapter.getData()) {
                        sb1.append(path.toString());
                        sb1.append(",");
                    }
                    // The list is non-empty here, so the builder always ends with a comma for
                    // deleteCharAt to remove.
                    if (!TextUtils.isEmpty(sb1)) {
                        picPathL1 = sb1.deleteCharAt(sb1.length() - 1).toString();
                    }
                    heatPhotoLocalPathL = picPathL1;
                    heatPhotoLocalPathR = picPathL1;
                    Log.e("PBPB", "图片路径： "  + picPathL1);
                } else {
                    ToastBuilder.showShortWarning("请上传相应照片");
                    return;
                }

                // Rejects an empty number or one that fails the library's simple mobile-number
                // pattern.
                if (TextUtils.isEmpty(etPhone.getText().toString()) || !RegexUtils.isMobileSimple(etPhone.getText().toString())) {
                    ToastBuilder.showShortWarning("请填写正确的电话号码");
                    return;
                }

                if (TextUtils.isEmpty(etMessageContent.getText().toString())) {
                    ToastBuilder.showShortWarning("请填写变更申请原因");
                    return;
                }

                if (TextUtils.isEmpty(tvNewQuality.getText().toString())) {
                    ToastBuilder.showShortWarning("请选择你要变更的用水性质");
                    return;
                }
                // transferModel is null until getoftenInfo runs, and it stays null if that
                // callback received null.
                if (transferModel == null) {
                    ToastBuilder.showErrorTip(this, "基础信息获取失败，请重试");
                    return;
                }
                // typeId is the fixed value "104"; waterType is the code value chosen in the
                // picker, not its display name; busy_Token is the value last stored by
                // getBusyToken.
                HashMap<String, String> map = new HashMap<>();
                map.put("address", transferModel.getConsAddr());
                map.put("describe", etMessageContent.getText().toString());
                map.put("consNo", transferModel.getConsNo());
                map.put("linkman", transferModel.getConsName()); // 联系人==客户名称
                map.put("phone", etPhone.getText().toString()); //联系电话==开户手机
                map.put("typeId", "104");
                map.put("url", heatPhotoLocalPathL);
                map.put("urlBack", heatPhotoLocalPathR);
                map.put("waterType",waterType);
                // The outcome is reported through onApplySuccess.
                mPresenter.getbusiness(map, busy_Token);
                break;

            case R.id.img_card_takephoto_l:
                // Both ID-card images open the photo dialog for a single image and differ only in
                // the idFace value they record.
                idFace = 1;
                showPhotoDialog(1);
                break;
            case R.id.img_card_takephoto_r:
                idFace = 2;
                showPhotoDialog(1);
                break;
            case R.id.tv_new_quality:
                // Passing false means cancelling the picker leaves the activity open.
                showTypePicker(false);
                break;
            case R.id.tv_transfer_notice:
                // If the reminder has not arrived yet, the web screen receives empty content and
                // title.
                startActivity(new Intent(this, ShowWebTxtActivity.class).putExtra("content_data", content).putExtra("title", title));
                break;
            case R.id.updateInfoTv:
                // showBody is filled from the FILES_SHOW dictionary group; if it is empty,
                // showExplain shows an error toast instead of the dialog.
                showExplain(this, showBody);
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        //是否隐藏切换用户
        boolean isNotChange = getIntent().getBooleanExtra("isNotChange", false);
        tvCommonCardSwitch.setVisibility(isNotChange ? View.GONE : View.VISIBLE);
        // The four requests are issued without waiting on one another, and each callback only
        // touches its own state, so their arrival order does not matter.
        mPresenter.getoftenInfo();
        mPresenter.getDicByGroupCode();
        mPresenter.getReminder("changeWater");
        mPresenter.getBusyToken();
        // Runs on every initData, including the reload after switching accounts, so any photos
        // already uploaded are dropped.
        setPhotoView();
    }

    @Override
    public void getReminder(ReminderModel reminderList) {
        // Returning early leaves the reminder banner hidden and the notice content empty.
        if (ObjectUtils.isEmpty(reminderList)) return;
        if (StringUtils.isTrimEmpty(reminderList.getInfo())) return;
        toastTest.setVisibility(View.VISIBLE);
        // Html.fromHtml turns the markup in info into styled text.
        tvSelfReminder.setText(Html.fromHtml(reminderList.getInfo()));
        // The notice (《办理须知》) opens this reminder
        title = reminderList.getTitle();
        content = reminderList.getInfo();
    }

    /**
     * Null until a category is picked; the submit check on tvNewQuality's text covers this,
     * because both are set in the same picker callback.
     */
    private String waterType;


    /**
     * 压缩成功后调用接口
     */
    @Override
    public void takeSuccess(TResult result) {
        // Posts to the UI thread, then joins all compressed paths with commas and uploads them in
        // one call, which passes 0 as the index.
        runOnUiThread(() -> {
            StringBuilder sb = new StringBuilder();
            for (TImage image : result.getImages()) {
                sb.append(image.getCompressPath()).append(",");
            }
            // An empty result leaves the builder empty, so nothing is uploaded.
            if (!TextUtils.isEmpty(sb)) {
                String images = sb.deleteCharAt(sb.length() - 1).toString();
                mPresenter.uploadImg(images, 0);
            }
        });
    }

    @Override
    public void onUpdateFileSuccess(BaseFileModel model,int i) {
        // Only the first returned path is used to spot a failed upload; an empty list or an empty
        // first path shows a warning and adds nothing.
        String result = model.getData().isEmpty() ? "" : model.getData().get(0);
        if (result.isEmpty()) {
            ToastBuilder.showShortWarning("照片文件未上传成功");
            return;
        }
        // Every returned path is added to the adapter's own list, and setData refreshes the grid;
        // submit later joins this same list.
        ArrayList<Object> list = gridImageAdapter.getData();
        for (String path : model.getData()) {
            list.add(path);
        }
        gridImageAdapter.setData(list);

    }

    //储存展示规则
    private String showBody = "";
    //上传资料图片列表
    GridImageAdapter gridImageAdapter;

    /**
     * A new adapter with an empty list replaces the old one, and removeAllViews stops repeated
     * calls from stacking grids in the container.
     */
    private void setPhotoView() {
        llPaperApplyPhoto.removeAllViews();
        View view = LayoutInflater.from(this).inflate(R.layout.item_paper_image, null);
        NestRecyclerView rvItemImage = (NestRecyclerView) view.findViewById(R.id.rv_item_image);

        final ArrayList<Object> list = new ArrayList<>();
        gridImageAdapter = new GridImageAdapter(WaterQualityActivity.this, rvItemImage, list);
        GridImageAdapter gridImageAdapter1 = gridImageAdapter;
        gridImageAdapter1.setTypeName("请上传资料");
        gridImageAdapter1.setAddListener(new GridImageAdapter.PhotoAddListener() {
            @Override
            public void onClickAdd() {
                // Limits the picker to the free slots: if getMaxCount() is 6 and 2 images are
                // present, up to 4 may be chosen.
                showPhotoDialog(gridImageAdapter1.getMaxCount() - gridImageAdapter1.getData().size());
            }
        });
        // Lays out the images in a vertical grid of three columns.
        rvItemImage.setLayoutManager(new GridLayoutManager(WaterQualityActivity.this, 3, LinearLayoutManager.VERTICAL, false));
        rvItemImage.setAdapter(gridImageAdapter1);
        llPaperApplyPhoto.addView(view);
    }

    //自动填充基础信息
    @Override
    public void getoftenInfo(TransferModel transferModel) {
        // Stored even when null, so that submit's null check blocks a request built from missing
        // account data.
        this.transferModel = transferModel;
        if (transferModel != null) {
            // Each field falls back to an empty string when the model value is empty.
            tvCommonCardNum.setText((TextUtils.isEmpty(transferModel.getConsNo()) ? "" : transferModel.getConsNo()));
            etOldQuality.setText((TextUtils.isEmpty(transferModel.getGasPropName()) ? "" : transferModel.getGasPropName()));
            etAddress.setText((TextUtils.isEmpty(transferModel.getConsAddr()) ? "" : transferModel.getConsAddr()));
            etAddressName.setText((TextUtils.isEmpty(transferModel.getConsName()) ? "" : transferModel.getConsName()));
            // The phone is prefilled from the stored "user_name" preference, not from the account
            // model.
            etPhone.setText((!TextUtils.isEmpty(PreferencesUtil.getString("user_name"))) ? PreferencesUtil.getString("user_name") : "");
        } else {
            ToastBuilder.showErrorTip(this, "基础信息获取失败，请重试");
        }
    }


    /**
     * 正式提交完成后
     */
    @Override
    public void onApplySuccess(BaseModel<Object> data) {
        // On success the server message is shown and the screen closes; a server failure shows its
        // message, and a null reply shows a generic error.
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

    //读取分类数据
    @Override
    public void getTradeCodeList(List<TradeCodeBean> list) {

    }

    /**
     * Replaced by the YSLB dictionary group's list; if no such group arrives it stays empty, and
     * showTypePicker refuses to open.
     */
    List<TradeCodeBean> yslb_types = new ArrayList<>();

    @Override
    public void getDicByGroupCode(List<TradeCodeModel> dicLists) {
        // Only the YSLB and FILES_SHOW groups are used and the others are ignored; for FILES_SHOW
        // only the first entry's codeName is kept.
        if (dicLists != null && dicLists.size() > 0) {

            for (TradeCodeModel model : dicLists) {
                switch (model.getGroupCode()) {
                    case "YSLB":
                        //用水类别
                        yslb_types = model.getList();
                        break;
                    case "FILES_SHOW":
                        if (model.getList() != null && model.getList().size() > 0) {
                            //展示规则
                            showBody = model.getList().get(0).getCodeName();
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void getBusyToken(String busy_Token) {
        // An empty token is ignored, so the previously stored token is kept.
        if (ObjectUtils.isNotEmpty(busy_Token))
            this.busy_Token = busy_Token;
    }

    private void showTypePicker(boolean isfinish) {
        if (yslb_types.isEmpty()) {
            ToastBuilder.showShortWarning("未获取到数据");
            return;
        }
        List<String> dataOptions = new ArrayList<>();
        for (TradeCodeBean item : yslb_types) {
            dataOptions.add(item.getCodeName());
        }

        // options1 is an index into yslb_types, which has the same order as dataOptions; picking
        // index 2 shows the third entry's codeName and stores its codeValue for submission.
        OptionsPickerView pickerview = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            tvNewQuality.setText(yslb_types.get(options1).getCodeName());
            waterType = yslb_types.get(options1).getCodeValue();
        }).setCancelColor(ContextCompat.getColor(this, R.color.text_theme_orange))
                .setSubmitColor(ContextCompat.getColor(this, R.color.text_theme_orange))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.text_theme_orange))
                .setTitleText("用水类别").setOnCancelClickListener(v -> {
                    // This screen always passes false, so cancelling only closes the picker.
                    if (isfinish) {
                        finish();
                    }
                })
                .build();
        // A single list gives a one-level picker.
        pickerview.setPicker(dataOptions);
        pickerview.show();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void oncheckStatus(boolean data) {

    }

    @Override
    public void onError(Exception e) {

    }

    /**
     * 获取上次自述
     */
    @Override
    public void getLastNum(SelfReadModel data) {

    }

    @Override
    protected String getTitleText() {
        return "用水变更";
    }

    @Override
    public void getServiceTypeList(List<ServiceTypeList> serviceTypeLists) {

    }

    @Override
    public void getTransferRenameStatus(BusinessApplyStatus data) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showProgress(String message) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the account-switch screen uses request code 1; reloading refreshes the account
        // fields and rebuilds the photo grid.
        if (resultCode == RESULT_OK && requestCode == 1) {
            initData();
        }
    }

    @Override
    public void onStatusSuccess(AppStatus appStatus) {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Created on the first showExplain call and reused afterwards; tv_body is the web view inside
     * that single dialog.
     */
    DialogPlus dialog;
    private ProgressWebView tv_body;

    public void showExplain(Context mContext, String body) {
        // The dialog is built with the context from the first call; later calls reuse it with
        // whatever context they pass.
        if (dialog == null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_simple, null);
            tv_body = (ProgressWebView) view.findViewById(R.id.tv_dialog_body);
            dialog = DialogPlus.newDialog(mContext)
                    .setGravity(Gravity.CENTER)
                    .setMargin(150, 0, 150, 0)
                    .setContentHolder(new ViewHolder(view))
                    .setOnClickListener((dialog, v) -> {
                        // Any click inside the dialog closes it.
                        dialog.dismiss();
                    })
                    .setContentBackgroundResource(R.drawable.sold_white_5r)
                    .create();
        }
        // An empty body shows an error toast, and the dialog is not shown.
        if (TextUtils.isEmpty(body)) {
            ToastBuilder.showShortError("未获取到说明信息");
            return;
        }
        if (!TextUtils.isEmpty(body)) {
            // These settings are set again before every load, then the HTML string is loaded with
            // no base URL.
            tv_body.getSettings().setUseWideViewPort(false);
            tv_body.getSettings().setLoadWithOverviewMode(false);
            //以UTF-8编码加载HTML内容
            tv_body.loadDataWithBaseURL(null, body, "text/html", "UTF-8", null);
        }
        dialog.show();
    }
}

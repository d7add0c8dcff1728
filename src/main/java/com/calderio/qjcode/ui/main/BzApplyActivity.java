/*
 * Collects a service application form, attaches uploaded photos and submits it through the
 * presenter. initData starts presenter requests for the business-type dictionary, the picker code
 * lists, a business token and a reminder, and the callbacks fill the lists and fields that the
 * pickers and submit read. Picking a business type switches between a resident layout (ID card,
 * two photos) and an enterprise layout (credit code, radio group, one photo) by its sort value.
 * Each photo is watermarked and uploaded, and the returned path is stored for the slot that idFace
 * named before capture. Submit validates the form, fills the reused request from fields, picker
 * codes and photo paths, and calls reportApply with the token.
 */
package com.calderio.qjcode.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.calderio.qjcode.base.BasePhotoActivity;
import com.calderio.qjcode.entity.PaperPackReqVo;
import com.calderio.qjcode.entity.ReportBaseData;
import com.calderio.qjcode.entity.ReportBusyData;
import com.calderio.qjcode.entity.ReportData;
import com.calderio.qjcode.image.glide.GlideImgManager;
import com.calderio.qjcode.image.utils.PictureUtil;
import com.calderio.qjcode.ui.iview.IPaperPackView;
import com.calderio.qjcode.ui.model.CardModel;
import com.calderio.qjcode.ui.model.ReminderModel;
import com.calderio.qjcode.ui.model.TradeCodeBean;
import com.calderio.qjcode.ui.model.TradeCodeModel;
import com.calderio.qjcode.ui.presenter.PaperPackPresenter;
import com.calderio.qjcode.utils.ToastBuilder;
import com.calderio.qjcode.utils.TransUtils;
import com.google.gson.Gson;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Presenter callbacks below fill the lists the pickers read and the photo paths the submit step
 * reads.
 */
public class BzApplyActivity extends BasePhotoActivity<PaperPackPresenter> implements IPaperPackView {
    @BindView(R.id.tv_paper_apply_type)
    TextView tvPaperApplyType;
    @BindView(R.id.et_paper_apply_linkphone)
    EditText etPaperApplyLinkphone;
    @BindView(R.id.et_paper_apply_proname)
    EditText etPaperApplyProname;
    @BindView(R.id.tv_paper_apply_proaddress)
    EditText tvPaperApplyProaddress;
    @BindView(R.id.et_paper_apply_detailaddress)
    EditText etPaperApplyDetailaddress;
    @BindView(R.id.tv_paper_apply_practicetime)
    EditText tvPaperApplyPracticetime;
    @BindView(R.id.et_paper_apply_username)
    EditText etPaperApplyUsername;
    @BindView(R.id.tv_paper_apply_shxydm)
    EditText tvPaperApplyShxydm;
    @BindView(R.id.tv_heat_takephoto_l)
    TextView tvHeatTakephotoL;
    @BindView(R.id.tv_heat_takephoto_r)
    TextView tvHeatTakephotoR;
    @BindView(R.id.img_heat_takephoto_l)
    ImageView imgHeatTakephotoL;
    @BindView(R.id.img_heat_takephoto_r)
    ImageView imgHeatTakephotoR;
    @BindView(R.id.rl_heat_takephoto_l)
    RelativeLayout rlHeatTakephotoL;
    @BindView(R.id.rl_heat_takephoto_r)
    RelativeLayout rlHeatTakephotoR;
    @BindView(R.id.bzApplyLl)
    LinearLayout bzApplyLl;
    @BindView(R.id.bzfjyslbll)
    LinearLayout bzfjyslbll;
    @BindView(R.id.bzApplyQy)
    LinearLayout bzApplyQy;//enterprise
    @BindView(R.id.bzApplyDjRg)
    RadioGroup bzApplyDjRg;
    @BindView(R.id.bzApplyDjRbYes)
    RadioButton bzApplyDjRbYes;
    @BindView(R.id.bzApplyDjRbNo)
    RadioButton bzApplyDjRbNo;
    @BindView(R.id.tv_paper_apply_business)
    TextView tvPaperApplyBusiness;
    @BindView(R.id.tv_paper_apply_sbkj)
    TextView tvPaperApplySbkj;

    @BindView(R.id.bzItemLl)
    LinearLayout bzItemLl;
    @BindView(R.id.btn_common_submit)
    Button btnCommonSubmit;
    @BindView(R.id.et_paper_apply_linkname)
    EditText etPaperApplyLinkname;
    @BindView(R.id.bzItemName)
    TextView bzItemName;

    @BindView(R.id.tv_paper_apply_fjyslb)
    TextView tvpaperapplyfjyslb;


    @BindView(R.id.img_heat_takephoto_x)
    ImageView imgHeatTakephotoX;
    @BindView(R.id.img_heat_takephoto_y)
    ImageView imgHeatTakephotoY;
    @BindView(R.id.img_heat_takephoto_t)
    ImageView imgHeatTakephotoT;

    @BindView(R.id.rl_heat_takephoto_x)
    RelativeLayout rlHeatTakephotoX;
    @BindView(R.id.rl_heat_takephoto_y)
    RelativeLayout rlHeatTakephotoY;
    @BindView(R.id.rl_heat_takephoto_t)
    RelativeLayout rlHeatTakephotoT;

    @BindView(R.id.llPaperTypeJy)
    LinearLayout llPaperTypeJy;
    @BindView(R.id.llPaperApplyProname)
    LinearLayout llPaperApplyProname;

    @BindView(R.id.tv_paper_apply_openaccount_reminder)
    TextView openAccountReminder;

    @BindView(R.id.tv_paper_apply_openaccount_reminder_title)
    TextView openAccountReminderTitle;
    @BindView(R.id.tv_common_reminder)
    TextView toastTest;
    @BindView(R.id.tvSelfReminder)
    TextView tvSelfReminder;


    @BindView(R.id.tv_heat_takephoto_x)
    TextView tvHeatTakephotoX;
    @BindView(R.id.tv_heat_takephoto_y)
    TextView tvHeatTakephotoY;
    @BindView(R.id.tv_heat_takephoto_t)
    TextView tvHeatTakephotoT;


    /**
     * Code value of the chosen business type, parsed to a Long; it stays null until a type is
     * picked, and submit checks this before any field.
     */
    private Long busyTypeId;

    @BindView(R.id.cbox_Transfer)
    CheckBox cboxTransfer;
    /**
     * Code value of the chosen water category, sent as waterType on submit.
     */
    private String waterType;
/**
 * Set only from the secondary category picker, and it keeps its last value even after that row is
 * hidden again.
 */
private String tradeType;//non-resident water category
    /**
     * Server paths returned per photo slot; of these, only imgphotoL, imgphotoT and imgphotoX are
     * assigned in this class.
     */
    private String imgphotoX;
    private String imgphotoY;
    private String imgphotoT;
    private String imgphotoL;
    private String imgphotoR;


    GridImageAdapter gridImageAdapter;
    List<TradeCodeBean> yslb_types = new ArrayList<>();
    List<TradeCodeBean> yslb_fj = new ArrayList<>();
    List<TradeCodeBean> yskj_types = new ArrayList<>();
    ArrayList<Pair<GridImageAdapter, ReportBusyData.TypeDataListBean>> pairs = new ArrayList<>();
    /**
     * Sent as clientOtherInfo; the radio group switches it between "1" and "2", and "1" holds
     * until the user changes it.
     */
    private String scdjType = "1";
    /**
     * Photo slot for the next upload (1 l, 2 r, 3 t, 4 x, 5 y). It is set before the photo dialog
     * opens and passed to uploadImg so onUpdateFileSuccess knows where the result belongs.
     */
    private int idFace = 1;
    /**
     * Kept index-aligned with photoList: getReportData adds to both together, so index i describes
     * the same business type in each, and submit relies on index 0 for resident mode and index 1
     * for enterprise mode.
     */
    private List<ReportData.ReportDataVo> busyList = new ArrayList<>();
    private List<List<ReportData.ReportDataVoTypeDataList>> photoList = new ArrayList<>();
    private String yskjType;

    private List<PaperPackReqVo.DataListBean> grlistBeans;
    private List<PaperPackReqVo.DataListBean> qylistBeans;
    /**
     * One request object is reused across submit attempts, so values set on an earlier attempt,
     * such as the ID card or credit code of the other mode, stay on it.
     */
    PaperPackReqVo reqVo = new PaperPackReqVo();
    List<ReportBusyData> reportBusyDataList = new ArrayList<>();

    @Override
    protected PaperPackPresenter createPresenter() {
        return new PaperPackPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_bz_apply;
    }

    @Override
    protected String getTitleText() {
        // Title text handed to the base activity.
        return "\u62a5\u88c5\u7533\u8bf7";
    }

    @OnClick({R.id.img_heat_takephoto_l, R.id.img_heat_takephoto_r, R.id.img_heat_takephoto_x, R.id.img_heat_takephoto_y, R.id.img_heat_takephoto_t, R.id.tv_heat_takephoto_l, R.id.tv_heat_takephoto_r, R.id.tv_heat_takephoto_x, R.id.tv_heat_takephoto_y, R.id.tv_heat_takephoto_t, R.id.tv_paper_apply_fjyslb, R.id.btn_common_submit, R.id.tv_paper_apply_type, R.id.tv_paper_apply_sbkj, R.id.tv_paper_apply_business})
    public void addClick(View view) {
        // Image-view ids in the click list have no case here, so only the text labels start a
        // capture; each records its slot in idFace first.
        switch (view.getId()) {
            case R.id.tv_heat_takephoto_l:
                idFace = 1;
                showPhotoDialog(1);

                break;
            case R.id.tv_heat_takephoto_r:
                idFace = 2;
                showPhotoDialog(1);

                break;
            case R.id.tv_heat_takephoto_x:
                idFace = 4;
                showPhotoDialog(1);

                break;
            case R.id.tv_heat_takephoto_y:
                idFace = 5;
                showPhotoDialog(1);

                break;
            case R.id.tv_heat_takephoto_t:
                idFace = 3;
                showPhotoDialog(1);

                break;

            case R.id.tv_paper_apply_type:
              showTypePicker(false);
                break;
            case R.id.tv_paper_apply_sbkj:
                showKouJinPicker(false);
                break;
            case R.id.tv_paper_apply_business:
                showTypePickerByGroupCode(false);
                break;
            case R.id.tv_paper_apply_fjyslb:
                showTypePickerByfjlb(false);
                break;

            case R.id.btn_common_submit:
                // New lists on every attempt, so photo entries from an earlier attempt are not
                // sent again.
                grlistBeans = new ArrayList<>();
                qylistBeans = new ArrayList<>();
                // Checks run in a fixed order and stop at the first failure with a single toast:
                // agreement, business type, the mode-specific ID, then the common fields.
                if (!cboxTransfer.isChecked()) {
                    ToastBuilder.showSuccessTip(BzApplyActivity.this, "\u8bf7\u540c\u610f\u534f\u8bae\uff01");
                    return;
                }
                if (busyTypeId == null) {
                    ToastBuilder.showShortWarning("\u8bf7\u9009\u62e9\u4e1a\u52a1\u7c7b\u578b");
                    return;
                }


                // Resident mode: the ID card field must pass the 18-digit ID card pattern before
                // it is copied into the request.
                if (bzApplyLl.getVisibility() == View.VISIBLE) {

                    if (TextUtils.isEmpty(tvPaperApplyPracticetime.getText().toString()) || !RegexUtils.isIDCard18(tvPaperApplyPracticetime.getText().toString())) {
                        ToastBuilder.showShortWarning("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u8eab\u4efd\u8bc1\u53f7");
                        return;
                    }
                    reqVo.setIdCard(tvPaperApplyPracticetime.getText().toString());
                }
                // Enterprise mode only requires a non-empty credit code; its format is not
                // checked.
                if (bzApplyQy.getVisibility() == View.VISIBLE) {

                    if (TextUtils.isEmpty(tvPaperApplyShxydm.getText().toString())) {
                        ToastBuilder.showShortWarning("\u8bf7\u586b\u5199\u7edf\u4e00\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801");
                        return;
                    }
                    reqVo.setCreditCode(tvPaperApplyShxydm.getText().toString());
                }


                // RegexUtils.isMobileSimple gives a basic mobile-number check on the contact
                // phone.
                if (TextUtils.isEmpty(etPaperApplyLinkphone.getText().toString()) || !RegexUtils.isMobileSimple(etPaperApplyLinkphone.getText().toString())) {
                    ToastBuilder.showShortWarning("\u8bf7\u586b\u5199\u6b63\u786e\u7684\u7535\u8bdd\u53f7\u7801");
                    return;
                }
                if (TextUtils.isEmpty(etPaperApplyUsername.getText().toString())) {
                    ToastBuilder.showShortWarning("\u8bf7\u586b\u5199\u5ba2\u6237\u540d\u79f0");
                    return;
                }
                if (TextUtils.isEmpty(etPaperApplyLinkname.getText().toString())) {
                    ToastBuilder.showShortWarning("\u8bf7\u586b\u5199\u8054\u7cfb\u4eba\u540d\u79f0");
                    return;
                }
                if (TextUtils.isEmpty(etPaperApplyProname.getText().toString())) {
                    ToastBuilder.showShortWarning("\u8bf7\u586b\u5199\u7528\u6c34\u5730\u5740");
                    return;

                }
                if (TextUtils.isEmpty(tvPaperApplySbkj.getText().toString())) {
                    ToastBuilder.showShortWarning("\u8bf7\u9009\u62e9\u6c34\u8868\u53e3\u5f84");
                    return;
                }
                // tvPaperApplyProaddress feeds setFloorage and etPaperApplyDetailaddress feeds
                // setWaterUserNumber below, whatever their names suggest.
                if (TextUtils.isEmpty(tvPaperApplyProaddress.getText().toString())) {
                    ToastBuilder.showShortWarning("\u8bf7\u586b\u5199\u7528\u6c34\u5efa\u7b51\u9762\u79ef");
                    return;
                }
                if (TextUtils.isEmpty(etPaperApplyDetailaddress.getText().toString())) {
                    ToastBuilder.showShortWarning("\u8bf7\u586b\u5199\u7528\u6c34\u6237\u6570");
                    return;
                }
                if (TextUtils.isEmpty(tvPaperApplyBusiness.getText().toString())) {
                    ToastBuilder.showShortWarning("\u8bf7\u9009\u62e9\u7528\u6c34\u7c7b\u522b");
                    return;
                }
                // Resident entries use the first business type's first two photo items, paired
                // with the L and T paths; photoList.get(0) needs at least two items or get throws,
                // and Long.parseLong throws NumberFormatException on a non-numeric code value. No
                // check requires a photo, so a slot that was never uploaded is passed as null.
                if (bzApplyLl.getVisibility() == View.VISIBLE) {
                    PaperPackReqVo.DataListBean bean1 = new PaperPackReqVo.DataListBean(photoList.get(0).get(0).getDataId(), imgphotoL,
                            Long.parseLong(busyList.get(0).getCodeValue()), photoList.get(0).get(0).getFillAble());
                    PaperPackReqVo.DataListBean bean2 = new PaperPackReqVo.DataListBean(photoList.get(0).get(1).getDataId(),
                            imgphotoT, Long.parseLong(busyList.get(0).getCodeValue()), photoList.get(0).get(1).getFillAble());


                    grlistBeans.add(bean1);
                    grlistBeans.add(bean2);
                    reqVo.setDataList(grlistBeans);




                } else {
                    // Any other visibility, including a sort value other than 1 or 2, takes this
                    // branch: one entry from the second business type's first photo item with the
                    // X path, so busyList and photoList need at least two items.
                    PaperPackReqVo.DataListBean bean1 = new PaperPackReqVo.DataListBean(photoList.get(1).get(0).getDataId(), imgphotoX,
                            Long.parseLong(busyList.get(1).getCodeValue()), photoList.get(1).get(0).getFillAble());
                    qylistBeans.add(bean1);
                    reqVo.setDataList(qylistBeans);


                }

                // Caliber is the code kept by the caliber picker, not the label text.
                reqVo.setCaliber(yskjType);

                reqVo.setClientName(etPaperApplyUsername.getText().toString());
                reqVo.setContactName(etPaperApplyLinkname.getText().toString());
                reqVo.setContactPhone(etPaperApplyLinkphone.getText().toString());
                reqVo.setProjectAddr(etPaperApplyProname.getText().toString());

                reqVo.setFloorage(tvPaperApplyProaddress.getText().toString());
                // Service type is a fixed code sent with every request.
                reqVo.setServiceType("109");
                reqVo.setProjectAreaId(1);//every order uses project area 1
                // busyTypeId also overwrites the dictId that the business type picker put into
                // setBusyTypeId, so the code value is what is sent.
                reqVo.setReportTypeDataid(busyTypeId);
                reqVo.setBusyTypeId(busyTypeId.intValue());
                reqVo.setTradeType(tradeType);
                reqVo.setWaterType(waterType);
                reqVo.setClientOtherInfo(scdjType);

                reqVo.setWaterUserNumber(etPaperApplyDetailaddress.getText().toString());

                String json = new Gson().toJson(reqVo);

                // busy_Token holds the last non-empty token from getBusyToken, or its earlier
                // value if none arrived.
                mPresenter.reportApply(busy_Token, reqVo);
                break;

        }

    }


    @Override
    public void initListener() {
        // Maps the two radio buttons to the clientOtherInfo codes; any other id leaves scdjType
        // unchanged.
        bzApplyDjRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.bzApplyDjRbYes:
                    scdjType = "1";
                    break;
                case R.id.bzApplyDjRbNo:
                    scdjType = "2";
                    break;
                default:
                    break;

            }
        });
    }


    @Override
    public void initData() {
        super.initData();

        // Results fill the lists that the pickers and submit read; until they arrive, each picker
        // shows a no-data toast instead of opening.
        mPresenter.reportData();
        mPresenter.getDicByGroupCode();
        mPresenter.getBusyToken();
        mPresenter.getReminder("NewApplication");


    }


    @Override
    public void takeSuccess(TResult result) {
        // Runs on the UI thread; each taken image is written again with a watermark by
        // PictureUtil, and its absolute path is appended with a trailing comma.
        runOnUiThread(() -> {

            StringBuilder stringBuilder = new StringBuilder();
            for (TImage image : result.getImages()) {

                //add a watermark to the image
                File file = PictureUtil.saveImgByrubberstamp(BzApplyActivity.this, image.getCompressPath());
                stringBuilder.append(file.getAbsolutePath()).append(",");


            }

            // The last comma is dropped before upload: paths a and b give "a,b," and then "a,b".
            // With no images the builder stays empty and nothing is uploaded. idFace is read when
            // this runs, not when the capture began.
            if (!TextUtils.isEmpty(stringBuilder)) {
                mPresenter.uploadImg(stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString(), idFace);

            }
        });
    }





    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results return early, after the base class has already seen them.
        if (resultCode != Activity.RESULT_OK) {

            return;

        }

        if (data != null) {

            CardModel card = data.getParcelableExtra("card");
        }


    }

    @Override
    public void onUpdateFileSuccess(BaseFileModel baseFileModel, int face) {
        // Only the first returned path is used; an empty first path stops with a warning and keeps
        // any earlier photo for that slot.
        if (baseFileModel.getData().get(0).isEmpty()) {
            ToastBuilder.showShortWarning("\u7167\u7247\u6587\u4ef6\u672a\u4e0a\u4f20\u6210\u529f");
            return;
        }

        // The branch follows the visible layout, not the face value alone: in resident mode only
        // faces 1 and 2 are stored, in enterprise mode only face 4, and any other face is dropped.
        if (bzApplyLl.getVisibility()==View.VISIBLE){
            //resident photos
            if (face == 1) {
                imgphotoL=baseFileModel.getData().get(0);
                // The raw path is kept for submit; only the displayed image uses the
                // transUrlByShow form.
                GlideImgManager.loadImage(BzApplyActivity.this, TransUtils.transUrlByShow(baseFileModel.getData().get(0)), imgHeatTakephotoL);

            } else if (face == 2) {

                // Slot 2 is stored in imgphotoT, which submit sends as the second resident photo,
                // while the image is shown in the right-hand view.
                imgphotoT=baseFileModel.getData().get(0);
                GlideImgManager.loadImage(BzApplyActivity.this, TransUtils.transUrlByShow(baseFileModel.getData().get(0)), imgHeatTakephotoR);


            }
        }else {
            //enterprise photo
            if (face==4){
                imgphotoX=baseFileModel.getData().get(0);
                GlideImgManager.loadImage(BzApplyActivity.this, TransUtils.transUrlByShow(baseFileModel.getData().get(0)), imgHeatTakephotoX);
            }



        }

    }
    @Override
    public void getReportgasDetail(PaperPackReqVo reportDetailVo) {

    }

    @Override
    public void getReportData(List<ReportData> reportDataList) {
        // Keeps only busy_type entries, appending each vo and its photo list together so they stay
        // aligned; other groups are skipped, and a repeated callback appends them again.
        for (ReportData item : reportDataList
                ) {
            switch (item.getVo().getGroupCode()) {
                case "busy_type":
                    busyList.add(item.getVo());
                    photoList.add(item.getTypeDataList());
                    break;
            }


        }
        // Opens the business type picker as soon as types arrive; with false, cancelling only
        // closes it.
        showTypePicker(false);
    }

    @Override
    public void getReportBusyData(List<ReportBusyData> reportBusyData) {
        reportBusyDataList = reportBusyData;
    }


    @Override
    public void onSuccess() {
        // The form closes after the success toast.
        ToastBuilder.showShortWarning("\u7533\u8bf7\u6210\u529f");
        finish();
    }

    @Override
    public void getMyReportGas(List<PaperPackReqVo> myReportDetailVoList) {

    }

    @Override
    public void getReportBaseData(List<ReportBaseData> reportBaseDataList) {

    }

    @Override
    public void getDicByGroupCode(List<TradeCodeModel> tradeCodeModels) {
        // Null or empty input leaves the current lists; each known group code replaces its list,
        // unknown codes are ignored, and if a code repeats the last one wins.
        if (tradeCodeModels != null && tradeCodeModels.size() > 0) {
            for (TradeCodeModel model : tradeCodeModels) {
                switch (model.getGroupCode()) {
                    case "YSLB":
                        yslb_types = model.getList();
                        break;
                    case "tradeType":
                        yslb_fj = model.getList();
                        break;

                        case "SBKJ":
                    yskj_types = model.getList();
                    break;
                }
            }
        }
    }


    private void showTypePickerByGroupCode(boolean backTransition) {
        // Each picker checks its list first, so an empty dictionary shows a no-data toast instead
        // of an empty picker.
        if (yslb_types.isEmpty()) {
            ToastBuilder.showShortWarning("\u672a\u83b7\u53d6\u5230\u6570\u636e");
            return;
        }
        List<String> list = new ArrayList<>();
        for (TradeCodeBean bean : yslb_types) {
            list.add(bean.getCodeName());
        }


        // options1 indexes list, which is built in yslb_types order, so the same index reads the
        // matching bean.
        OptionsPickerView pickerView = new OptionsPickerBuilder(BzApplyActivity.this, (options1, option2, options3, v) -> {
            tvPaperApplyBusiness.setText(yslb_types.get(options1).getCodeName());
            waterType = yslb_types.get(options1).getCodeValue();
            // Only the category whose name equals this string shows the secondary category row;
            // any other category hides it.
            if (yslb_types.get(options1).getCodeName().equals("\u975e\u5c45\u6c11\u751f\u6d3b\u7528\u6c34")) {
                bzfjyslbll.setVisibility(View.VISIBLE);
            } else {
                bzfjyslbll.setVisibility(View.GONE);

            }
        }).setCancelColor(ContextCompat.getColor(BzApplyActivity.this, R.color.text_theme_orange))
                .setSubmitColor(ContextCompat.getColor(BzApplyActivity.this, R.color.text_theme_orange))
                .setTextColorCenter(ContextCompat.getColor(BzApplyActivity.this, R.color.text_theme_orange))
                .setTitleText("\u7528\u6c34\u7c7b\u522b")
                .setOnCancelClickListener(v -> {
                    // Every caller in this class passes false, so cancel only dismisses the
                    // picker.
                    if (backTransition) {
                        finish();

                    }

                })
                .build();
        pickerView.setPicker(list);
        pickerView.show();

    }


    private void showTypePickerByfjlb(boolean backTransition) {
        if (yslb_fj.isEmpty()) {
            ToastBuilder.showShortWarning("\u672a\u83b7\u53d6\u5230\u6570\u636e");
            return;
        }
        List<String> list = new ArrayList<>();
        for (TradeCodeBean bean : yslb_fj) {
            list.add(bean.getCodeName());
        }
        OptionsPickerView pickerView = new OptionsPickerBuilder(BzApplyActivity.this, (options1, option2, options3, v) -> {
            tvpaperapplyfjyslb.setText(yslb_fj.get(options1).getCodeName());
            // The code becomes tradeType in the request; the label shows the name.
            tradeType = yslb_fj.get(options1).getCodeValue();

        }).setCancelColor(ContextCompat.getColor(BzApplyActivity.this, R.color.text_theme_orange))
                .setSubmitColor(ContextCompat.getColor(BzApplyActivity.this, R.color.text_theme_orange))
                .setTextColorCenter(ContextCompat.getColor(BzApplyActivity.this, R.color.text_theme_orange))
                .setTitleText("\u975e\u5c45\u7528\u6c34\u7c7b\u522b")
                .setOnCancelClickListener(v -> {
                    if (backTransition) {
                        finish();

                    }

                })
                .build();
        pickerView.setPicker(list);
        pickerView.show();

    }

    private void showTypePicker(boolean backTransition) {
        if (busyList.isEmpty()) {
            ToastBuilder.showShortWarning("\u672a\u83b7\u53d6\u5230\u6570\u636e");
            return;
        }
        List<String> list = new ArrayList<>();
        for (ReportData.ReportDataVo item : busyList
                ) {
            list.add(item.getCodeName());
        }
        // Picking a type sets the label, stores its code in busyTypeId and switches the layout by
        // its sort value; the dictId set here is overwritten at submit.
        OptionsPickerView pickerView = new OptionsPickerBuilder(BzApplyActivity.this, (options1, option2, options3, v) -> {
            tvPaperApplyType.setText(busyList.get(options1).getCodeName());
            reqVo.setBusyTypeId(busyList.get(options1).getDictId());
            busyTypeId = Long.parseLong(busyList.get(options1).getCodeValue());
            setShowMode(busyList.get(options1).getSort());

        }).setCancelColor(ContextCompat.getColor(BzApplyActivity.this, R.color.text_theme_orange))
                .setSubmitColor(ContextCompat.getColor(BzApplyActivity.this, R.color.text_theme_orange))
                .setTextColorCenter(ContextCompat.getColor(BzApplyActivity.this, R.color.text_theme_orange))
                .setTitleText("\u4e1a\u52a1\u7c7b\u578b")
                .setOnCancelClickListener(v -> {
                    if (backTransition) {
                        finish();

                    }

                })
                .build();
        pickerView.setPicker(list);
        pickerView.show();

    }

    private void showKouJinPicker(boolean backTransition) {
        if (yskj_types.isEmpty()) {
            ToastBuilder.showShortWarning("\u672a\u83b7\u53d6\u5230\u6570\u636e");
            return;
        }
        List<String> list = new ArrayList<>();
        for (TradeCodeBean bean : yskj_types) {
            list.add(bean.getCodeName());
        }
        OptionsPickerView pickerView = new OptionsPickerBuilder(BzApplyActivity.this, (options1, option2, options3, v) -> {
            tvPaperApplySbkj.setText(yskj_types.get(options1).getCodeName());
            // The caliber code kept here is read at submit by setCaliber.
            yskjType = yskj_types.get(options1).getCodeValue();

        }).setCancelColor(ContextCompat.getColor(BzApplyActivity.this, R.color.text_theme_orange))
                .setSubmitColor(ContextCompat.getColor(BzApplyActivity.this, R.color.text_theme_orange))
                .setTextColorCenter(ContextCompat.getColor(BzApplyActivity.this, R.color.text_theme_orange))
                .setTitleText("\u7528\u6c34\u53e3\u5f84")
                .setOnCancelClickListener(v -> {
                    if (backTransition) {
                        finish();

                    }

                })
                .build();
        pickerView.setPicker(list);
        pickerView.show();

    }


    /**
     * Mode 1 shows the resident section and the L and R photo slots; mode 2 shows the enterprise
     * section, the radio group and the X slot; any other value hides all of them. In mode 2 the Y
     * slot is INVISIBLE, so it keeps its space without showing, and the T slot is never changed
     * here.
     */
    private void setShowMode(int mode) {
        bzApplyLl.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        bzApplyQy.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        bzApplyDjRg.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);

        rlHeatTakephotoX.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        rlHeatTakephotoY.setVisibility(mode == 2 ? View.INVISIBLE : View.GONE);


        rlHeatTakephotoL.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        rlHeatTakephotoR.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);

    }

    @Override
    public void getReminder(ReminderModel reminderModel) {
        // A missing model or blank info leaves the reminder hidden; otherwise the reminder view is
        // made visible and info is rendered as HTML.
        if (ObjectUtils.isEmpty(reminderModel)) {
            return;
        }

        //custom reminder
        if (StringUtils.isTrimEmpty(reminderModel.getInfo())) {
            return;
        }
        toastTest.setVisibility(View.VISIBLE);
        tvSelfReminder.setText(Html.fromHtml(reminderModel.getInfo()));
    }

    @Override

    public void getBusyToken(String busyToken) {
        // Empty tokens are ignored, so a token received earlier is kept.
        if (ObjectUtils.isNotEmpty(busyToken)) {
            busy_Token = busyToken;
        }

    }

    /**
     * Progress and error callbacks are left empty, so they change nothing on this screen.
     */
    @Override
    public void hideProgress() {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showProgress(String s) {

    }
}

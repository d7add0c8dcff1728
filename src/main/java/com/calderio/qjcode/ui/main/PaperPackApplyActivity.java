/*
 * Collects an application form, its device list and its photo groups, then submits it through
 * PaperPackPresenter. initData asks the presenter for dictionary data, type-specific photo
 * requirements and a submit token, and the callbacks store them in this activity's lists. When
 * base data arrives, the business type picker opens. Picking a type switches the visible form
 * sections, resets the device list and rebuilds the photo groups from the stored busy data. Photos
 * picked for a group are uploaded, and the returned URLs are appended to the group whose add
 * button was tapped last. Submit copies the form into reqVo, checks required photo groups and
 * calls reportApply with busy_Token.
 */
package com.calderio.qjcode.ui.main;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.GridImageAdapter;
import com.calderio.qjcode.adapter.PaperPackDeviceAdapter;
import com.calderio.qjcode.base.BaseFileModel;
import com.calderio.qjcode.base.BasePhotoActivity;
import com.calderio.qjcode.custom.NestGridView;
import com.calderio.qjcode.custom.NestRecyclerView;
import com.calderio.qjcode.entity.PaperPackReqVo;
import com.calderio.qjcode.entity.ReportBaseData;
import com.calderio.qjcode.entity.ReportBusyData;
import com.calderio.qjcode.entity.ReportData;
import com.calderio.qjcode.ui.iview.IPaperPackView;
import com.calderio.qjcode.ui.model.ReminderModel;
import com.calderio.qjcode.ui.model.TradeCodeModel;
import com.calderio.qjcode.ui.presenter.PaperPackPresenter;
import com.calderio.qjcode.utils.ToastBuilder;
import com.calderio.qjcode.utils.TransUtils;
import com.calderio.qjcode.utils.UIUtils;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class PaperPackApplyActivity extends BasePhotoActivity<PaperPackPresenter> implements RadioGroup.OnCheckedChangeListener, IPaperPackView {

    EditText etPaperApplyUsername;
    EditText etPaperApplyProname;
    TextView tvPaperApplyProaddress;
    EditText etPaperApplyDetailaddress;
    TextView tvPaperApplyType;
    TextView tvPaperApplyBusiness;
    TextView tvPaperApplyPracticeTime;
    TextView tvPaperApplyHandtime;
    EditText etPaperApplyLinkname;
    EditText etPaperApplyLinkphone;
    TextView tvPaperApplyDelivery;
    RadioButton rbtPaperApplyDeviceL;
    RadioButton rbtPaperApplyDeviceR;
    RadioGroup rgpPaperApplyDevice;


    NestGridView gvPaperApplyDevice;
    EditText etPaperApplyDevicename;
    EditText etPaperApplyDevicetime;
    EditText etPaperApplyDevicenum;
    Button btnPaperApplyAdddevice;
    LinearLayout llPaperTypeDeviceDetail;
    CheckBox cboxTransferAgree;
    TextView tvTransferNotice;
    Button btnCommonSubmit;

    TextView tvPaperDeviceNum;
    TextView tvPaperDeviceAmount;
    LinearLayout llPaperDeviceStatistis;

    LinearLayout llPaperTypeDevice;
    LinearLayout llPaperTypeJy;
    LinearLayout llPaperTypeHouse;
    EditText etPaperApplyNumhouse;
    EditText etPaperApplyHighnum;
    EditText etPaperApplyVillanum;
    LinearLayout llPaperApplyProname;
    LinearLayout llPaperApplyDevice;
    EditText etPaperApplyGasVolume;
    LinearLayout llPaperApplyGasVolume;
    LinearLayout llPaperApplyPhoto;

    /**
     * Devices shown in gvPaperApplyDevice. setShowMode clears this list, the add button appends to
     * it and an item click removes one entry. Submit sends it only when the first device button is
     * checked.
     */
    List<PaperPackReqVo.DeviceListBean> deviceListBeans = new ArrayList<>();

    PaperPackDeviceAdapter deviceAdapter;

    /**
     * Request object kept for the whole life of the screen. Pickers write their ids into it as
     * soon as a choice is made, and submit fills in the remaining fields before sending.
     */
    PaperPackReqVo reqVo = new PaperPackReqVo();

    /**
     * Dictionary lists filled by getReportBaseData. Each picker builds its names from the same
     * list it later indexes, so the picked position maps straight to the matching entry.
     */
    List<ReportBaseData.ValListBean> busy_types = new ArrayList<>();
    List<ReportBaseData.ValListBean> busy_formats = new ArrayList<>();

    List<ReportBaseData.ValListBean> hand_over_cons = new ArrayList<>();

    List<ReportBaseData.ValListBean> project_areas = new ArrayList<>();
    List<ReportBaseData.ValListBean> gas_types = new ArrayList<>();

    /**
     * Photo requirements per business type, replaced by getReportBusyData and searched by
     * applyBusyData.
     */
    List<ReportBusyData> reportBusyDataList = new ArrayList<>();

    /**
     * Holds one entry per photo group on screen, pairing the group's image adapter with its
     * definition. setPhotoView rebuilds it, and submit reads it for the required checks and the
     * data list.
     */
    ArrayList<Pair<GridImageAdapter, ReportBusyData.TypeDataListBean>> pairs = new ArrayList<>();

    ReportBusyData reportBusyData;

    /**
     * Type chosen in the picker. It stays null until a choice is made, and getReportBusyData
     * checks this before building photo groups.
     */
    private ReportBaseData.ValListBean selectedBusyType;

    /**
     * Set on each add tap in a photo group. Upload results are appended to whichever adapter it
     * holds when they arrive.
     */
    GridImageAdapter gridImageAdapter;

    /**
     * Sent as the second argument of every upload from takeSuccess; no code here changes it from
     * 0.
     */
    int mark;

    @Override
    protected PaperPackPresenter createPresenter() {
        return new PaperPackPresenter(this);
    }
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_paper_pack_apply;
    }

    @Override
    protected String getTitleText() {
        return "用水申请";
    }

    @Override
    public void initView() {
        super.initView();
        titleToolbar.setRightTitleText("申请记录");
        titleToolbar.setRightTitleColor(ContextCompat.getColor(this, R.color.text_theme_orange));
        // The adapter is given the deviceListBeans list itself, so changes to that list show once
        // notifyDataSetChanged is called.
        deviceAdapter = new PaperPackDeviceAdapter(this, R.layout.item_paper_device, deviceListBeans);
        gvPaperApplyDevice.setAdapter(deviceAdapter);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Posts the work to the UI thread, where the presenter upload is started.
        runOnUiThread(() -> {
            // Joins the compressed paths with commas, then drops the trailing comma, so images a
            // and b become "a,b". With no images the builder stays empty and nothing is uploaded.
            StringBuilder builder = new StringBuilder();
            for (TImage image : result.getImages()) {
                builder.append(image.getCompressPath());
                builder.append(",");
            }
            if (!TextUtils.isEmpty(builder)) {
                mPresenter.uploadImg(builder.deleteCharAt(builder.length() - 1).toString(), mark);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The type picker opens when base data arrives. If busy data arrives later and the user
        // has already picked a type, the photo groups are built when it arrives.
        mPresenter.reportBaseData();
        mPresenter.reportBusyData();
        // The token fetched here is kept by getBusyToken and sent with reportApply on submit.
        mPresenter.getBusyToken();
    }

    @Override
    public void initListener() {
        super.initListener();

        // The right-hand toolbar text opens the application record list.
        titleToolbar.setRightTitleClickListener(view -> startActivity(new Intent(PaperPackApplyActivity.this, PaperPackApplyRecordActivity.class)));
        rgpPaperApplyDevice.setOnCheckedChangeListener(this);
        // Clicking a device item removes it by position, then refreshes the list and the totals.
        deviceAdapter.setOnItemClickListener(position -> {
            deviceListBeans.remove(position);
            deviceAdapter.notifyDataSetChanged();
            setDeviceNum();
        });
        UIUtils.setPoint(etPaperApplyDevicetime, 2);
        // Editing the gas volume recomputes the totals, because setDeviceNum adds the typed value
        // to the device sum.
        UIUtils.setPoint(etPaperApplyGasVolume, 2, charSequence -> {
            setDeviceNum();
        });

    }

    /**
     * Counts the devices and, for each one, multiplies reserved gas volume by hourly use, then
     * adds the typed gas volume. For example, one device with reserved volume 2 and hourly use 3,
     * plus a typed 1.5, gives "1台" and 2 × 3 + 1.5 = 7.5 before formatting. An empty gas volume
     * field counts as 0.
     */
    private void setDeviceNum() {
        int num = 0;
        float amount = 0;
        for (PaperPackReqVo.DeviceListBean bean : deviceListBeans) {
            num++;
            amount += TransUtils.string2double(bean.getReservedGasvol()) * TransUtils.string2double(bean.getHourUseup());
        }
        float addGasVol = 0;

        if (!TextUtils.isEmpty(etPaperApplyGasVolume.getText())) {
            addGasVol = Float.parseFloat(etPaperApplyGasVolume.getText().toString());
        }
        tvPaperDeviceNum.setText(num + "台");
        tvPaperDeviceAmount.setText(TransUtils.formatDouble(amount + addGasVol) + "m³/h");
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // The first device button shows the device detail area and the second hides it; any other
        // id changes nothing.
        switch (id) {
            case R.id.rbt_paper_apply_device_l:
                llPaperTypeDeviceDetail.setVisibility(View.VISIBLE);
                break;
            case R.id.rbt_paper_apply_device_r:
                llPaperTypeDeviceDetail.setVisibility(View.GONE);
                break;
        }
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_paper_apply_adddevice:
                // All three device fields must be filled; otherwise a warning is shown and nothing
                // is added. After a successful add, the inputs are cleared for the next device.
                if (TextUtils.isEmpty(etPaperApplyDevicename.getText()) || TextUtils.isEmpty(etPaperApplyDevicetime.getText()) || TextUtils.isEmpty(etPaperApplyDevicenum.getText())) {
                    ToastBuilder.showShortWarning("请补全设备资料");
                    return;
                }
                deviceListBeans.add(new PaperPackReqVo.DeviceListBean(etPaperApplyDevicename.getText().toString(), etPaperApplyDevicetime.getText().toString(), etPaperApplyDevicenum.getText().toString()));
                deviceAdapter.notifyDataSetChanged();
                setDeviceNum();
                etPaperApplyDevicename.setText("");
                etPaperApplyDevicetime.setText("");
                etPaperApplyDevicenum.setText("");
                break;
            case R.id.btn_common_submit:
                // The agreement box must be checked before anything is copied into reqVo.
                if (!cboxTransferAgree.isChecked()) {
                    ToastBuilder.showWarnTip(this, "请阅读协议");
                    return;
                }
                reqVo.setClientName(etPaperApplyUsername.getText().toString());
                reqVo.setContactName(etPaperApplyLinkname.getText().toString());
                reqVo.setContactPhone(etPaperApplyLinkphone.getText().toString());
                reqVo.setProjectName(etPaperApplyProname.getText().toString());
                reqVo.setProjectAddr(etPaperApplyDetailaddress.getText().toString());
                reqVo.setOpenTime(tvPaperApplyPracticeTime.getText().toString());
                reqVo.setHandOverTime(tvPaperApplyHandtime.getText().toString());

                // House counts are converted with TransUtils.string2Int, while the fields above
                // are copied as raw text.
                reqVo.setLayerHouses(TransUtils.string2Int(etPaperApplyNumhouse.getText().toString()));
                reqVo.setHighlayerHouses(TransUtils.string2Int(etPaperApplyHighnum.getText().toString()));
                reqVo.setVillaHouses(TransUtils.string2Int(etPaperApplyVillanum.getText().toString()));
                // When the device section is hidden, gasDeviceAble and the typed gas volume are
                // set. The device list keeps its earlier value.
                if (llPaperTypeDevice.getVisibility() == View.VISIBLE) {
                    // 1 means the first device button is checked and 2 means the second. With the
                    // second, the device list is sent empty and the gas volume blank.
                    reqVo.setGasDeviceAble(rbtPaperApplyDeviceL.isChecked() ? 1L : 2L);
                    if (rbtPaperApplyDeviceL.isChecked()) {
                        reqVo.setDeviceList(deviceListBeans);
                        reqVo.setReservedGasvol(etPaperApplyGasVolume.getText().toString());
                    } else {
                        reqVo.setDeviceList(new ArrayList<>());
                        reqVo.setReservedGasvol("");
                    }
                } else {
                    reqVo.setGasDeviceAble(2L);
                    reqVo.setReservedGasvol(etPaperApplyGasVolume.getText().toString());
                }
                // Builds one data entry for each image in each photo group. A group with fillAble
                // 1 and no images aborts submit with a warning, which leaves reqVo partly updated
                // until the next submit overwrites it.
                List<PaperPackReqVo.DataListBean> datas = new ArrayList<>();
                for (Pair<GridImageAdapter, ReportBusyData.TypeDataListBean> pair : pairs) {
                    if (pair.second.getFillAble() == 1 && pair.first.getData().isEmpty()) {
                        ToastBuilder.showShortWarning("请完善必填项");
                        return;
                    }
                    // Each item is cast to String and paired with the group's data id, id and
                    // fillAble.
                    for (Object item : pair.first.getData()) {
                        datas.add(new PaperPackReqVo.DataListBean(
                                pair.second.getDataId(),
                                (String) item,
                                pair.second.getId(),
                                pair.second.getFillAble()

                        ));
                    }
                }
                reqVo.setDataList(datas);

                // busy_Token holds the last non-empty token stored by getBusyToken.
                mPresenter.reportApply(busy_Token, reqVo);
                break;

            case R.id.tv_paper_apply_business:
                // Shows a warning instead of a picker while the list is empty, which is the case
                // before base data has arrived.
                if (busy_formats.isEmpty()) {
                    ToastBuilder.showShortWarning("未获取到数据");
                    return;
                }
                List<String> formats = new ArrayList<>();
                for (ReportBaseData.ValListBean bean : busy_formats) {
                    formats.add(bean.getDicName());
                }
                UIUtils.showOptions1Picker(this, formats, (options1, options2, options3, v) -> {
                    tvPaperApplyBusiness.setText(busy_formats.get(options1).getDicName());
                    // The picked dictionary id goes into reqVo when it is picked, not at submit
                    // time.
                    reqVo.setBusyFormatId(busy_formats.get(options1).getId());
                });
                break;

            case R.id.tv_paper_apply_delivery:
                if (hand_over_cons.isEmpty()) {
                    ToastBuilder.showShortWarning("未获取到数据");
                    return;
                }
                List<String> cons = new ArrayList<>();
                for (ReportBaseData.ValListBean bean : hand_over_cons) {
                    cons.add(bean.getDicName());
                }
                UIUtils.showOptions1Picker(this, cons, (options1, options2, options3, v) -> {
                    tvPaperApplyDelivery.setText(hand_over_cons.get(options1).getDicName());
                    reqVo.setHandOverConId(hand_over_cons.get(options1).getId());

                });
                break;

            case R.id.tv_paper_apply_handtime:
                UIUtils.showTimePicker(this, (date, v) -> {
                    // Both date pickers write yyyy-MM-dd text into their views, and submit copies
                    // that text as it is.
                    tvPaperApplyHandtime.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
                });
                break;

            case R.id.tv_paper_apply_practicetime:
                UIUtils.showTimePicker(this, (date, v) -> {
                    tvPaperApplyPracticeTime.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
                });
                break;

            case R.id.tv_paper_apply_proaddress:
                if (project_areas.isEmpty()) {
                    ToastBuilder.showShortWarning("未获取到数据");
                    return;
                }
                List<String> areas = new ArrayList<>();
                for (ReportBaseData.ValListBean bean : project_areas) {
                    areas.add(bean.getDicName());
                }
                UIUtils.showOptions1Picker(this, areas, (options1, options2, options3, v) -> {
                    tvPaperApplyProaddress.setText(project_areas.get(options1).getDicName());
                    reqVo.setProjectAreaId(project_areas.get(options1).getId());
                });

                break;

            case R.id.tv_paper_apply_type:
                // Reopens the type picker; passing false keeps the activity open if the user
                // cancels.
                showTypePicker(false);
                break;
        }
    }


    /**
     * Builds and shows the business type picker from busy_types, or shows a warning if that list
     * is empty. When needFinish is true, cancelling closes the activity; both callers here pass
     * false.
     */
    private void showTypePicker(boolean needFinish) {
        if (busy_types.isEmpty()) {
            ToastBuilder.showShortWarning("未获取到数据");
            return;
        }
        List<String> types = new ArrayList<>();
        for (ReportBaseData.ValListBean bean : busy_types) {
            types.add(bean.getDicName());
        }
        OptionsPickerView mPickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            tvPaperApplyType.setText(busy_types.get(options1).getDicName());
            reqVo.setBusyTypeId(busy_types.get(options1).getId());

            // setShowMode runs before the photo groups are rebuilt. selectedBusyType must be set
            // before applyBusyData, because applyBusyData reads it.
            setShowMode(busy_types.get(options1).getId());

            selectedBusyType = busy_types.get(options1);
            applyBusyData();

        }).setCancelColor(ContextCompat.getColor(this, R.color.text_theme_orange))
                .setSubmitColor(ContextCompat.getColor(this, R.color.text_theme_orange))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.text_theme_orange))
                .setTitleText("业务类型")
                .setOnCancelClickListener(v -> {
                    if (needFinish) {
                        finish();
                    }
                }).build();
        mPickerView.setPicker(types);
        mPickerView.show();
    }

    /**
     * Finds the busy data whose value id equals the selected type id and rebuilds the photo groups
     * from it. The loop has no break, so if several entries match, the last one wins.
     */
    private void applyBusyData() {
        // Ids are matched with ==. If no entry matches, the photo groups are cleared.
        reportBusyData = null;
        for (ReportBusyData data : reportBusyDataList) {
            if (selectedBusyType.getId() == data.getVal().getId()) {
                reportBusyData = data;
            }
        }
        if (ObjectUtils.isNotEmpty(reportBusyData)) {
            setPhotoView(reportBusyData.getTypeDataList());
        } else {
            setPhotoView(new ArrayList<>());
        }
    }

    /**
     * Switches form sections by type id. Type 1 shows the llPaperTypeJy section and the devices.
     * Type 2 shows the devices, hides the project name and gas volume, and preloads two default
     * devices. Type 3 shows the house section. Any other id hides all three sections but keeps the
     * project name and gas volume. Totals are recomputed at the end.
     */
    private void setShowMode(int typeId) {
        // 按业务类型切换显示的表单区域，并重置设备列表
        llPaperTypeJy.setVisibility(typeId == 1 ? View.VISIBLE : View.GONE);
        llPaperTypeDevice.setVisibility(typeId == 1 || typeId == 2 ? View.VISIBLE : View.GONE);
        llPaperTypeHouse.setVisibility(typeId == 3 ? View.VISIBLE : View.GONE);
        llPaperApplyProname.setVisibility(typeId == 2 ? View.GONE : View.VISIBLE);
        llPaperApplyGasVolume.setVisibility(typeId == 2 ? View.GONE : View.VISIBLE);
        deviceListBeans.clear();
        if (typeId == 2) {
            deviceListBeans.add(new PaperPackReqVo.DeviceListBean("家用灶", "1", "1"));
            deviceListBeans.add(new PaperPackReqVo.DeviceListBean("热水器", "1.5", "1"));
            // The gas volume is cleared for type 2, so the total reflects only the two default
            // devices.
            etPaperApplyGasVolume.setText("");
        }
        deviceAdapter.notifyDataSetChanged();
        setDeviceNum();
    }

    /**
     * Replaces all photo groups. It clears the container and pairs, then inflates one item per
     * definition with a four-column image grid preloaded with that definition's data URLs.
     * Required groups get a marker after their name. Images added to the old groups are dropped.
     */
    private void setPhotoView(List<ReportBusyData.TypeDataListBean> dataListBeans) {
        llPaperApplyPhoto.removeAllViews();
        pairs.clear();
        for (ReportBusyData.TypeDataListBean typeDataListBean : dataListBeans) {

            View child = LayoutInflater.from(this).inflate(R.layout.item_paper_image, null);

            NestRecyclerView rvImage = child.findViewById(R.id.rv_item_image);
            TextView tvExplain = child.findViewById(R.id.tv_item_explain);

            ArrayList<Object> urls = new ArrayList<>();
            for (ReportBusyData.DataItemListBean dataItemListBean : typeDataListBean.getDataItemList()) {
                urls.add(dataItemListBean.getDataUrl());
            }
            GridImageAdapter adapter = new GridImageAdapter(this, rvImage, urls);
            adapter.setTypeName(typeDataListBean.getFillAble() == 1 ? typeDataListBean.getDataName() + "(必填)" : typeDataListBean.getDataName());
            adapter.setAddListener(() -> {
                gridImageAdapter = adapter;
                // Asks for at most the number of free slots: a max of 9 with 3 images already
                // present allows 6 more.
                showPhotoDialog(adapter.getMaxCount() - adapter.getData().size());
            });
            rvImage.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
            rvImage.setAdapter(adapter);

            tvExplain.setOnClickListener(view -> {
                // Tapping the explain text shows this group's fill note through the presenter.
                mPresenter.showExplain(this, typeDataListBean.getFillNote());
            });
            pairs.add(new Pair<>(adapter, typeDataListBean));
            llPaperApplyPhoto.addView(child);
        }
    }

    @Override
    public void onUpdateFileSuccess(BaseFileModel baseFileModel, int type) {
        // Appends the uploaded URLs to the adapter of the last tapped group and hands the list
        // back to it; the type argument is not read.
        ArrayList<Object> datas = gridImageAdapter.getData();
        for (String url : baseFileModel.getData()) {
            datas.add(url);
        }
        gridImageAdapter.setData(datas);

    }

    @Override
    public void showProgress() {
        // Progress callbacks from the presenter map onto the base class loading dialog.
        showLoading();
    }

    @Override
    public void showProgress(String loadString) {

        showLoading(loadString);
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void onSuccess() {
        // After a successful submit, the record list opens and this form closes.
        ToastBuilder.showShort("申请成功");
        startActivity(new Intent(this, PaperPackApplyRecordActivity.class));
        finish();
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void getReportBaseData(List<ReportBaseData> baseDataList) {
        // Routes each dictionary by its type tag into the matching list and skips unmatched tags.
        // The type picker then opens, and it shows a warning if no busy_type dictionary came back.
        for (ReportBaseData baseData : baseDataList) {
            String tag = baseData.getType().getDicTypeTag();
            if (tag.equals("busy_type")) {  //业务类型
                busy_types = baseData.getValList();
            } else if (tag.equals("busy_format")) {
                busy_formats = baseData.getValList();
            } else if (tag.equals("hand_over_con")) {
                hand_over_cons = baseData.getValList();
            } else if (tag.equals("project_area")) {
                project_areas = baseData.getValList();
            } else if (tag.equals("gas_type")) {
                gas_types = baseData.getValList();
            }
        }
        showTypePicker(false);
    }

    @Override
    public void getReportData(List<ReportData> reportDataList) {

    }

    @Override
    public void getReportgasDetail(PaperPackReqVo reportGasRecord) {

    }

    @Override
    public void getMyReportGas(List<PaperPackReqVo> gasRecords) {
        // Opens the record list only when at least one record exists; null or empty input does
        // nothing.
        if (gasRecords != null && !gasRecords.isEmpty()) {
            startActivity(new Intent(this, PaperPackApplyRecordActivity.class));
        }
    }

    @Override
    public void getReportBusyData(List<ReportBusyData> dataList) {
        // If a type is already chosen, the photo groups are rebuilt from the new data, which
        // discards images already added to them.
        reportBusyDataList = dataList;
        if (selectedBusyType != null) {
            applyBusyData();
        }
    }

    @Override
    public void getBusyToken(String token) {
        // A null or empty token keeps the previous busy_Token.
        if (ObjectUtils.isNotEmpty(token)) {
            busy_Token = token;
        }
    }

    @Override
    public void getReminder(ReminderModel reminderModel) {

    }

    @Override
    public void getDicByGroupCode(List<TradeCodeModel> tradeCodeModel) {

    }
}

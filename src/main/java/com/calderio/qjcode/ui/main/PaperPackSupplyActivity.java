/*
 * Loads an existing gas report by id, fills an editable form with it, and lets the user change
 * fields, add or remove devices and attach pictures to each document group before sending the
 * report back through the presenter. initData asks the presenter for dictionary lists, a busy
 * token and the report detail, and the matching callbacks store the lists, keep the token and fill
 * the form. The report object reqVo is the shared state: pickers write ids into it as choices are
 * made, and the submit click copies the remaining inputs, plus one entry per picture, into it.
 * Picture groups are drawn from the report's detail list, and once business data arrives they are
 * widened with any groups the report lacked.
 */
package com.calderio.qjcode.ui.main;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.allen.library.SuperTextView;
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

import butterknife.BindView;
import butterknife.OnClick;

public class PaperPackSupplyActivity extends BasePhotoActivity<PaperPackPresenter> implements IPaperPackView, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.stv_paper_type)
    SuperTextView stvPaperType;
    @BindView(R.id.ll_paper_type_jy)
    LinearLayout llPaperTypeJy;
    @BindView(R.id.ll_paper_type_device)
    LinearLayout llPaperTypeDevice;
    @BindView(R.id.ll_paper_type_house)
    LinearLayout llPaperTypeHouse;
    @BindView(R.id.et_paper_apply_proname)
    EditText etPaperApplyProname;
    @BindView(R.id.et_paper_apply_username)
    EditText etPaperApplyUsername;
    @BindView(R.id.tv_paper_apply_proaddress)
    TextView tvPaperApplyProaddress;
    @BindView(R.id.et_paper_apply_detailaddress)
    EditText etPaperApplyDetailaddress;
    @BindView(R.id.et_paper_apply_linkname)
    EditText etPaperApplyLinkname;
    @BindView(R.id.et_paper_apply_linkphone)
    EditText etPaperApplyLinkphone;
    @BindView(R.id.tv_paper_apply_business)
    TextView tvPaperApplyBusiness;
    @BindView(R.id.tv_paper_apply_delivery)
    TextView tvPaperApplyDelivery;
    @BindView(R.id.rbt_paper_apply_device_l)
    RadioButton rbtPaperApplyDeviceL;
    @BindView(R.id.rbt_paper_apply_device_r)
    RadioButton rbtPaperApplyDeviceR;
    @BindView(R.id.rgp_paper_apply_device)
    RadioGroup rgpPaperApplyDevice;
    @BindView(R.id.gv_paper_apply_device)
    NestGridView gvPaperApplyDevice;
    @BindView(R.id.btn_paper_apply_adddevice)
    Button btnPaperApplyAdddevice;
    @BindView(R.id.ll_paper_device_statistis)
    LinearLayout llPaperDeviceStatistis;
    @BindView(R.id.tv_paper_apply_practicetime)
    TextView tvPaperApplyPracticetime;
    @BindView(R.id.tv_paper_apply_handtime)
    TextView tvPaperApplyHandtime;
    @BindView(R.id.et_paper_apply_numhouse)
    EditText etPaperApplyNumhouse;
    @BindView(R.id.et_paper_apply_highnum)
    EditText etPaperApplyHighnum;
    @BindView(R.id.et_paper_apply_villanum)
    EditText etPaperApplyVillanum;
    @BindView(R.id.btn_common_submit)
    Button btnCommonSubmit;
    @BindView(R.id.ll_paper_apply_photo)
    LinearLayout llPaperApplyPhoto;
    @BindView(R.id.et_paper_apply_devicename)
    EditText etPaperApplyDevicename;
    @BindView(R.id.et_paper_apply_devicetime)
    EditText etPaperApplyDevicetime;
    @BindView(R.id.et_paper_apply_devicenum)
    EditText etPaperApplyDevicenum;
    @BindView(R.id.tv_paper_device_num)
    TextView tvPaperDeviceNum;
    @BindView(R.id.tv_paper_device_amount)
    TextView tvPaperDeviceAmount;
    @BindView(R.id.et_paper_apply_gas_volume)
    EditText etPaperApplyGasVolume;
    @BindView(R.id.ll_paper_apply_device)
    LinearLayout llPaperApplyDevice;
    @BindView(R.id.ll_paper_apply_proname)
    LinearLayout llPaperApplyProname;
    @BindView(R.id.ll_paper_type_device_detail)
    LinearLayout llPaperTypeDeviceDetail;
    @BindView(R.id.ll_paper_apply_gas_volume)
    LinearLayout llPaperApplyGasVolume;
    /**
     * Type id read from the intent; getReportBusyData uses it to choose which business data entry
     * supplies the picture groups.
     */
    private int busyTypeId;
    /**
     * Report detail set by getReportgasDetail; it stays null until that succeeds, and
     * onViewClicked refuses most clicks while it is null.
     */
    PaperPackReqVo reqVo;

    /**
     * Dictionary value lists, each replaced wholesale by getReportBaseData; they are empty until
     * then, which the pickers check before opening.
     */
    List<ReportBaseData.ValListBean> busy_types = new ArrayList<>();//业务类型
    List<ReportBaseData.ValListBean> busy_formats = new ArrayList<>();//业务形式
    List<ReportBaseData.ValListBean> hand_over_cons = new ArrayList<>();//交付条件
    List<ReportBaseData.ValListBean> project_areas = new ArrayList<>();//项目所在区
    List<ReportBaseData.ValListBean> gas_types = new ArrayList<>();//燃气类型
    /**
     * The same list object backs the device adapter and, on submit, is handed to reqVo, so adds
     * and removals show in both; getReportgasDetail swaps it for the report's own list.
     */
    List<PaperPackReqVo.DeviceListBean> deviceListBeans = new ArrayList<>();//已存在的设备
    PaperPackDeviceAdapter deviceAdapter;
    ReportBusyData reportBusyData;
    /**
     * Adapter of the picture group whose add button was pressed last; onUpdateFileSuccess appends
     * uploaded urls to it.
     */
    GridImageAdapter gridImageAdapter;
    /**
     * One entry per picture group, pairing its adapter with the group bean; setPhotoView rebuilds
     * it and the submit click reads it.
     */
    ArrayList<Pair<GridImageAdapter, ReportBusyData.TypeDataListBean>> pairs = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_paper_pack_supply;
    }

    @Override
    public void initView() {
        super.initView();
        btnCommonSubmit.setText("确认保存");
        // Built on the empty starting list; getReportgasDetail later passes the loaded list
        // through setDeviceListBeans.
        deviceAdapter = new PaperPackDeviceAdapter(this, R.layout.item_paper_device, deviceListBeans);
        gvPaperApplyDevice.setAdapter(deviceAdapter);
    }

    @Override
    protected PaperPackPresenter createPresenter() {
        return new PaperPackPresenter(this);
    }

    @Override
    protected String getTitleText() {
        return "补充资料";
    }

    @Override
    public void takeSuccess(TResult result) {
        // Joins the compressed paths into one comma-separated string for a single upload call; two
        // images at a and b give "a,b" once the trailing comma is dropped. With no images the
        // builder stays empty and nothing is uploaded.
        runOnUiThread(() -> {
            StringBuilder builder = new StringBuilder();
            for (TImage image : result.getImages()) {
                builder.append(image.getCompressPath()).append(",");
            }
            if (!TextUtils.isEmpty(builder))
                mPresenter.uploadImg(builder.deleteCharAt(builder.length() - 1).toString(), 0);
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Both ids default to -1 when the intent does not carry them.
        int reportId = getIntent().getIntExtra("reportId", -1);
        busyTypeId = getIntent().getIntExtra("busyTypeId", -1);
        // The answers arrive through getReportBaseData, getBusyToken and getReportgasDetail.
        mPresenter.reportBaseData();//获取 文本基础数据
        mPresenter.getBusyToken();//获取token
        mPresenter.reportgasDetail(reportId);//获取详情
    }

    @Override
    public void initListener() {
        super.initListener();
        rgpPaperApplyDevice.setOnCheckedChangeListener(this);
        // Clicking a device row deletes the device at that position and recomputes the totals.
        deviceAdapter.setOnItemClickListener(position -> {
            deviceListBeans.remove(position);
            deviceAdapter.notifyDataSetChanged();
            setDeviceNum();
        });

        UIUtils.setPoint(etPaperApplyDevicetime, 2);//设置小数点后两位
        // Every change to the reserved gas volume field reruns setDeviceNum, so the total follows
        // the typed value.
        UIUtils.setPoint(etPaperApplyGasVolume, 2, s -> setDeviceNum());
    }

    /**
     * Recomputes the two summary labels from the device list and the reserved gas volume field.
     * The count adds each device's reservedGasvol read as an integer, and the total adds
     * reservedGasvol times hourUseup for each device, plus the field value. Example: one device
     * with "2" and "1.5" and a field of 4 give a count of 2 and a total of 2×1.5+4 = 7.
     */
    private void setDeviceNum() {
        int deviceNum = 0;//设备数量
        float all = 0;//累积用气量
        for (PaperPackReqVo.DeviceListBean bean : deviceListBeans) {
            deviceNum += TransUtils.string2Int(bean.getReservedGasvol());
            all += TransUtils.string2double(bean.getReservedGasvol()) * TransUtils.string2double(bean.getHourUseup());
        }
        // An empty field adds nothing; a non-empty one is parsed as a float.
        if (!TextUtils.isEmpty(etPaperApplyGasVolume.getText())) {
            all += Float.parseFloat(etPaperApplyGasVolume.getText().toString());
        }
        tvPaperDeviceNum.setText(deviceNum + "台");
        tvPaperDeviceAmount.setText(TransUtils.formatDouble(all) + "m³/h");
    }

    @Override
    public void getReportBaseData(List<ReportBaseData> reportBaseData) {
        for (ReportBaseData data : reportBaseData) {
            String tag = data.getType().getDicTypeTag();
            if (tag.equals("busy_type")) {
                busy_types = data.getValList();
            } else if (tag.equals("busy_format")) {
                busy_formats = data.getValList();
            } else if (tag.equals("hand_over_con")) {
                hand_over_cons = data.getValList();
            } else if (tag.equals("project_area")) {
                project_areas = data.getValList();
            } else if (tag.equals("gas_type")) {
                gas_types = data.getValList();
            }
        }
    }

    @Override
    public void getReportBusyData(List<ReportBusyData> reportBusyData) {
        for (ReportBusyData data : reportBusyData) {
            if (busyTypeId == data.getVal().getId()) {
                this.reportBusyData = data;
            }
        }
        List<Integer> ids = new ArrayList<>();
        for (ReportBusyData.TypeDataListBean bean : reqVo.getDataDetailList()) {
            ids.add(bean.getDataId());
        }
        for (ReportBusyData.TypeDataListBean bean : this.reportBusyData.getTypeDataList()) {
            if (!ids.contains(bean.getDataId())) {
                reqVo.getDataDetailList().add(bean);
            }
        }
        setPhotoView(reqVo.getDataDetailList());

    }

    @Override
    public void getReportgasDetail(PaperPackReqVo data) {
        // An empty result warns and returns, leaving reqVo null.
        if (ObjectUtils.isEmpty(data)) {
            ToastBuilder.showShortWarning("获取信息失败");
            return;
        }
        this.reqVo = data;
        // The detail's id is copied into reportId, so the object sent on submit names the report
        // it updates.
        reqVo.setReportId(reqVo.getId());
        // Section visibility follows the report's own busy type id, not the id from the intent.
        setShowMode(reqVo.getBusyTypeId());
        stvPaperType.setRightString(reqVo.getBusyTypeName());
        tvPaperApplyProaddress.setText(reqVo.getProjectAreaName());
        tvPaperApplyBusiness.setText(reqVo.getBusyFormatName());
        tvPaperApplyDelivery.setText(reqVo.getHandOverConName());
        etPaperApplyUsername.setText(reqVo.getClientName());
        etPaperApplyLinkname.setText(reqVo.getContactName());
        etPaperApplyLinkphone.setText(reqVo.getContactPhone());
        etPaperApplyProname.setText(reqVo.getProjectName());
        etPaperApplyDetailaddress.setText(reqVo.getProjectAddr());
        tvPaperApplyPracticetime.setText(TransUtils.string2Time(reqVo.getOpenTime()));
        tvPaperApplyHandtime.setText(TransUtils.string2Time(reqVo.getHandOverTime()));
        etPaperApplyGasVolume.setText(reqVo.getReservedGasvol());
        // Counts become text by concatenation, so zero shows as "0".
        etPaperApplyNumhouse.setText(reqVo.getLayerHouses() + "");
        etPaperApplyHighnum.setText(reqVo.getHighlayerHouses() + "");
        etPaperApplyVillanum.setText(reqVo.getVillaHouses() + "");
        // Only 1 selects the left button; any other value selects the right one. Checking a button
        // fires onCheckedChanged once the listener is set, which shows or hides the device detail
        // panel.
        if (reqVo.getGasDeviceAble() == 1) {
            rbtPaperApplyDeviceL.setChecked(true);
        } else {
            rbtPaperApplyDeviceR.setChecked(true);
        }
        // The loaded list replaces the local one, so later adds and removals change the report's
        // own list.
        deviceListBeans = reqVo.getDeviceList();
        deviceAdapter.setDeviceListBeans(deviceListBeans);
        setDeviceNum();
        setPhotoView(reqVo.getDataDetailList());

    }

    /**
     * Type 1 shows the jy and device sections; type 2 shows the device section only and hides
     * project name and gas volume; type 3 shows the house section. Any other value hides all three
     * sections and leaves project name and gas volume visible.
     */
    private void setShowMode(int typeShow) {
        llPaperTypeJy.setVisibility(typeShow == 1 ? View.VISIBLE : View.GONE);
        llPaperTypeDevice.setVisibility(typeShow == 1 || typeShow == 2 ? View.VISIBLE : View.GONE);
        llPaperTypeHouse.setVisibility(typeShow == 3 ? View.VISIBLE : View.GONE);
        llPaperApplyProname.setVisibility(typeShow == 2 ? View.GONE : View.VISIBLE);
        llPaperApplyGasVolume.setVisibility(typeShow == 2 ? View.GONE : View.VISIBLE);
    }


    private void setPhotoView(List<ReportBusyData.TypeDataListBean> typeDataListBeans) {
        // Old rows and pairs are dropped first, so a redraw after getReportBusyData does not
        // duplicate groups.
        llPaperApplyPhoto.removeAllViews();
        pairs.clear();
        for (ReportBusyData.TypeDataListBean bean : typeDataListBeans) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_paper_image, null);
            NestRecyclerView nestRecyclerView = view.findViewById(R.id.rv_item_image);
            TextView tvExplain = view.findViewById(R.id.tv_item_explain);
            TextView tvTitle = view.findViewById(R.id.tv_item_title);

            ArrayList<Object> data = new ArrayList<>();
            // Items without a url are skipped, so a group whose items have no picture starts
            // empty.
            for (ReportBusyData.DataItemListBean itemListBean : bean.getDataItemList()) {
                if (!TextUtils.isEmpty(itemListBean.getDataUrl())) {
                    data.add(itemListBean.getDataUrl());
                }
            }
            GridImageAdapter adapter = new GridImageAdapter(this, nestRecyclerView, data);
            // The first item's state decides for the whole group; state 1 marks the adapter
            // view-only.
            if (!bean.getDataItemList().isEmpty()) {
                if (bean.getDataItemList().get(0).getState() == 1) {//只能查看
                    adapter.setOnlySee(true);
                }
            }

            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(bean.getDataName());
            //必填sign
            adapter.setTypeName(bean.getFillAble() == 1 ? bean.getDataName() + "(必填)" : bean.getDataName());
            // Recording the adapter lets the upload callback know which group to fill. The dialog
            // is limited to the remaining slots: a maximum of 9 with 3 pictures allows 6 more.
            adapter.setAddListener(() -> {
                gridImageAdapter = adapter;
                showPhotoDialog(adapter.getMaxCount() - adapter.getData().size());
            });
            // Pictures are laid out in a vertical grid of four columns.
            nestRecyclerView.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
            nestRecyclerView.setAdapter(adapter);
            // The explain link shows the group's fill note through the presenter.
            tvExplain.setOnClickListener(v -> {
                ((PaperPackPresenter) mPresenter).showExplain(this, bean.getFillNote());
            });
            pairs.add(new Pair<>(adapter, bean));
            llPaperApplyPhoto.addView(view);
        }
        /*pairs（最后一步提交的时候需要获取adapter里面的数据*/
    }


    @Override
    public void onUpdateFileSuccess(BaseFileModel baseFileModel, int index) {
        // Appends every returned url to the group that last opened the picker; the index argument
        // is not used here.
        ArrayList<Object> davs = gridImageAdapter.getData();
        for (String s : baseFileModel.getData()) {
            davs.add(s);
        }
        gridImageAdapter.setData(davs);
    }

    @Override
    public void getMyReportGas(List<PaperPackReqVo> data) {

    }

    @Override
    public void getReportData(List<ReportData> data) {

    }

    @Override
    public void getBusyToken(String busyToken) {
        // Null or empty tokens are ignored, keeping the previous busy_Token.
        if (ObjectUtils.isNotEmpty(busyToken)) {
            busy_Token = busyToken;
        }
    }

    @Override
    public void getReminder(ReminderModel reminderModel) {

    }

    @Override
    public void getDicByGroupCode(List<TradeCodeModel> list) {

    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void showProgress(String content) {
        showLoading(content);
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void onError(Exception e) {
        // Only hides the loading indicator; no message is shown.
        dismissLoading();

    }

    @Override
    public void onSuccess() {
        ToastBuilder.showShort("提交成功");
        // Hands RESULT_OK back to the caller before closing.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @OnClick({R.id.tv_paper_apply_business, R.id.tv_paper_apply_delivery, R.id.btn_paper_apply_adddevice,
            R.id.tv_paper_apply_proaddress, R.id.tv_paper_apply_practicetime, R.id.tv_paper_apply_handtime,
            R.id.btn_common_submit})
    public void onViewClicked(View view) {
        // Without a loaded report, only adding a device and the two date pickers work; every other
        // click warns and stops.
        if (reqVo == null && view.getId() != R.id.btn_paper_apply_adddevice
                && view.getId() != R.id.tv_paper_apply_practicetime && view.getId() != R.id.tv_paper_apply_handtime) {
            ToastBuilder.showShortWarning("获取信息失败");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_paper_apply_proaddress://项目地址
                if (project_areas.isEmpty()) {
                    ToastBuilder.showShortWarning("未获取到数据");
                    return;
                }
                List<String> proAddress = new ArrayList<>();
                for (ReportBaseData.ValListBean bean : project_areas) {
                    proAddress.add(bean.getDicName());
                }
                // The picker lists names in the same order as the value list, so option1 indexes
                // both the label text and the id written into reqVo.
                UIUtils.showOptions1Picker(this, proAddress, (option1, option2, option3, v) -> {
                    tvPaperApplyProaddress.setText(project_areas.get(option1).getDicName());
                    reqVo.setProjectAreaId(project_areas.get(option1).getId());
                });
                break;
            case R.id.tv_paper_apply_business://业务形式
                if (busy_formats.isEmpty()) {
                    ToastBuilder.showShortWarning("未获取到数据");
                    return;
                }
                List<String> bus = new ArrayList<>();
                for (ReportBaseData.ValListBean bean : busy_formats) {
                    bus.add(bean.getDicName());
                }
                UIUtils.showOptions1Picker(this, bus, (option1, option2, option3, v) -> {
                    tvPaperApplyBusiness.setText(busy_formats.get(option1).getDicName());
                    reqVo.setBusyFormatId(busy_formats.get(option1).getId());
                });
                break;
            case R.id.tv_paper_apply_delivery://交付条件
                if (hand_over_cons.isEmpty()) {
                    ToastBuilder.showShortWarning("未获取到数据");
                    return;
                }
                List<String> cons = new ArrayList<>();
                for (ReportBaseData.ValListBean bean : hand_over_cons) {
                    cons.add(bean.getDicName());
                }
                UIUtils.showOptions1Picker(this, cons, (option1, option2, option3, v) -> {
                    tvPaperApplyDelivery.setText(hand_over_cons.get(option1).getDicName());
                    reqVo.setHandOverConId(hand_over_cons.get(option1).getId());
                });
                break;
            case R.id.btn_paper_apply_adddevice://添加设备
                // Name and hourly value are required; the count field may be empty.
                if (TextUtils.isEmpty(etPaperApplyDevicename.getText()) || TextUtils.isEmpty(etPaperApplyDevicetime.getText())) {
                    ToastBuilder.showShortWarning("请填写设备资料");
                    return;
                }
                PaperPackReqVo.DeviceListBean deviceListBean = new PaperPackReqVo.DeviceListBean(etPaperApplyDevicename.getText().toString(), etPaperApplyDevicetime.getText().toString(), etPaperApplyDevicenum.getText().toString());
                deviceListBeans.add(deviceListBean);
                deviceAdapter.notifyDataSetChanged();
                setDeviceNum();

                // Inputs are cleared so the next device starts blank.
                etPaperApplyDevicename.setText("");
                etPaperApplyDevicetime.setText("");
                etPaperApplyDevicenum.setText("");
                break;
            case R.id.tv_paper_apply_practicetime://试营业时间
                UIUtils.showTimePicker(this, (date, v) -> {
                    // The date is stored as yyyy-MM-dd text in the label, and submit reads it back
                    // from there.
                    tvPaperApplyPracticetime.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
                });
                break;
            case R.id.tv_paper_apply_handtime://交付证明文件时间
                UIUtils.showTimePicker(this, (date, v) -> {
                    tvPaperApplyHandtime.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
                });
                break;
            case R.id.btn_common_submit:
                // Text fields are copied into reqVo before the picture check, so a failed
                // required-picture check still leaves these values set on reqVo.
                reqVo.setClientName(etPaperApplyUsername.getText().toString());
                reqVo.setContactName(etPaperApplyLinkname.getText().toString());
                reqVo.setContactPhone(etPaperApplyLinkphone.getText().toString());
                reqVo.setProjectName(etPaperApplyProname.getText().toString());
                reqVo.setProjectAddr(etPaperApplyDetailaddress.getText().toString());
                reqVo.setOpenTime(tvPaperApplyPracticetime.getText().toString());
                reqVo.setHandOverTime(tvPaperApplyHandtime.getText().toString());
                // House counts are converted from the field text with TransUtils.string2Int.
                reqVo.setLayerHouses(TransUtils.string2Int(etPaperApplyNumhouse.getText().toString()));
                reqVo.setHighlayerHouses(TransUtils.string2Int(etPaperApplyHighnum.getText().toString()));
                reqVo.setVillaHouses(TransUtils.string2Int(etPaperApplyVillanum.getText().toString()));
                // The device section is visible only for types 1 and 2. There, a checked left
                // button sends the device list and gas volume, and the right one sends an empty
                // list and an empty volume. For other types gasDeviceAble is set to 2 and the list
                // and volume stay as loaded.
                if (llPaperTypeDevice.getVisibility() == View.VISIBLE) {
                    reqVo.setGasDeviceAble(rbtPaperApplyDeviceL.isChecked() ? 1 : 2);
                    if (rbtPaperApplyDeviceL.isChecked()) {
                        reqVo.setDeviceList(deviceListBeans);
                        reqVo.setReservedGasvol(etPaperApplyGasVolume.getText().toString());//预留燃气量
                    } else {
                        reqVo.setDeviceList(new ArrayList<>());
                        reqVo.setReservedGasvol("");
                    }
                } else {
                    reqVo.setGasDeviceAble(2);
                }
                List<PaperPackReqVo.DataListBean> dataDetailList = new ArrayList<>();
                for (Pair<GridImageAdapter, ReportBusyData.TypeDataListBean> next : pairs) {
                    //如果是必填的
                    if (next.second.getFillAble() == 1 && next.first.getData().isEmpty()) {
                        ToastBuilder.showShortWarning("请完善必填项");
                        return;
                    }
                    // One entry per picture, carrying the group's ids, fill flag and the state of
                    // its first item; a group appended from the busy data has no item, so state 0.
                    for (Object s : next.first.getData()) {
                        dataDetailList.add(new PaperPackReqVo.DataListBean(next.second.getDataId(),
                                (String) s, next.second.getReportTypeDataid(),
                                next.second.getFillAble(),
                                next.second.getDataItemList().isEmpty() ? 0 : next.second.getDataItemList().get(0).getState()));
                    }
                }
                // The picture entries replace reqVo's data list; the detail list used to draw the
                // rows is left unchanged.
                reqVo.setDataList(dataDetailList);

                // The request goes out with the token stored by getBusyToken.
                mPresenter.reportApply(busy_Token, reqVo);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rbt_paper_apply_device_l:
                llPaperTypeDeviceDetail.setVisibility(View.VISIBLE);
                break;
            case R.id.rbt_paper_apply_device_r:
                llPaperTypeDeviceDetail.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}

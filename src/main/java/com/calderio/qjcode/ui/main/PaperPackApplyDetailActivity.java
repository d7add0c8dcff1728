/*
 * Shows one submitted paper pack report as read-only text. initView gives both lists empty
 * adapters, initData reads the "reportId" extra and asks PaperPackPresenter for the detail, and
 * the answer arrives through getReportgasDetail, which fills the screen via setData. setData picks
 * the visible sections from the busy type id, fills the labels, hands the device and image lists
 * to their adapters and computes the device totals. Of the other IPaperPackView callbacks only
 * getBusyToken does anything.
 */
package com.calderio.qjcode.ui.main;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.PaperEquipmentAdapter;
import com.calderio.qjcode.adapter.PaperPackDetailImageAdapter;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BaseFileModel;
import com.calderio.qjcode.custom.NestListView;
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

import java.util.ArrayList;
import java.util.List;

public class PaperPackApplyDetailActivity extends BaseActivity<PaperPackPresenter> implements IPaperPackView {

    @BindView(R.id.stv_paper_type)
    SuperTextView stvPaperType;
    @BindView(R.id.stv_paper_clientname)
    SuperTextView stvPaperClientname;
    @BindView(R.id.stv_paper_linkname)
    SuperTextView stvPaperLinkname;
    @BindView(R.id.stv_paper_projectname)
    SuperTextView stvPaperProjectname;
    @BindView(R.id.stv_paper_phone)
    SuperTextView stvPaperPhone;
    @BindView(R.id.stv_paper_address)
    TextView stvPaperAddress;
    @BindView(R.id.stv_paper_business)
    SuperTextView stvPaperBusiness;
    @BindView(R.id.stv_paper_handtime)
    SuperTextView stvPaperHandtime;
    @BindView(R.id.stv_paper_delivery)
    SuperTextView stvPaperDelivery;
    @BindView(R.id.tv_paper_apply_numhouse)
    TextView tvPaperApplyNumhouse;
    @BindView(R.id.tv_paper_apply_highnum)
    TextView tvPaperApplyHighnum;
    @BindView(R.id.tv_paper_apply_villanum)
    TextView tvPaperApplyVillanum;
    @BindView(R.id.stv_paper_opentime)
    SuperTextView stvPaperOpentime;
    @BindView(R.id.stv_paper_gasnum)
    SuperTextView stvPaperGasnum;
    @BindView(R.id.stv_paper_gas)
    SuperTextView stvPaperGas;
    @BindView(R.id.tv_device_num)
    TextView tvDeviceNum;
    @BindView(R.id.tv_device_gasvol)
    TextView tvDeviceGasvol;
    @BindView(R.id.tv_paper_photo_title)
    TextView tvPaperPhotoTitle;
    @BindView(R.id.ll_paper_type_jy)
    LinearLayout llPaperTypeJy;
    @BindView(R.id.ll_paper_type_device)
    LinearLayout llPaperTypeDevice;
    @BindView(R.id.ll_paper_type_house)
    LinearLayout llPaperTypeHouse;
    @BindView(R.id.lv_paper_detail_image)
    ListView lvPaperDetailImage;
    @BindView(R.id.ll_paper_type_device_detail)
    LinearLayout llPaperTypeDeviceDetail;
    @BindView(R.id.lv_paper_detail_device)
    NestListView lvPaperDetailDevice;

    /**
     * Last report shown; setDeviceNum reads its top-level reserved gas volume, so setData must
     * assign it before calling setDeviceNum.
     */
    PaperPackReqVo reqVo;
    PaperPackDetailImageAdapter detailImageAdapter;
    PaperEquipmentAdapter equipmentAdapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_paper_pack_apply_detail;
    }

    @Override
    protected PaperPackPresenter createPresenter() {
        return new PaperPackPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Adapters start empty and are filled later by setData, so the lists can be attached
        // before the request returns.
        detailImageAdapter = new PaperPackDetailImageAdapter(this, new ArrayList<>());
        equipmentAdapter = new PaperEquipmentAdapter(this, R.layout.item_paper_equipment, new ArrayList<>());
        lvPaperDetailImage.setAdapter(detailImageAdapter);
        lvPaperDetailDevice.setAdapter(equipmentAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra gives -1, which is passed to the presenter unchanged.
        int id = getIntent().getIntExtra("reportId", -1);
        mPresenter.reportgasDetail(id);
    }

    @Override
    public void getReportgasDetail(PaperPackReqVo reqVo) {
        setData(reqVo);
    }

    private void setData(PaperPackReqVo vo) {
        // A null or empty result shows a short warning toast and leaves the screen and reqVo as
        // they were.
        if (ObjectUtils.isEmpty(vo)) {
            ToastBuilder.showShortWarning("获取信息失败");
            return;
        }
        this.reqVo = vo;
        // Visibility is set before the values, so hidden sections are still filled, just not
        // shown.
        setShowMode(vo.getBusyTypeId());
        stvPaperType.setRightString(vo.getBusyTypeName());
        stvPaperClientname.setRightString(vo.getClientName());
        stvPaperLinkname.setRightString(vo.getContactName());
        stvPaperProjectname.setRightString(vo.getProjectName());
        stvPaperPhone.setRightString(vo.getContactPhone());
        // Area name and street address are joined with no separator; a null from either getter
        // appears as the text "null".
        stvPaperAddress.setText(vo.getProjectAreaName()+vo.getProjectAddr());
        stvPaperBusiness.setRightString(vo.getBusyFormatName());
        stvPaperHandtime.setRightString(TransUtils.string2Time(vo.getHandOverTime()));
        stvPaperDelivery.setRightString(vo.getHandOverConName());
        // Prefixing "" turns the count into a String; if the getter returns an int, passing it
        // bare to setText would select the resource-id overload.
        tvPaperApplyNumhouse.setText(""+vo.getLayerHouses());
        tvPaperApplyHighnum.setText(""+vo.getHighlayerHouses());
        tvPaperApplyVillanum.setText(""+vo.getVillaHouses());
        stvPaperOpentime.setRightString(TransUtils.string2Time(vo.getOpenTime()));
        // A null or empty volume shows "0m³"; otherwise the raw string gets the unit appended,
        // e.g. "12" becomes "12m³".
        stvPaperGasnum.setRightString(TextUtils.isEmpty(vo.getReservedGasvol())?"0m³":vo.getReservedGasvol() + "m³");
        // Relies on getDeviceList() returning a list; 是 (yes) when at least one device was
        // reported, 否 (no) otherwise.
        stvPaperGas.setRightString(!vo.getDeviceList().isEmpty() ? "是" : "否");
        // Only a gasDeviceAble value of exactly 1 shows the device detail block; any other value
        // hides it.
        llPaperTypeDeviceDetail.setVisibility(vo.getGasDeviceAble() == 1 ? View.VISIBLE : View.GONE);
        equipmentAdapter.setDeviceListBeans(vo.getDeviceList());
        // The photo title is hidden when there are no detail images, so no heading appears above
        // an empty list.
        tvPaperPhotoTitle.setVisibility(vo.getDataDetailList().isEmpty()?View.GONE:View.VISIBLE);
        detailImageAdapter.setData(vo.getDataDetailList());
        setDeviceNum(vo.getDeviceList());
        // Runs after the image adapter has its rows, so the height is worked out from the new
        // data.
        UIUtils.setListViewHeight(lvPaperDetailImage,detailImageAdapter);

    }

    /**
     * 显示模式
     */
    private void setShowMode(int type) {
        //售气申请
        llPaperTypeJy.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        //安装施工 、售气申请都需要显示模块
        llPaperTypeDevice.setVisibility(type == 1 || type == 2 ? View.VISIBLE : View.GONE);
        //工程项目
        llPaperTypeHouse.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        //安装施工情况下可以隐藏
        stvPaperProjectname.setVisibility(type == 2 ? View.GONE : View.VISIBLE);
        // A type outside 1 to 3 hides all three type sections and leaves both the project name and
        // gas volume rows visible.
        stvPaperGasnum.setVisibility(type == 2 ? View.GONE : View.VISIBLE);
    }

    /**
     * deviceNum is the sum of each device's reservedGasvol parsed as an int, not a count of list
     * entries; the amount sums reservedGasvol times hourUseup per device, then adds the report's
     * own reservedGasvol.
     */
    private void setDeviceNum(List<PaperPackReqVo.DeviceListBean> deviceListBeans) {
        int deviceNum = 0;
        float deviceAmount = 0f;
        for (PaperPackReqVo.DeviceListBean bean : deviceListBeans) {
            deviceNum += TransUtils.string2Int(bean.getReservedGasvol());
            // Example: parsed volumes 2 and 3 with hourly use 1.5 and 2 give 2×1.5 + 3×2 = 9; the
            // double product is narrowed into the float total by the compound assignment.
            deviceAmount += TransUtils.string2double(bean.getReservedGasvol()) * TransUtils.string2double(bean.getHourUseup());
        }
        // A report volume of "4" turns 9 into 13, shown as formatDouble's text plus "m³/h"; a null
        // or empty volume leaves the total unchanged, and a non-numeric one makes Float.parseFloat
        // throw NumberFormatException.
        deviceAmount = ObjectUtils.isNotEmpty(reqVo) && !TextUtils.isEmpty(reqVo.getReservedGasvol()) ? deviceAmount + Float.parseFloat(reqVo.getReservedGasvol()) : deviceAmount;
        tvDeviceNum.setText("" + deviceNum);
        tvDeviceGasvol.setText(TransUtils.formatDouble(deviceAmount)+"m³/h");
    }

    /**
     * Empty: the only request this screen makes is reportgasDetail, so the list, reminder,
     * dictionary and report-data callbacks have nothing to do here.
     */
    @Override
    public void getMyReportGas(List<PaperPackReqVo> result) {

    }

    @Override
    public void getReminder(ReminderModel data) {

    }

    /**
     * The inherited busy_Token keeps its value when the token is null or empty, so a blank answer
     * does not overwrite one already held.
     */
    @Override
    public void getBusyToken(String data) {
        if (ObjectUtils.isNotEmpty(data)) {
            busy_Token = data;
        }
    }

    @Override
    public void getDicByGroupCode(List<TradeCodeModel> data) {

    }

    @Override
    public void getReportBaseData(List<ReportBaseData> data) {

    }

    @Override
    public void getReportData(List<ReportData> data) {

    }

    @Override
    public void getReportBusyData(List<ReportBusyData> data) {

    }

    /**
     * Progress callbacks are no-ops, so no loading indicator is shown while the detail loads.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void showProgress(String data) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    protected String getTitleText() {
        return "查看详情";
    }

    /**
     * Errors reported through this callback are dropped and the screen stays as it was.
     */
    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onUpdateFileSuccess(BaseFileModel fileModel, int position) {

    }
}

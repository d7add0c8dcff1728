/*
 * Shows one transfer or rename history record passed in the "data" extra. initData fills the text
 * rows, the owner list and two images from that record, and shows the meter-reading section only
 * when the info type is "1". Tapping either image, which the view binding routes here, opens it
 * enlarged from the same display URL. Without a record nothing is filled and taps are ignored.
 */
package com.calderio.qjcode.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.PropertyDetailAdapter;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.custom.NestListView;
import com.calderio.qjcode.image.glide.GlideImgManager;
import com.calderio.qjcode.ui.model.TransferRenameStatus;
import com.calderio.qjcode.utils.TransUtils;
import com.calderio.qjcode.utils.UIUtils;

/**
 * Describe: 历史跟新详情页
 */
public class TransferRenameDetailActivity extends BaseActivity {

    SuperTextView stvDetailGascard;
    SuperTextView stvDetailType;
    SuperTextView stvDetailName;
    SuperTextView stvDetailAddress;
    ImageView imgDetailCertificate;
    SuperTextView stvDetailThisread;
    ImageView imgDetailMeter;
    LinearLayout llDetailMeter;
    NestListView lvDetailProprety;
    /**
     * Record read in initData; onViewClicked rebuilds the image URLs from it, and it stays null
     * when the extra is missing.
     */
    private TransferRenameStatus data;
    PropertyDetailAdapter detailAdapter;

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        data = getIntent().getParcelableExtra("data");
        if (ObjectUtils.isNotEmpty(data)) {
            // Info type "1" is the transfer case, which also carries a meter reading; any other
            // value is shown as a rename.
            setDisplayType(data.getInfoType().equals("1"));
            setData(data);
        }
    }

    private void setDisplayType(boolean b) {
        llDetailMeter.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    private void setData(TransferRenameStatus data) {
        detailAdapter = new PropertyDetailAdapter(this, R.layout.item_property_detail, data.getUserInfoOwners());
        lvDetailProprety.setAdapter(detailAdapter);
        stvDetailGascard.setRightString(data.getConsNo());
        stvDetailType.setRightString(data.getInfoType().equals("1") ? "过户" : "更名");
        stvDetailName.setRightString(data.getHouseholderName());
        stvDetailAddress.setRightString(data.getAddrSecret());
        stvDetailThisread.setRightString(data.getMeterReading());
        // Stored paths go through TransUtils.transUrlByShow before loading, and onViewClicked does
        // the same, so the enlarged view shows the same picture.
        GlideImgManager.loadImage(this, TransUtils.transUrlByShow(data.getHousePropertyUrl()), imgDetailCertificate);
        GlideImgManager.loadImage(this, TransUtils.transUrlByShow(data.getMeterReadingUrl()), imgDetailMeter);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String getTitleText() {
        return "历史记录";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_transfer_rename_detail;
    }

    public void onViewClicked(View view) {
        // Ignores taps when no record was passed.
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_detail_certificate:
                UIUtils.showSingleImage(this, imgDetailCertificate, TransUtils.transUrlByShow(data.getHousePropertyUrl()));
                break;
            case R.id.img_detail_meter:
                UIUtils.showSingleImage(this, imgDetailMeter, TransUtils.transUrlByShow(data.getMeterReadingUrl()));
                break;
            default:
                break;
        }
    }

}

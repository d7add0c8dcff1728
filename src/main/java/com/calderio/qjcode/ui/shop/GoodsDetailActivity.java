/*
 * Shows one product's detail screen. initData reads the productId extra and asks
 * GoodsDetailPresenter for the detail, and the presenter's progress, error and result callbacks
 * switch the StateView and fill the views. getGoodsDetail stores the model, filters its parameter
 * list for the list adapter and gives the image URLs to the banner, which draws each page through
 * fillBannerItem. bannerUrl is shared by the banner and by the full-screen XPopup viewer opened on
 * a banner tap, so both index the same images. The collect and phone taps act only once
 * detailModel is set, and the StateView retry button repeats the same detail request.
 */
package com.calderio.qjcode.ui.shop;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.GoodsDetailAdapter;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.custom.NestListView;
import com.calderio.qjcode.custom.StateView;
import com.calderio.qjcode.image.glide.GlideImgManager;
import com.calderio.qjcode.image.glide.XPopImageLoader;
import com.calderio.qjcode.interfaces.PermissionListener;
import com.calderio.qjcode.ui.iview.IGoodsDetailView;
import com.calderio.qjcode.ui.model.MallModel;
import com.calderio.qjcode.ui.presenter.GoodsDetailPresenter;
import com.calderio.qjcode.utils.ToastBuilder;
import com.calderio.qjcode.utils.TransUtils;
import com.calderio.qjcode.utils.UIUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: 商城详情
 */

public class GoodsDetailActivity extends BaseActivity<GoodsDetailPresenter> implements IGoodsDetailView, BGABanner.Adapter<ImageView, String>, StateView.OnRetryClickListener, BGABanner.Delegate<ImageView, String> {

    @BindView(R.id.banner_goods_detail)
    BGABanner bannerGoodsDetail;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.img_detail_collect)
    ImageView imgDetailCollect;
    @BindView(R.id.tv_detail_price)
    TextView tvDetailPrice;
    @BindView(R.id.tv_detail_phone)
    TextView tvDetailPhone;
    @BindView(R.id.tv_detail_introduction)
    TextView tvDetailIntroduction;
    @BindView(R.id.lv_goods_detail)
    NestListView lvGoodsDetail;
    @BindView(R.id.ll_detail_root)
    LinearLayout llDetailRoot;

    /**
     * Stays null until the first getGoodsDetail call, and onViewClicked checks it, so taps made
     * before loading finishes do nothing.
     */
    MallModel detailModel;
    GoodsDetailAdapter detailAdapter;
    /**
     * Holds the display URLs in banner order. The same list is passed to BGABanner.setData and to
     * the XPopup image viewer, so a position in one is the same image in the other.
     */
    ArrayList<Object> bannerUrl = new ArrayList<>();
    /**
     * Kept after initData so that onRetryClick can repeat the same request; it is 0 when the
     * intent has no such extra.
     */
    private int productId;


    @Override
    protected GoodsDetailPresenter createPresenter() {
        return new GoodsDetailPresenter(this);
    }

    @Override
    protected String getTitleText() {
        return "详情";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public void initView() {
        super.initView();
        // The StateView wraps the root layout and is stored in mStateView, which the progress,
        // error and listener methods use. initListener relies on it being set here first.
        StateView stateView = StateView.inject(llDetailRoot);
        this.mStateView = stateView;
        lvGoodsDetail.clearFocus();
        lvGoodsDetail.setFocusable(false);
        detailAdapter = new GoodsDetailAdapter(this);
        lvGoodsDetail.setAdapter(detailAdapter);
        // The activity is its own banner adapter, so each page is filled by fillBannerItem.
        bannerGoodsDetail.setAdapter(this);

    }

    @Override
    public void initData() {
        super.initData();
        productId = getIntent().getIntExtra("productId", 0);
        mPresenter.detail(productId);
    }

    @Override
    public void initListener() {
        super.initListener();
        mStateView.setOnRetryClickListener(this);
        bannerGoodsDetail.setDelegate(this);
    }

    @Override
    public void showProgress() {
        // This overload shows the StateView loading layout, while the String overload shows the
        // base loading dialog. hideProgress clears both.
        mStateView.showLoading();
    }

    @Override
    public void showProgress(String msg) {
        showLoading(msg);
    }

    @Override
    public void hideProgress() {
        dismissLoading();
        mStateView.showContent();
    }

    @Override
    public void onError(Exception e) {
        dismissLoading();
        // Shows the retry layout; tapping it reaches onRetryClick through the listener set in
        // initListener.
        mStateView.showRetry();
    }

    @Override
    public void onSuccess() {
        ToastBuilder.showSuccessTip(this, "收藏成功");
        // Sets the same icon that getGoodsDetail picks when isFavorites is true.
        imgDetailCollect.setImageResource(R.mipmap.mall_uncollection);
    }

    @Override
    public void getGoodsDetail(MallModel goodsDetail) {
        this.detailModel = goodsDetail;
        // isFavorites true picks mall_uncollection and false picks mall_collection.
        imgDetailCollect.setImageResource(goodsDetail.isFavorites() ? R.mipmap.mall_uncollection : R.mipmap.mall_collection);
        tvDetailName.setText(goodsDetail.getName());
        tvDetailPhone.setText(goodsDetail.getPhone());
        tvDetailIntroduction.setText(goodsDetail.getDescript());
        // Parameters named serialVersionUID, productId, createTime or modifyTime are dropped and
        // the order is kept. For example, the parameters color, productId, weight and createTime
        // leave color and weight for the adapter.
        List<MallModel.ParameterBean> list = new ArrayList<>();
        for (MallModel.ParameterBean bean : goodsDetail.getList()) {
            if (!bean.getName().equals("serialVersionUID") && !bean.getName().equals("productId")
                    && !bean.getName().equals("createTime") && !bean.getName().equals("modifyTime")) {
                list.add(bean);
            }
        }
        detailAdapter.setNewData(list);
        // Cleared before refilling so that a retry does not append duplicate images.
        bannerUrl.clear();
        // setData takes a tips list parallel to the models, so adding one blank string per image
        // keeps both lists the same length.
        List<String> contentList = new ArrayList<>();
        for (MallModel.ImgsBean bean : goodsDetail.getImgs()) {
            bannerUrl.add(TransUtils.transUrlByShow(bean.getUrl()));
            contentList.add("");
        }
        bannerGoodsDetail.setData(bannerUrl, contentList);
    }

    @Override
    public void collectionFail(String error) {

    }

    @OnClick({R.id.img_detail_collect, R.id.tv_detail_phone, R.id.fl_detail_callphone, R.id.fl_detail_navigation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_detail_collect:
                if (detailModel != null) {
                    mPresenter.favorites(String.valueOf(detailModel.getId()));
                }
                break;
            case R.id.tv_detail_phone:
                if (detailModel != null) {
                    UIUtils.callPhone(this, detailModel.getPhone());
                }
                break;
            case R.id.fl_detail_callphone:
                break;
            case R.id.fl_detail_navigation:
                break;
        }
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        // model is one entry of bannerUrl.
        GlideImgManager.loadImage(this, model, itemView);
    }

    @Override
    public void onRetryClick() {
        mPresenter.detail(productId);
    }

    @Override
    public void onBannerItemClick(BGABanner banner, final ImageView itemView, String model, final int position) {

        // Asks for the storage permissions first. When they are granted, the XPopup viewer opens
        // at the tapped position over bannerUrl, and each page change in the viewer moves the
        // banner to the same index. When they are denied, only a warning toast is shown.
        requestRuntimePermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionListener() {
            @Override
            public void onGranted() {
                new XPopup.Builder(GoodsDetailActivity.this)
                        .asImageViewer(itemView, position, bannerUrl, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                bannerGoodsDetail.setCurrentItem(position);
                            }
                        }, new XPopImageLoader())
                        .show();
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                ToastBuilder.showShortWarning("权限申请失败，则无法使用保存图片的功能！");
            }
        });

    }
}

/*
 * Shows the water-usage knowledge page: it requests page 1 through the presenter and fills a
 * WebView and an expandable list from the result. The first result's HTML goes into the WebView,
 * and every result becomes one group in the list. Banner images arrive through getNowledgeImg and
 * are drawn by fillBannerItem. A StateView over the WebView shows loading, empty and retry states,
 * and a retry tap sends the same request again.
 */
package com.calderio.qjcode.ui.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.HomeBannerAdapter;
import com.calderio.qjcode.adapter.KnowledgeExpandAdapter;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.custom.StateView;
import com.calderio.qjcode.entity.GasKnowledgeChild;
import com.calderio.qjcode.entity.GasKnowledgeParent;
import com.calderio.qjcode.image.glide.GlideImgManager;
import com.calderio.qjcode.ui.iview.IGasKnowledgeView;
import com.calderio.qjcode.ui.model.GasKnowledgeData;
import com.calderio.qjcode.ui.model.GasKnowledgeDataImg;
import com.calderio.qjcode.ui.presenter.GasKnowledgePresenter;
import com.calderio.qjcode.utils.TransUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：用水知识
 */
public class GasKnowledgeActivity extends BaseActivity<GasKnowledgePresenter> implements BGABanner.Adapter<ImageView, String>, IGasKnowledgeView, StateView.OnRetryClickListener {

    @BindView(R.id.expand_knowledge)
    ExpandableListView expandKnowledge;
    @BindView(R.id.banner_gasknow)
    BGABanner          bannerGasknow;
    @BindView(R.id.webview_gasknow)
    WebView            webviewGasknow;

    List<GasKnowledgeParent> parentList = new ArrayList<>();
    /**
     * page is only read in this class, so the first request and every retry ask for page 1.
     */
    private int page = 1;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_gas_knowledge;
    }


    @Override
    protected String getTitleText() {
        return "用水知识";
    }

    @Override
    protected GasKnowledgePresenter createPresenter() {
        return new GasKnowledgePresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Injecting the state view on the WebView means the loading, empty and retry states cover
        // the WebView area.
        mStateView = StateView.inject(webviewGasknow);
        // initListener also calls setAdapter on this banner, with this activity, so whichever call
        // runs last decides how banner items are filled.
        bannerGasknow.setAdapter(new HomeBannerAdapter(GasKnowledgeActivity.this));
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.getNowledge(page);
    }

    @Override
    public void initListener() {
        super.initListener();
        bannerGasknow.setAdapter(this);
        mStateView.setOnRetryClickListener(this);
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String imageUrl, int position) {
        // Each banner image URL is loaded into its item view with rounded corners of radius 5.
        GlideImgManager.loadRoundCornerImage(itemView.getContext(), imageUrl, itemView, 5);
    }

    @Override
    public void showProgress() {
        mStateView.showLoading();
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {
        mStateView.showContent();
    }

    @Override
    public void onError(Exception e) {
        mStateView.showRetry();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void getNowledge(BaseModel<GasKnowledgeData> baseModel) {
        // A null object or an empty result list shows the empty state and returns before anything
        // is rendered.
        if (baseModel.getObj() == null) {
            mStateView.showEmpty();
            return;
        }else if (baseModel.getObj()==null){
            mStateView.showEmpty();
            return;
        }else if (baseModel.getObj().getResult().isEmpty()){
            mStateView.showEmpty();
            return;
        }
        //GasKnowledgeParent是服务器获取的顶部大标题，GasKnowledgeChild是二级标题。但app显示不需要二级标题
        webviewGasknow.loadDataWithBaseURL(null, baseModel.getObj().getResult().get(0).getContent(), "text/html", "UTF-8", null);
        if (ObjectUtils.isNotEmpty(baseModel.getObj()) && ObjectUtils.isNotEmpty(baseModel.getObj().getResult()) && baseModel.getObj().getResult().size() > 0) {
            setData(baseModel.getObj().getResult());
        }
    }

    /**
     * Each result becomes one group titled with its title, holding exactly one child whose title
     * is empty and whose body is the result's content. For example, three results give three
     * groups of one child each.
     */
    private void setData(List<GasKnowledgeData.ResultBean> resultBeans) {

        for (int i = 0; i < resultBeans.size(); i++) {
            GasKnowledgeParent parent = new GasKnowledgeParent();
            parent.setTitle(resultBeans.get(i).getTitle());
            List<GasKnowledgeChild> list = new ArrayList<>();
            GasKnowledgeChild child = new GasKnowledgeChild();
            child.setTitle("");
            child.setBody(resultBeans.get(i).getContent());
            list.add(child);
            parent.setChildList(list);
            parentList.add(parent);
        }

        // A null group indicator removes the default expand arrow from every group.
        expandKnowledge.setGroupIndicator(null);
        expandKnowledge.setAdapter(new KnowledgeExpandAdapter(GasKnowledgeActivity.this, parentList));
        //清除焦点并设为不可获取焦点
        expandKnowledge.clearFocus();
        expandKnowledge.setFocusable(false);
    }

    @Override
    public void getNowledgeImg(BaseModel<List<GasKnowledgeDataImg>> baseModel) {
        // The banner is filled only when the call succeeded and returned at least one item;
        // otherwise it is set to GONE, which also frees the space it took.
        if (baseModel.isSuccess() && baseModel.getObj().size() > 0) {
            List<String> imgs = new ArrayList<>();
            List<String> tips = new ArrayList<>();
            for (GasKnowledgeDataImg data : baseModel.getObj()) {
                // Both lists are filled in the same loop, so the image and the tip at index i come
                // from the same item; each picture URL is converted by transUrlByShow first.
                imgs.add(TransUtils.transUrlByShow(data.getPicUrl()));
                tips.add(data.getContent());
            }
            bannerGasknow.setData(imgs, tips);
        } else {
            bannerGasknow.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRetryClick() {
        // Unlike the first load, a retry calls the presenter directly instead of going through
        // initData.
        mPresenter.getNowledge(page);
    }



}

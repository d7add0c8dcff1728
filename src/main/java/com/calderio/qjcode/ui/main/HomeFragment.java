/*
 * Runs the home tab of MainActivity: it shows the chosen city and company, an ad banner, a service
 * grid, a block of user card tiles, a scrolling notice flipper and a recommended-notice list.
 * Requests go out through HomePresenter or RetorfitUtils, and results come back through the
 * IHomeView callbacks, which fill the views and the shared lists. EventBus subscribers for login,
 * domain and card changes start the same requests again. cardBeans is filled by setCardData before
 * findUserTopicInfo writes values into it in place. noticeId, set by getFristNoticePage, decides
 * whether a tap on the notice text does anything.
 */
package com.calderio.qjcode.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.OnClick;
import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.HomeBannerAdapter;
import com.calderio.qjcode.adapter.HomeRecommentAdapter;
import com.calderio.qjcode.adapter.HomeServiceAdapter;
import com.calderio.qjcode.base.BaseFragment;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.custom.NestGridView;
import com.calderio.qjcode.custom.NestRecyclerView;
import com.calderio.qjcode.event.LoginStatusEvent;
import com.calderio.qjcode.http.RetorfitUtils;
import com.calderio.qjcode.ui.home.CityAndDoMainActivity;
import com.calderio.qjcode.ui.home.GasKnowledgeActivity;
import com.calderio.qjcode.ui.home.GasPaymentActivity;
import com.calderio.qjcode.ui.home.HdNoticeListActivity;
import com.calderio.qjcode.ui.home.OnlineMessageActivity;
import com.calderio.qjcode.ui.home.SecurityCheckOverdueActivity;
import com.calderio.qjcode.ui.home.StopNoticeActivity;
import com.calderio.qjcode.ui.iview.IHomeView;
import com.calderio.qjcode.ui.mine.CardSettingActivity;
import com.calderio.qjcode.ui.mine.MyBusinessActivity;
import com.calderio.qjcode.ui.mine.PublicNoticeDetailActivity;
import com.calderio.qjcode.ui.model.CardModel;
import com.calderio.qjcode.ui.model.CityAndDomainBean;
import com.calderio.qjcode.ui.model.CustomerServiceModel;
import com.calderio.qjcode.ui.model.EventBusMessage;
import com.calderio.qjcode.ui.model.FristNoticeModel;
import com.calderio.qjcode.ui.model.LoginModel;
import com.calderio.qjcode.ui.model.MainModel;
import com.calderio.qjcode.ui.model.MianConfigModel;
import com.calderio.qjcode.ui.model.ResourceModel;
import com.calderio.qjcode.ui.model.UserTopInfoModel;
import com.calderio.qjcode.ui.model.ViewHeaderModel;
import com.calderio.qjcode.ui.model.ViewResourceModel;
import com.calderio.qjcode.ui.presenter.HomePresenter;
import com.calderio.qjcode.ui.shop.ServiceDotActivity;
import com.calderio.qjcode.utils.PreferencesUtil;
import com.calderio.qjcode.utils.ToastBuilder;
import com.calderio.qjcode.utils.TransUtils;
import com.calderio.qjcode.utils.UIUtils;
import com.calderio.qjcode.zxing.CaptureActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as banner delegate, service-grid click listener, presenter view and pull-to-refresh
 * listener at once, so the presenter and the refresh layout both call back into this one object.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements BGABanner.Delegate, BaseQuickAdapter.OnItemClickListener, IHomeView, OnRefreshListener {

    /**
     * These view fields are used from initView onward, so they must be set before initView runs.
     */
    BGABanner bannerHome;
    TextView tvHomeNotice;
    NestGridView gvMenu;
    NestRecyclerView rvHomeRecommend;

    /**
     * Serves only as the empty starting data for HomeServiceAdapter; setMenuData later hands the
     * adapter a new list.
     */
    private List<ResourceModel> homeServiceEntities = new ArrayList<>();
    private HomeServiceAdapter homeServiceAdapter;
    private HomeRecommentAdapter recommentAdapter;
    SmartRefreshLayout refreshHome;
    protected TextView toolbarMainCompany;
    protected TextView toolbarMainAddress;
    protected ImageView phone;
    protected ImageView msg;
    protected ImageView toolbarMainQrcode;
    ViewFlipper viewFlipper;
    NestRecyclerView recyclerHome;
    TextView homeCardClientPhone;
    TextView homeCardClientName;
    LinearLayout homeCardLayout;
    /**
     * Set in initView from mActivity; every click handler and onRefresh navigate or switch tabs
     * through it.
     */
    private MainActivity activity;
    /**
     * One instance is reused by both "more" links; its text is overwritten to "0" or "3" just
     * before each post.
     */
    private EventBusMessage message = new EventBusMessage();
    /**
     * -1 means no notice is loaded, and clicks on the notice text are ignored until then. It is
     * set from the first item of each notice page and reset to -1 on a domain change or an empty
     * page, so an old notice cannot be opened.
     */
    private    long noticeId = -1;
    /**
     * Backs the card grid; setCardData replaces its contents, findUserTopicInfo edits its items in
     * place, and gvMenu clicks look items up by position in it.
     */
    List<ViewResourceModel.ChildrenBean> cardBeans = new ArrayList<>();
    private CardAdapter gvAdapter;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The adapter is built on the same cardBeans list, so in-place edits show once
        // notifyDataSetChanged is called.
        gvAdapter = new CardAdapter(getActivity(),R.layout.item_home_card,cardBeans);
        gvMenu.setAdapter(gvAdapter);
        String city = PreferencesUtil.getString("city");
        String company = PreferencesUtil.getString("company");

        // The saved city and company are shown only when both are non-empty; otherwise the toolbar
        // keeps its layout text until a domain change or getCommanyName updates it.
        if (!TextUtils.isEmpty(city)&&!TextUtils.isEmpty(company)){

            toolbarMainAddress.setText(city);
            toolbarMainCompany.setText(company);

        }


        this.activity = (MainActivity) mActivity;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerHome.setLayoutManager(gridLayoutManager);
        homeServiceAdapter = new HomeServiceAdapter(homeServiceEntities);

        homeServiceAdapter.setOnItemClickListener(this);
        recyclerHome.setAdapter(homeServiceAdapter);

        bannerHome.setAdapter(new HomeBannerAdapter(getActivity()));
        // Banner size is derived from the screen: with a 1080 px screen and dp2px(20) = 60, width
        // is 1020 and height is (int)(1020 * 0.4927…) = 502.
        int width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20);
        int height = (int) ((ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20)) * 0.4927536231884058);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
        // The 10dp left margin is half of the 20dp taken off the width.
        lp.leftMargin = ConvertUtils.dp2px(10);
        bannerHome.setLayoutParams(lp);
        bannerHome.setDelegate(this);
        // Starts empty; setSerList supplies the rows later.
        recommentAdapter = new HomeRecommentAdapter(R.layout.layout_home_comment, new ArrayList<>());
        rvHomeRecommend.setAdapter(recommentAdapter);

        setShowHomeHeader();
    }

    @Override
    public void initListener() {
        super.initListener();
        refreshHome.setEnableLoadMore(false);
        refreshHome.setEnableOverScrollDrag(true);
        refreshHome.setOnRefreshListener(this);
        // Any load-more request ends at once, so the list shows only what setSerList gave it.
        recommentAdapter.setOnLoadMoreListener(() -> recommentAdapter.loadMoreEnd(), rvHomeRecommend);
        // Passes content, publish time and title under the keys "noiceInfo", "noiceTime" and
        // "noiceTitle"; the flipper items in getFristNoticePage use the same keys for the same
        // detail screen.
        recommentAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("noiceInfo", recommentAdapter.getData().get(position).getContent());
            bundle.putString("noiceTime", recommentAdapter.getData().get(position).getPublishTime());
            bundle.putString("noiceTitle", recommentAdapter.getData().get(position).getTitle());
            startActivity(new Intent(getActivity(), PublicNoticeDetailActivity.class).putExtras(bundle));
        });
        gvMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ViewResourceModel.ChildrenBean childrenBean = cardBeans.get(position);
                // Dispatch is by resource code; a tile whose code matches none of the four
                // branches does nothing on tap.
                if (childrenBean.getResCode().equals("ATTRI_ARREARAGE")){
                    activity.startActivityAfterLogin(new Intent(getActivity(), GasPaymentActivity.class), 6);
                }else if (childrenBean.getResCode().equals("ATTRI_BIZ_NUM")){
                    activity.startActivityAfterLogin(new Intent(getActivity(), MyBusinessActivity.class), 2);
                }else if (childrenBean.getResCode().equals("ATTRI_SECURITY_CHECK_OVER_DUE")){
                    // A value of "0" means there is nothing to list, so the tap is ignored;
                    // otherwise the value itself goes along as the "security" extra.
                    if ("0".equals(childrenBean.getValue())) {
                        return;
                    }
                    activity.startActivityAfterLogin(new Intent(getActivity(), SecurityCheckOverdueActivity.class).putExtra("security",childrenBean.getValue()), 3);
                }else if (childrenBean.getResCode().equals("ATTRI_HIDDEN_DANGER")){
                    // As with overdue checks, "0" hidden dangers means the tap is ignored.
                    if ("0".equals(childrenBean.getValue())) {
                        return;
                    }
                    activity.startActivityAfterLogin(new Intent(getActivity(), HdNoticeListActivity.class), 3);
                }
            }
        });

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_home;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this);
    }
    /**
     * 加载数据
     */
    @Override
    protected void loadData() {
        // Starts four independent requests; results come back through the IHomeView callbacks in
        // whatever order they finish.
        mPresenter.getCarData();
        mPresenter.getMainresource();
        mPresenter.getCommpanyName();
        mPresenter.getFristNotice();
    }

    /**
     * 登陆状态改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginStatusChange(LoginStatusEvent event) {
        // Everything is reloaded because the card block depends on GlobalConfig.TOKEN, which login
        // changes.
        loadData();
        setShowHomeHeader();

    }

    /**
     * 切换域名信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void domainIdChange(CityAndDomainBean domainBean) {
        // Reset first so taps on the notice text are ignored until the new domain's notice page
        // arrives.
        noticeId = -1;

        // Both feature flags are stored as off, so the old domain's settings are not kept;
        // domainPublicConfig is where they are written from a server answer again.
        Boolean isOpen = false;
        PreferencesUtil.putBoolean("is_open_payment",isOpen);
        PreferencesUtil.putBoolean("is_open_scan_code",isOpen);
        toolbarMainAddress.setText(domainBean.t.getCityName());
        toolbarMainCompany.setText(domainBean.t.getName());
        // autoRefresh shows the refresh header and, through the listener set in initListener, runs
        // onRefresh, which sends its own requests as well.
        refreshHome.autoRefresh();
        mPresenter.getCarData();
        mPresenter.getMainresource();

        // Old domain notices are removed before the new page is requested.
        viewFlipper.removeAllViews();
        mPresenter.getFristNotice();

        setShowHomeHeader();
    }

    /**
     * 全部服务模块点击
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Two fixed url values only switch MainActivity's pager (to pages 1 and 4); any other url
        // is turned by TransUtils into the target activity, its "typeId" extra and the int passed
        // to startActivityAfterLogin.
        ResourceModel resourceModel = homeServiceAdapter.getData().get(position);
        if (resourceModel.getUrl().equals("moreService")) {
            activity.vpMain.setCurrentItem(1);
        } else if (resourceModel.getUrl().equals("personalCenter")) {
            activity.vpMain.setCurrentItem(4);
        } else {
            Intent intent = new Intent(getActivity(), TransUtils.transCodeByClass(resourceModel.getUrl()));
            intent.putExtra("typeId", TransUtils.transCodeByTypeId(resourceModel.getUrl()));
            activity.startActivityAfterLogin(intent, TransUtils.transCodeByIsVerifyCard(resourceModel.getUrl()));
        }


    }

    /**
     * 控件点击
     *
     * @param view
     */
    @OnClick({R.id.toolbar_main_address, R.id.toolbar_main_company, R.id.toolbar_main_qrcode, R.id.toolbar_main_search, R.id.toolbar_main_message, R.id.tv_home_more, R.id.rl_home_hotline, R.id.rl_home_gasknow, R.id.tv_home_noticemore,R.id.tv_home_notice,R.id.home_card_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.toolbar_main_address:
            case R.id.toolbar_main_company:
                startActivity(new Intent(getActivity(), CityAndDoMainActivity.class));
                break;
            case R.id.toolbar_main_qrcode:
                //扫一扫点击跳转登陆
                activity.startActivityAfterLogin(new Intent(getActivity(), CaptureActivity.class), 4);
                break;
            // This id is handled as a phone call through UIUtils.call, not as a search.
            case R.id.toolbar_main_search:
                //拨打电话
                UIUtils.call(getActivity(), true,false);
                break;
            case R.id.toolbar_main_message:
                //消息界面
                activity.startActivityAfterLogin(new Intent(getActivity(), OnlineMessageActivity.class).putExtra("typeId", OnlineMessageActivity.CONSULTATION), 1);

                break;
            case R.id.tv_home_more:
            case R.id.tv_home_noticemore:
                // Both links post the shared message, "0" for notice-more and "3" for more, and
                // then switch the pager to page 2.
                if (view.getId() == R.id.tv_home_noticemore) {
                    message.setMessage("0");
                    EventBus.getDefault().post(message);
                } else {
                    message.setMessage("3");
                    EventBus.getDefault().post(message);
                }
                activity.vpMain.setCurrentItem(2);
                break;
            case R.id.tv_home_notice:
                // -1 means no notice is loaded, so there is nothing to open.
                if (noticeId == -1){
                    return;
                }
                activity.startActivityAfterLogin(new Intent(getActivity(), StopNoticeActivity.class).putExtra("noticeId",noticeId),1);

                break;
            case R.id.rl_home_hotline:
                //服务网点
                startActivity(new Intent(getActivity(), ServiceDotActivity.class).putExtra("title", "服务网点"));
                break;
            case R.id.rl_home_gasknow:
                //燃气知识
                activity.startActivityAfterLogin(new Intent(getActivity(), GasKnowledgeActivity.class), 4);
                break;
            case R.id.home_card_set:
                activity.startActivityAfterLogin(new Intent(getActivity(), CardSettingActivity.class), 3);

                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        tvHomeNotice.requestFocus();
    }

    @Override
    public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {

    }

    public void setMenuData(List<ResourceModel> homeMenuEntities) {
        homeServiceAdapter.setNewData(homeMenuEntities);

    }


    public void setSerList(List<FristNoticeModel> fristNoticeModelList) {
        recommentAdapter.setNewData(fristNoticeModelList);

    }

    @Override
    public void onError(Exception e) {
        // Stops the pull-to-refresh indicator whenever a presenter request fails, so the header
        // does not keep spinning.
        refreshHome.finishRefresh(true);

    }

    /**
     * 刷新数据
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Unlike loadData, this does not request getCarData; the refresh indicator stops only when
        // getMainresource answers or onError runs.
        mPresenter.getMainresource();
        setShowHomeHeader();
        mPresenter.getFristNotice();
        mPresenter.getCommpanyName();
        setShowHomeHeader();

        activity.initData();
    }

    @Override
    public void getMainresource(BaseModel<MainModel> model) {
        // On success the refresh finishes as successful; on failure it finishes as failed and the
        // server message is shown as a warning.
        if (model.isSuccess()) {
            MainModel obj = model.getObj();

            //banner广告栏数据
            List<String> imageUrl = new ArrayList<>();
            // Passed as the banner's tip list and left empty, so no captions are shown.
            List<String> list = new ArrayList<>();
            for (LoginModel.AdBean imageBean : obj.getAd()) {
                imageUrl.add(TransUtils.transUrlByShow(imageBean.getPicUrl()));
            }

            bannerHome.setData(imageUrl, list);
            // The raw ad list, not the converted URLs, goes to MainActivity.
            activity.setServiceAd(obj.getAd());
            refreshHome.finishRefresh(true);
        } else {
            refreshHome.finishRefresh(false);
            ToastBuilder.showShortWarning(model.getMsg());
        }
    }

    @Override
    public void findUserTopicInfo(BaseModel<UserTopInfoModel> model) {
        // Each tile gets its value and unit from the user info by code; the codes differ, so each
        // bean matches at most one branch. For example businessRes 2 and businessTotal 5 give
        // value "2" and unit "/5项".
        if (model.isSuccess()){

            for (ViewResourceModel.ChildrenBean bean : cardBeans) {
                if (bean.getResCode().equals("ATTRI_ARREARAGE")){
                    bean.setValue(model.getObj().getOweMoney());
                    bean.setUntil("元");
                }if (bean.getResCode().equals("ATTRI_BIZ_NUM")){
                    bean.setValue(String.valueOf(model.getObj().getBusinessRes()));
                    bean.setUntil("/"+model.getObj().getBusinessTotal()+"项");
                }if (bean.getResCode().equals("ATTRI_SECURITY_CHECK_OVER_DUE")){

                    bean.setValue(String.valueOf(model.getObj().getTimeLimit()));
                    bean.setUntil("个月");
                }if (bean.getResCode().equals("ATTRI_HIDDEN_DANGER")){
                    bean.setValue(String.valueOf(model.getObj().getTroubleRes()));
                    bean.setUntil("/"+model.getObj().getTroubleTotal()+"项");
                }
            }

            // Needed because the beans were changed in place, and the list itself is not replaced.
            gvAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 卡片更改
     * @param card
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cardChange(CardModel card) {
        // Only the header icons are requested again; the card block is redrawn by setCardData, not
        // here.
        setShowHomeHeader();
    }

    @Override
    public void domainPublicConfig(BaseModel<MianConfigModel> model) {
        // A flag counts as on only when it equals 1; any other value turns it off in both the
        // preferences and the toolbar icons.
        if (model.isSuccess()) {

            PreferencesUtil.putBoolean("is_open_payment", model.getObj().getIsOpenPayment() == 1);
            PreferencesUtil.putBoolean("is_open_scan_code", model.getObj().getIsOpenScanCode() == 1);
            PreferencesUtil.putBoolean("isOpenServicePhone", model.getObj().getIsOpenServicePhone() == 1);
            PreferencesUtil.putBoolean("isOpenConsultation", model.getObj().getIsOpenConsultation() == 1);

            toolbarMainQrcode.setVisibility(model.getObj().getIsOpenScanCode() == 1 ? View.VISIBLE : View.GONE);
            // setShowHomeHeader can also make phone and msg visible, and both answers arrive
            // asynchronously, so when they disagree the one that arrives last decides.
            phone.setVisibility(model.getObj().getIsOpenServicePhone() == 1 ? View.VISIBLE : View.GONE);
            msg.setVisibility(model.getObj().getIsOpenConsultation() == 1 ? View.VISIBLE : View.GONE);

            // The config object is posted on EventBus for other subscribers after local state is
            // updated.
            EventBus.getDefault().post(model.getObj());

        } else {
            ToastBuilder.showShortWarning(model.getMsg());
        }
    }

    @Override
    public void setShowHomeHeader() {
        // Only turns the phone and message icons on, for the codes "servicecall" and
        // "message-consulting"; it never hides them, and it does nothing on failure or on a null
        // or empty list.
        RetorfitUtils.getHeaderResource(getActivity(), false, "Homepage-features", new RetorfitUtils.RxListener<List<ViewHeaderModel>>() {
            @Override
            public void onNext(BaseModel<List<ViewHeaderModel>> model) {

                if (!model.isSuccess()) {
                    return;
                }

                if (ObjectUtils.isEmpty(model.getObj())) {
                    return;
                }

                if (model.getObj().isEmpty()) {
                    return;
                }

                for (ViewHeaderModel datum : model.getObj()) {
                    if ("servicecall".equals(datum.getResCode())) {
                        phone.setVisibility(View.VISIBLE);
                    } else if ("message-consulting".equals(datum.getResCode())) {
                        msg.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void setCardData() {
        // The card block is hidden first and shown again only when a token exists and
        // GlobalConfig.GAS_CARD has a non-blank consNo.
        homeCardLayout.setVisibility(View.GONE);
        RetorfitUtils.getResource(getActivity(), false, "Homepage", new RetorfitUtils.RxListener<List<ViewResourceModel>>() {
            @Override
            public void onNext(BaseModel<List<ViewResourceModel>> model) {

                if (!model.isSuccess()) {
                    return;
                }

                if (ObjectUtils.isEmpty(model.getObj())) {
                    return;
                }

                if (model.getObj().isEmpty()) {
                    return;
                }

                for (ViewResourceModel datum : model.getObj()) {
                    // stateCode 1 marks a resource as enabled; the user module counts only if both
                    // the page and the module are enabled.
                    if ("INDEX_PAGE".equals(datum.getResCode()) && datum.getStateCode() == 1) {
                        for (ViewResourceModel.ChildrenBean child : datum.getChildren()) {
                            if ("INDEX_MODULE_USER".equals(child.getResCode()) && child.getStateCode() == 1) {
                                //有用户模块
                                if (!TextUtils.isEmpty(GlobalConfig.TOKEN)) {
                                    CardModel card = GlobalConfig.GAS_CARD;
                                    if (ObjectUtils.isNotEmpty(card) && !StringUtils.isTrimEmpty(card.getConsNo())) {
                                        // The view named for the phone shows the consumer number
                                        // here.
                                        homeCardClientPhone.setText(card.getConsNo());
                                        homeCardClientName.setText(card.getConsName());
                                        homeCardLayout.setVisibility(View.VISIBLE);
                                    }
                                    // cardBeans is replaced with the module's children before the
                                    // values request goes out, so findUserTopicInfo finds the
                                    // beans to fill.
                                    cardBeans.clear();
                                    cardBeans.addAll(child.getChildren());
                                    mPresenter.findUserTopicInfo();
                                }
                                // Stops at the first matching user module, whether or not a token
                                // was present.
                                break;
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void getCommanyName(BaseModel<CustomerServiceModel> model) {
        // Every link from model to name is checked, so a partial answer leaves the toolbar
        // unchanged; the name is not saved to preferences.
        if (model != null && model.getObj() != null && model.getObj().getName() != null) {
            toolbarMainCompany.setText(model.getObj().getName());
            EventBus.getDefault().post(model.getObj());
        }
    }

    @Override
    public void getFristNoticePage(List<FristNoticeModel> data) {
        // With notices, the flipper is shown and the text view hidden, but the text view still
        // gets "menuName:title" of the first item and noticeId takes that item's id.
        if (data != null && data.size() > 0) {
            viewFlipper.setVisibility(View.VISIBLE);
            tvHomeNotice.setVisibility(View.GONE);
            noticeId = data.get(0).getId();

            tvHomeNotice.setText(data.get(0).getMenuName() +":"+data.get(0).getTitle());
            // Old items are removed before adding, so repeated pages do not stack in the flipper.
            viewFlipper.removeAllViews();

            for (int i = 0; i < data.size(); i++) {
                FristNoticeModel fristNoticeModel = data.get(i);
                View view = getLayoutInflater().inflate(R.layout.home_msg_notice_item, null);
                TextView tv = (TextView) view.findViewById(R.id.home_view_flipper_tv);
                tv.setText(fristNoticeModel.getTitle());
                view.setTag(fristNoticeModel.getId());
                viewFlipper.addView(view);
                // Each click uses the notice captured for that view, not the index of the child on
                // display.
                view.setOnClickListener(v -> {
                    int displayedChild = viewFlipper.getDisplayedChild();
                    Bundle bundle = new Bundle();

                    bundle.putString("noiceInfo", fristNoticeModel.getContent());
                    bundle.putString("noiceTime", fristNoticeModel.getPublishTime());
                    bundle.putString("noiceTitle", fristNoticeModel.getTitle());

                    startActivity(new Intent(getActivity(), PublicNoticeDetailActivity.class).putExtras(bundle));
                });
            }

            // Each notice stays on screen for 3000 ms before the flipper moves on.
            viewFlipper.setFlipInterval(3000);
            viewFlipper.startFlipping();
        }  else {
            // A null or empty page shows placeholder text and resets noticeId so taps are ignored.
            viewFlipper.setVisibility(View.GONE);
            tvHomeNotice.setVisibility(View.VISIBLE);
            tvHomeNotice.setText("暂未收到通知信息");
            noticeId = -1;
        }
    }


    /**
     * Binds each card bean's name, value and unit to three text views; value and unit show
     * whatever the bean holds until findUserTopicInfo fills them.
     */
    class CardAdapter extends CommonAdapter<ViewResourceModel.ChildrenBean>{

        public CardAdapter(Context context, int layoutId, List<ViewResourceModel.ChildrenBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, ViewResourceModel.ChildrenBean bean, int position) {

            holder.setText(R.id.item_title,bean.getResName());
            holder.setText(R.id.item_value,bean.getValue());
            holder.setText(R.id.item_until,bean.getUntil());
        }
    }
}

/*
 * Shows the service tab: a toolbar with city, company name, phone and message icons, an image
 * banner and a list of service entries. Toolbar text and icon visibility are driven by three
 * EventBus events handled on the main thread. Each of them ends by calling setShowHomeHeader,
 * which asks the server for the "Homepage-features" resources and turns the phone and message
 * icons on when matching codes come back. Banner images and list rows are pushed in from outside
 * through setBannerData and setMenuData. Both need initView to have run first, so that the banner
 * adapter and the list adapter exist.
 */
package com.calderio.qjcode.ui.main;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.ServiceListAdapter;
import com.calderio.qjcode.base.BaseFragment;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.custom.NestListView;
import com.calderio.qjcode.http.RetorfitUtils;
import com.calderio.qjcode.image.glide.GlideImgManager;
import com.calderio.qjcode.ui.home.OnlineMessageActivity;
import com.calderio.qjcode.ui.model.CityAndDomainBean;
import com.calderio.qjcode.ui.model.CustomerServiceModel;
import com.calderio.qjcode.ui.model.LoginModel;
import com.calderio.qjcode.ui.model.MianConfigModel;
import com.calderio.qjcode.ui.model.ResourceModel;
import com.calderio.qjcode.ui.model.ViewHeaderModel;
import com.calderio.qjcode.utils.PreferencesUtil;
import com.calderio.qjcode.utils.TransUtils;
import com.calderio.qjcode.utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceFragment extends BaseFragment implements AdapterView.OnItemClickListener, BGABanner.Adapter<ImageView, String>, BGABanner.Delegate {
    @BindView(R.id.toolbar_main_company)
    protected TextView toolbarMainCompany;

    @BindView(R.id.toolbar_main_search)
    protected ImageView phone;

    @BindView(R.id.toolbar_main_message)
    protected ImageView msg;

    @BindView(R.id.toolbar_main_address)
    protected TextView toolbarMainAddress;

    @BindView(R.id.toolbar_main_title)
    Toolbar toolbarMainTitle;
    @BindView(R.id.refresh_service)
    SmartRefreshLayout refreshService;
    @BindView(R.id.lv_service_classify)
    NestListView lvServiceClassify;
    @BindView(R.id.banner_service)
    BGABanner bannerService;
    @BindView(R.id.toolbar_main_qrcode)
    ImageView toolbarMainQrcode;

    /**
     * Backing list handed to the list adapter when it is created; it starts empty and this class
     * never fills it.
     */
    List<ResourceModel> resourceModels = new ArrayList<>();
    /**
     * Set only in onAttach when the host is a MainActivity; the message icon click dereferences
     * it, so that branch depends on such a host.
     */
    MainActivity activity;
    private ServiceListAdapter serviceListAdapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_service;
    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            activity = (MainActivity) context;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void domainIdChange(CityAndDomainBean domain) {
        // Shows the new city, then re-queries the header resources so the icons match the new
        // domain; loadData is empty here, so setShowHomeHeader sends the only request.
        toolbarMainAddress.setText(domain.t.getCityName());

        loadData();

        setShowHomeHeader();


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commpanyNameChange(CustomerServiceModel name) {
        // An event without a name leaves the current company text and the icons as they are.
        if (name != null && name.getName() != null) {
            toolbarMainCompany.setText(name.getName());

            setShowHomeHeader();

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void domainPublicConfig(MianConfigModel config) {
        // A flag of exactly 1 shows the icon, and any other value removes it from the layout.
        // setShowHomeHeader below never hides icons, so its response can make either one visible
        // again.
        phone.setVisibility(config.getIsOpenServicePhone() == 1 ? View.VISIBLE : View.GONE);
        msg.setVisibility(config.getIsOpenConsultation() == 1 ? View.VISIBLE : View.GONE);

        setShowHomeHeader();
    }

    public void setBannerData(List<LoginModel.AdBean> list) {
        List<String> urls = new ArrayList<>();
        // Only image URLs are filled; the tips list stays empty and is passed alongside them. Each
        // URL goes through TransUtils.transUrlByShow before fillBannerItem loads it.
        List<String> tips = new ArrayList<>();

        for (LoginModel.AdBean data : list) {
            urls.add(TransUtils.transUrlByShow(data.getPicUrl()));
        }

        bannerService.setData(urls, tips);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        String city = PreferencesUtil.getString("city");
        String company = PreferencesUtil.getString("company");

        // City and company are restored from preferences only when both are non-empty, so a
        // half-saved pair leaves the layout's defaults.
        if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(company)) {
            toolbarMainAddress.setText(city);
            toolbarMainCompany.setText(company);
        }

        toolbarMainQrcode.setVisibility(View.GONE);

        // Pull-to-refresh and load-more are both off; only the overscroll bounce remains.
        refreshService.setEnableLoadMore(false);
        refreshService.setEnableRefresh(false);
        refreshService.setEnableOverScrollDrag(true);

        bannerService.setAdapter(this);


        // Banner width is the screen width minus 20 dp, and the 10 dp left margin below centres
        // it. For example, with c = 1000 px the height is (int)(1000 × 0.49275…) = 492 px.
        int c = (int) (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20f));


        // banner height is 170/345 of its width
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(c, (int) (c * 0.4927536231884058));
        params.leftMargin = (int) ConvertUtils.dp2px(10f);
        bannerService.setLayoutParams(params);
        bannerService.setDelegate(this);


        // Rows report a type back. Type 1 places a call with the flags (true, true), unlike the
        // toolbar phone icon, which passes (true, false); other types do nothing.
        serviceListAdapter = new ServiceListAdapter(getActivity(), R.layout.item_service_list, resourceModels, type -> {
            if (type == 1) {
                UIUtils.call(getActivity(), true, true);
            }
        });
        lvServiceClassify.setAdapter(serviceListAdapter);
        // The list is made unfocusable, so it cannot take focus when the fragment is shown.
        lvServiceClassify.clearFocus();
        lvServiceClassify.setFocusable(false);

        setShowHomeHeader();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    /**
     * 服务咨询菜单设置
     *
     * @param datas
     */
    public void setMenuData(List<ResourceModel> datas) {
        // Replaces the adapter's rows; calling this before initView would reach a null adapter.
        serviceListAdapter.setDatas(datas);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.toolbar_main_address, R.id.toolbar_main_message, R.id.toolbar_main_search, R.id.toolbar_main_company})
    public void onViewClicked(View view) {
        // Only the message and phone icons have a case here; address and company clicks arrive too
        // but match no case.
        switch (view.getId()) {
            // Opens the consultation screen through the host's login gate, with request code 1.
            case R.id.toolbar_main_message: {
                //在线咨询
                activity.startActivityAfterLogin(new Intent(getActivity(), OnlineMessageActivity.class).putExtra("typeId", OnlineMessageActivity.CONSULTATION), 1);
            }
            break;
            case R.id.toolbar_main_search: {
                //客服电话
                UIUtils.call(getActivity(), true, false);
            }
            break;
        }
    }

    @Override
    public void onBannerItemClick(BGABanner banner, View view, Object model, int position) {

    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        // Loads each banner URL into its item view with rounded corners of radius 5.
        GlideImgManager.loadRoundCornerImage(itemView.getContext(), model, itemView, 5);
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    public void setShowHomeHeader() {
        // Each call sends a fresh request. The callback stops on a failed result or a null or
        // empty list. Otherwise it shows the phone icon for a "servicecall" code and the message
        // icon for "message-consulting", and it never sets either icon to GONE.
        RetorfitUtils.getHeaderResource(getActivity(), false, "Homepage-features", model -> {
            if (!model.isSuccess()) {
                return;
            }
            if (ObjectUtils.isEmpty(model.getObj())) {
                return;
            }

            if (model.getObj().isEmpty()) {
                return;
            }

            for (ViewHeaderModel header : model.getObj()
            ) {
                if ("servicecall".equals(header.getResCode())) {
                    phone.setVisibility(View.VISIBLE);
                } else if ("message-consulting".equals(header.getResCode())) {
                    msg.setVisibility(View.VISIBLE);
                }
            }

        });

    }
}

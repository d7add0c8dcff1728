/*
 * Runs the app's four-tab main screen: a pager of four fragments kept in step with a bottom radio
 * group, plus a one-shot location fix shown in the home and service toolbars. initView builds the
 * fragments and adapter, registers the update receiver and asks the presenter for app info.
 * initData fires the presenter requests, and their IMainView callbacks below feed menus, notices
 * and account data into the fragments. EventBus handlers for login, card and domain changes rerun
 * initData or the account lookup. Location is started in onResume while isNeedLocation is set,
 * stopped in onPause and torn down in onDestroy.
 */
package com.calderio.qjcode.ui.main;

import android.Manifest;
import android.content.IntentFilter;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.CommonVpAdapter;
import com.calderio.qjcode.base.App;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.custom.IndexViewPager;
import com.calderio.qjcode.event.LoginStatusEvent;
import com.calderio.qjcode.interfaces.PermissionListener;
import com.calderio.qjcode.ui.iview.IMainView;
import com.calderio.qjcode.ui.model.AccountInfo;
import com.calderio.qjcode.ui.model.BusinessTypeList;
import com.calderio.qjcode.ui.model.CardModel;
import com.calderio.qjcode.ui.model.CardUserInfo;
import com.calderio.qjcode.ui.model.CityAndDomainBean;
import com.calderio.qjcode.ui.model.FristNoticeModel;
import com.calderio.qjcode.ui.model.LoginModel;
import com.calderio.qjcode.ui.model.ResourceModel;
import com.calderio.qjcode.ui.model.SerModel;
import com.calderio.qjcode.ui.model.ServiceSite;
import com.calderio.qjcode.ui.presenter.MainPresenter;
import com.calderio.qjcode.ui.service.AnnounceInfoFragment;
import com.calderio.qjcode.update.AppVersionBean;
import com.calderio.qjcode.update.CancelReceiver;
import com.calderio.qjcode.update.VersionHelper;
import com.calderio.qjcode.utils.CoordinateUtils;
import com.calderio.qjcode.utils.PreferencesUtil;
import com.calderio.qjcode.utils.ToastBuilder;
import com.calderio.qjcode.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<MainPresenter> implements ViewPager.OnPageChangeListener,
        IMainView, RadioGroup.OnCheckedChangeListener {

    /**
     * Public and assigned by MainActivity_ViewBinding, so the bound views exist only after binding
     * has run.
     */
    @BindView(R.id.vp_main)
    public IndexViewPager vpMain;
    //主页面底部导航按钮
    @BindView(R.id.rgp_main)
    RadioGroup rgpMain;
    @BindView(R.id.rdb_main_home)
    RadioButton rdbMainHome;
    @BindView(R.id.rdb_main_service)
    RadioButton rdbMainService;
    @BindView(R.id.rdb_main_find)
    RadioButton rdbMainFind;
    @BindView(R.id.rdb_main_shop)
    RadioButton rdbMainShop;
    @BindView(R.id.rdb_main_mine)
    RadioButton rdbMainMine;
    /**
     * List order sets the page indices 0 to 3 that onCheckedChanged and onPageSelected depend on.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    //主页面tab名字
    private String[] mTitles = {"首页", "服务", "公告", "我的"};
    /**
     * Indexed by page position and filled with home, service, shop and mine, so rdbMainFind is
     * never checked from a page change.
     */
    private RadioButton rdbMains[];
    private HomeFragment homeFragment;
    private ServiceFragment serviceFragment;
    private AnnounceInfoFragment businessFragment;
    private MineFragment mineFragment;
    /**
     * Last card seen, taken from GlobalConfig.GAS_CARD in initData or from a cardChange event.
     */
    private CardModel cardModel;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        super.initView();
        String city = PreferencesUtil.getString("city");
        String cityCode = PreferencesUtil.getString("city_code");
        String company = PreferencesUtil.getString("company");
        // The saved city and city code are copied into GlobalConfig only when city, city code and
        // company are all stored.
        if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(cityCode) && !TextUtils.isEmpty(company)) {
            isNeedLocation = true;
            GlobalConfig.City = city;
            GlobalConfig.CityCode = cityCode;
        }
        rdbMains = new RadioButton[]{rdbMainHome, rdbMainService, rdbMainShop, rdbMainMine};
        homeFragment = new HomeFragment();
        serviceFragment = new ServiceFragment();
        businessFragment = new AnnounceInfoFragment();
        mineFragment = new MineFragment();
        fragments.add(homeFragment);
        fragments.add(serviceFragment);
        fragments.add(businessFragment);
        fragments.add(mineFragment);
        // A limit of size minus one, which is 3, keeps all four fragments alive, so the callbacks
        // below can call setters on any of them whatever tab is visible.
        vpMain.setOffscreenPageLimit(fragments.size() - 1);
        vpMain.setAdapter(new CommonVpAdapter(getSupportFragmentManager(), fragments));
        // Unregistered in onDestroy, and the same instance is handed to VersionHelper in
        // getAppInfo.
        cancelReceiver = new CancelReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("version_update");
        filter.addAction("action_install_app");
        registerReceiver(cancelReceiver, filter);
        // The answer comes back through getAppInfo below.
        mPresenter.getAppInfo();

    }

    @Override
    public void initData() {
        super.initData();
        // Runs on every initData call, including the reruns from loginStatusChange and
        // domainIdChange.
        PreferencesUtil.putString("phone_str", "");
        PreferencesUtil.putString("er_phone_str", "");

        mPresenter.getDomainMenu();
        mPresenter.getAppreciationTypeList();
        mPresenter.getNoticeByCode("qydt", 1);
        // The account lookup only runs when a gas card is present and its consumer number is
        // non-null; the result lands in getAccountInfo.
        if (UIUtils.hasCard(this, GlobalConfig.GAS_CARD)) {
            cardModel = GlobalConfig.GAS_CARD;
            if (cardModel != null && cardModel.getConsNo() != null)
                mPresenter.getAccountInfo(cardModel.getConsNo());
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        vpMain.addOnPageChangeListener(this);
        rgpMain.setOnCheckedChangeListener(this);
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client is destroyed and nulled, so a later startSingleLocation would build a new
        // one.
        if (null != locationClientSingle) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClientSingle.onDestroy();
            locationClientSingle = null;
        }

        // Pairs with the registerReceiver call in initView.
        unregisterReceiver(cancelReceiver);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onSuccess() {
        PreferencesUtil.cleanLoginStatus(false);
    }

    @Override
    public void onError(Exception ex) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps tab ids to pages: home 0, service 1, find and shop both 2, mine 3. Tapping shop
        // moves to page 2, then onPageSelected(2) checks rdbMains[2], the shop button. Passing
        // false switches pages without a smooth scroll.
        switch (checkedId) {
            case R.id.rdb_main_find:
                vpMain.setCurrentItem(2, false);
                break;
            case R.id.rdb_main_home:
                vpMain.setCurrentItem(0, false);
                break;
            case R.id.rdb_main_mine:
                vpMain.setCurrentItem(3, false);
                break;
            case R.id.rdb_main_service:
                vpMain.setCurrentItem(1, false);
                break;
            case R.id.rdb_main_shop:
                vpMain.setCurrentItem(2, false);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The position indexes rdbMains directly, so the page count must not exceed the array's
        // four entries.
        rdbMains[position].setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void getDomainMenu(BaseModel<List<ResourceModel>> model) {
        // A failed response shows a warning but still goes on to read the object.
        if (!model.isSuccess()) {
            ToastBuilder.showShortWarning(model.getMsg());
        }
        List<ResourceModel> list = model.getObj() == null || model.getObj().isEmpty() ? new ArrayList<ResourceModel>() : model.getObj();
        // With no entries, the home, service and mine fragments each get an empty menu.
        if (list.isEmpty()) {
            homeFragment.setMenuData(new ArrayList<>());
            serviceFragment.setMenuData(new ArrayList<>());
            mineFragment.setMenuData(new ArrayList<>());
            return;
        }
        // Only the codes Home_Page, Service and My_Information are used; any other code is
        // ignored, and a fragment whose code is absent keeps its old menu.
        for (ResourceModel resourceModel : list) {
            if (resourceModel.getResCode().equals("Home_Page")) {
                homeFragment.setMenuData(resourceModel.getResChildren());
            } else if (resourceModel.getResCode().equals("Service")) {
                serviceFragment.setMenuData(resourceModel.getResChildren());
            } else if (resourceModel.getResCode().equals("My_Information")) {
                mineFragment.setMenuData(resourceModel.getResChildren());
            }
        }
    }

    @Override
    public void getAppreciationTypeList(BaseModel<List<BusinessTypeList>> model) {
        // Only a failure is acted on, by showing its message.
        if (!model.isSuccess()) {
            ToastBuilder.showShortWarning(model.getMsg());
        }
    }

    @Override
    public void getNoticePage(List<FristNoticeModel> model) {
        // A null or empty list leaves the home fragment untouched. Otherwise only the notices
        // with a picture URL are passed on; if none have one, an empty list is.
        if (model != null && model.size() > 0) {
            List<FristNoticeModel> list = new ArrayList<>();
            for (FristNoticeModel temp : model) {
                if (ObjectUtils.isNotEmpty(temp.getPicUrl()) && temp.getPicUrl().length() > 0) {
                    list.add(temp);
                }
            }
            model = list;
            homeFragment.setSerList(model);
        }
    }

    @Override
    public void getSerList(BaseModel<List<SerModel>> model) {
        // Only a failure is acted on, by showing its message.
        if (!model.isSuccess()) {
            ToastBuilder.showShortWarning(model.getMsg());
        }

    }

    @Override
    public void getAppInfo(BaseModel<AppVersionBean> model) {
        // A failure returns before body is set, so body keeps its earlier value.
        if (!model.isSuccess()) {
            ToastBuilder.showShortWarning(model.getMsg());
            return;
        }
        body = model.getObj();
        if (ObjectUtils.isNotEmpty(model.getObj())) {
            PreferencesUtil.putString("app_version", ObjectUtils.isNotEmpty(model.getObj()) ? model.getObj().getVersion() : "1.0.0");
            // A plain string comparison, so any mismatch shows the update dialog, an older server
            // version included. For example, installed "1.2.0" against server "1.1.0" still shows
            // it.
            if (!AppUtils.getAppVersionName().equals(model.getObj().getVersion()))
                new VersionHelper(this, model.getObj(), cancelReceiver).show();
        }
    }

    public void setServiceAd(List<LoginModel.AdBean> bannerBeanList) {
        // An empty list is swapped for a fresh empty list before it reaches the service fragment.
        serviceFragment.setBannerData(bannerBeanList.isEmpty() ? new ArrayList<>() : bannerBeanList);
    }

    @Override
    public void getAccountInfo(AccountInfo model) {
        // Four fields are copied into a new CardUserInfo that replaces GlobalConfig.USER_INFO; a
        // null model leaves the previous value in place.
        if (model != null) {
            CardUserInfo cardModel = new CardUserInfo();
            cardModel.setConsNo(model.getConsNo());
            cardModel.setUserName(model.getUserName());
            cardModel.setMobile(model.getMobile());
            cardModel.setGasAddress(model.getGasAddress());
            GlobalConfig.USER_INFO = cardModel;
        }
    }

    @Override
    public void getLocationDomain(BaseModel<List<ServiceSite>> model) {

    }

    /**
     * Created on first use in startSingleLocation and reused across resumes until onDestroy.
     */
    private AMapLocationClient locationClientSingle;
    AMapLocationListener locationSingleListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // A missing location or city shows the failure text in both toolbars and leaves the
            // stored coordinates unchanged.
            if (amapLocation == null || amapLocation.getCity() == null) {
                homeFragment.toolbarMainAddress.setText("定位失败");
                serviceFragment.toolbarMainAddress.setText("定位失败");
            } else {
                homeFragment.toolbarMainAddress.setText(amapLocation.getCity());
                serviceFragment.toolbarMainAddress.setText(amapLocation.getCity());

                // Longitude goes in first, and the result is read back as index 0 for longitude
                // and index 1 for latitude.
                double[] latlon = CoordinateUtils.gcj02ToWGS84(amapLocation.getLongitude(), amapLocation.getLatitude());
                GlobalConfig.latitude = latlon[1];
                GlobalConfig.longitude = latlon[0];
            }
        }
    };
    /**
     * Gates the permission request and location start in onResume; the login and domain events set
     * it again.
     */
    private boolean isNeedLocation = true ;
    /**
     * Only read and written through getCurrItem and setCurrItem; the pager does not touch it here.
     */
    private int currItem = 0;
    public AppVersionBean body;
    public CancelReceiver cancelReceiver;

    @Override
    public void onPause() {
        super.onPause();
        // Stopping here and starting in onResume means a new fix is requested each time the screen
        // returns.
        stopSingleLocation();
    }


    @Override
    public void onResume() {
        super.onResume();
        hideKeyboard();
        if (isNeedLocation) {
            // Camera, storage and location permissions are asked for together; a full grant starts
            // location, and any denial shows the location warning.
            requestRuntimePermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION},
                    new PermissionListener() {
                        @Override
                        public void onGranted() {

                            startSingleLocation();
                        }

                        @Override
                        public void onDenied(List<String> deniedPermissions) {
                            ToastBuilder.showShortWarning("定位权限未打开！");
                        }
                    });
        }
    }

    /**
     * 开启一次定位
     */
    private void startSingleLocation() {
        // The client is reused, but the options are rebuilt on each call.
        if (null == locationClientSingle) {
            locationClientSingle = new AMapLocationClient(App.getInstance());
        }

        AMapLocationClientOption locationClientOption = new AMapLocationClientOption();
        locationClientOption.setOnceLocation(true);
        locationClientOption.setLocationCacheEnable(false);
        // Asks for a single fix with no cached result and with address data, which getCity in the
        // listener relies on.
        locationClientOption.setNeedAddress(true);

        locationClientSingle.setLocationOption(locationClientOption);
        locationClientSingle.setLocationListener(locationSingleListener);

        locationClientSingle.startLocation();
    }

    /**
     * 停止定位
     */
    void stopSingleLocation() {
        if (null != locationClientSingle) {
            locationClientSingle.stopLocation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginStatusChange(final LoginStatusEvent loginStatusEvent) {
        // A logout sets isNeedLocation again, and the isRes flag alone decides whether the data is
        // reloaded.
        if (!loginStatusEvent.isLogin()) {
            isNeedLocation = true ;
        }
        if (loginStatusEvent.isRes()) {
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cardChange(final CardModel cardModel) {
        this.cardModel = cardModel;
        // The new card always replaces cardModel, but the account is only fetched when its
        // consumer number is non-empty.
        if (!TextUtils.isEmpty(cardModel.getConsNo()))
            mPresenter.getAccountInfo(cardModel.getConsNo());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void domainIdChange(CityAndDomainBean serviceSite) {
        isNeedLocation = true;
        PreferencesUtil.putString("phone_str", "");
        PreferencesUtil.putString("er_phone_str", "");
        // A logout is requested only when a non-blank token is held, and the data is then reloaded
        // for the new domain.
        if (!StringUtils.isTrimEmpty(GlobalConfig.TOKEN))
            mPresenter.logOUt();
        initData();
    }

    public int getCurrItem() {
        return currItem;
    }

    public void setCurrItem(int currItem) {
        this.currItem = currItem;
    }
}

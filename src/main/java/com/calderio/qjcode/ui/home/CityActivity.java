/*
 * Lets the user pick a city domain from a pinned-header list with a letter side bar. The presenter
 * loads hot cities and the domain list, and the results come back through getHotCity and
 * getDomainList. A one-shot location request fills the located-city row. cities backs the adapter:
 * its first two entries are the located-city and hot-city placeholder rows, followed by domains
 * sorted by the spelling of their first character. Choosing a hot city reloads domains for its
 * area code. Choosing a domain saves it to GlobalConfig and preferences, posts it on EventBus and
 * closes the screen.
 */
package com.calderio.qjcode.ui.home;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.CityPinnedLvAdapter;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.custom.PinnedHeaderListView;
import com.calderio.qjcode.custom.SideBar;
import com.calderio.qjcode.ui.iview.ICityView;
import com.calderio.qjcode.ui.model.DomainModel;
import com.calderio.qjcode.ui.model.HotCityModel;
import com.calderio.qjcode.ui.presenter.CityPresenter;
import com.calderio.qjcode.utils.LocationUtil;
import com.calderio.qjcode.utils.PreferencesUtil;
import com.calderio.qjcode.utils.TransUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CityActivity extends BaseActivity<CityPresenter> implements ICityView, AdapterView.OnItemClickListener, CityPinnedLvAdapter.HotCityListenter {


    TextView simpleTitleBack;

    EditText etCity;
    Toolbar titleToolbar;
    PinnedHeaderListView pinnedlvCity;
    SideBar sidebarCity;
    TextView tvCityCenterview;
    CityPinnedLvAdapter cityAdapter;
    /**
     * Area code sent with each domain list request; replaced when a hot city is chosen.
     */
    String areaCode = "";

    private ArrayList<DomainModel> cities = new ArrayList<>();

    @Override
    protected CityPresenter createPresenter() {
        return new CityPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        setTitleBar(titleToolbar);

        // The placeholder rows take positions 0 and 1 before any data loads; getDomainList re-adds
        // them after each reload so the same order holds.
        cities.add(new DomainModel("定位城市"));
        cities.add(new DomainModel("热门城市"));
        cityAdapter = new CityPinnedLvAdapter(this, cities);
        pinnedlvCity.setAdapter(cityAdapter);
        pinnedlvCity.setOnScrollListener(cityAdapter);
        pinnedlvCity.setPinnedHeaderView(getLayoutInflater().inflate(R.layout.pinnedlv_two_head, pinnedlvCity, false));
        sidebarCity.setListView(pinnedlvCity);
        sidebarCity.setTextView(tvCityCenterview);
    }


    @Override
    public void initData() {
        super.initData();
        // Results come back through getHotCity and getDomainList below.
        mPresenter.getHotCity();
        mPresenter.getDomainList(areaCode);
    }

    @Override
    public void initListener() {
        super.initListener();
        simpleTitleBack.setOnClickListener(v -> finish());
        pinnedlvCity.setOnItemClickListener(this);
        cityAdapter.setHotCityListenter(this);
        // locationUtil is created here and read by onResume and onDestroy, so this method must run
        // before the activity resumes.
        locationUtil = new LocationUtil((AMapLocationListener) (AMapLocation aMapLocation) -> {
            // A location result without a city name leaves the located-city row unchanged.
            if (aMapLocation != null && aMapLocation.getCity() != null) {
                HotCityModel hotCityModel = new HotCityModel();
                hotCityModel.setAreaCode(aMapLocation.getCityCode());
                hotCityModel.setAreaName(aMapLocation.getCity());
                List<HotCityModel> list = new ArrayList<>();
                list.add(hotCityModel);
                cityAdapter.setLocationList(list);
            }
        });
    }

    private LocationUtil locationUtil;

    @Override
    protected void onResume() {
        super.onResume();
        // Requests one location on each resume, so returning to the screen refreshes the located
        // city.
        locationUtil.startSingleLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        locationUtil.stopSingleLocation();
    }

    @Override
    public void showProgress() {
        this.showLoading();
    }

    @Override
    public void showProgress(String msg) {
        this.showLoading(msg);
    }

    @Override
    public void hideProgress() {
        this.dismissLoading();
    }

    @Override
    public void onError(Exception e) {
        // Errors only dismiss the loading dialog; nothing else is shown here.
        this.dismissLoading();
    }

    @Override
    public void onSuccess() {
        this.dismissLoading();
    }

    @Override
    public void getHotCity(List<HotCityModel> hotCities) {
        cityAdapter.setHotCityList(hotCities);
    }

    @Override
    public void getDomainList(List<DomainModel> domains) {
        // cities is cleared and refilled in place rather than replaced, because cityAdapter holds
        // this same list; notifyDataSetChanged then redraws it.
        cities.clear();
        for (DomainModel domain : domains) {
            // head is the spelling of compName's first character and is the sort key; spells holds
            // the spelling of the whole name.
            domain.setHead(TransUtils.getSpells(domain.getCompName().substring(0, 1)));
            domain.setSpells(TransUtils.getSpells(domain.getCompName()));
        }
        // Collections.sort is stable, so domains with the same head keep the order the presenter
        // returned them in.
        Collections.sort(domains, new PinSort());
        cities.add(new DomainModel("定位城市"));
        cities.add(new DomainModel("热门城市"));
        cities.addAll(domains);
        cityAdapter.notifyDataSetChanged();
    }

    // Ascending order by the pinyin of the first character
    class PinSort implements Comparator<DomainModel> {
        @Override
        public int compare(DomainModel o1, DomainModel o2) {
            // String.compareTo compares character codes, so uppercase heads sort before lowercase
            // ones.
            return o1.getHead().compareTo(o2.getHead());
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is used directly as an index into cities, whose first two entries are the
        // placeholder rows.
        GlobalConfig.DOMAINID = String.valueOf(cities.get(position).getDomainId());
        PreferencesUtil.putString("domainId", GlobalConfig.DOMAINID);
        PreferencesUtil.putString("city", cities.get(position).getAreaName());
        PreferencesUtil.putString("city_code", cities.get(position).getAreaCode());
        PreferencesUtil.putString("company", cities.get(position).getCompName());
        // Posts the chosen DomainModel to EventBus subscribers only after the selection has been
        // saved.
        EventBus.getDefault().post(cities.get(position));
        finish();
    }

    @Override
    public void hotCityItemClick(HotCityModel hotCity) {
        // The area code is stored in areaCode and the domain list is requested again for it; the
        // reply rebuilds cities through getDomainList.
        areaCode = hotCity.getAreaCode();
        mPresenter.getDomainList(areaCode);
    }

    @Override
    protected String getTitleText() {
        return "城市选择";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_city;
    }
}

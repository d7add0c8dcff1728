/*
 * Shows service sites on an AMap map around the user's position. initData asks CompanyPresenter
 * for the sites; getCompanyList stores them in dots and calls onResume, which starts a single
 * location fix. Each fix updates the GlobalConfig coordinates and draws a MarkerOverlay of dots
 * around that point. Tapping a site marker opens a bottom dialog with the site's name, address and
 * hours. Its buttons either dial the site or, after a delay, open a list for choosing Baidu or
 * AMap navigation, and dismissing that list shows the site dialog again.
 */
package com.calderio.qjcode.ui.shop;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.overlay.DrivingRouteOverlay;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.dialog.ConfirmListDialog;
import com.calderio.qjcode.dialog.ConfirmListDialogListener;
import com.calderio.qjcode.entity.GridSelectBean;
import com.calderio.qjcode.ui.iview.ICompanyView;
import com.calderio.qjcode.ui.model.ServiceSite;
import com.calderio.qjcode.ui.presenter.CompanyPresenter;
import com.calderio.qjcode.utils.LocationUtil;
import com.calderio.qjcode.utils.MarkerOverlay;
import com.calderio.qjcode.utils.ToastBuilder;
import com.calderio.qjcode.utils.UIUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: 服务网点选择定位
 */

public class ServiceDotActivity extends BaseActivity<CompanyPresenter> implements RouteSearch.OnRouteSearchListener, ICompanyView {

    @BindView(R.id.mapview_dot)
    MapView mapviewDot;
    /**
     * Created in initListener with this activity as the listener; results arrive in the
     * on...RouteSearched callbacks, and only the driving callback does any work.
     */
    RouteSearch routeSearch;

    private AMap aMap;
    /**
     * Kept in a field so the navigation list's dismiss listener can show the same dialog again.
     */
    private DialogPlus markerDialog;
    /**
     * Replaced on every location fix and passed to MarkerOverlay as the centre.
     */
    private LatLng centerPoint;
    // 定位工具
    private LocationUtil locationUtil;
    /**
     * Starts empty, so a fix that lands before the site list arrives draws an overlay with no
     * sites. getCompanyList replaces it.
     */
    private List<ServiceSite> dots = new ArrayList<>();

    @Override
    protected CompanyPresenter createPresenter() {
        return new CompanyPresenter(this);
    }

    @Override
    protected String getTitleText() {
        return "服务网点";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_service_dot;
    }

    @Override
    public void initView() {
        super.initView();
        // The MapView must get onCreate with the saved state before getMap is called.
        // savedInstanceState is inherited from the base activity.
        mapviewDot.onCreate(savedInstanceState);
        aMap = mapviewDot.getMap();
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // With a transparent stroke and a fill whose alpha is 0, the accuracy circle is not
        // visible.
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.strokeWidth(1);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.serviceSites();
    }

    @Override
    public void initListener() {
        super.initListener();
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
        aMap.setOnMarkerClickListener(markerClickListener);
        // onResume and onDestroy call locationUtil without a null check, so it must exist before
        // they run.
        locationUtil = new LocationUtil(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // Writes the fix into the shared GlobalConfig fields as well as into centerPoint.
                GlobalConfig.latitude = location.getLatitude();
                GlobalConfig.longitude = location.getLongitude();
                centerPoint = new LatLng(GlobalConfig.latitude, GlobalConfig.longitude);
                MarkerOverlay overlay = new MarkerOverlay(aMap, dots, centerPoint, ServiceDotActivity.this);
                overlay.addToMap();
                // Fits the map's zoom to the site markers while keeping centerPoint in the middle.
                overlay.zoomToSpanWithCenter();
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapviewDot.onDestroy();
        locationUtil.stopSingleLocation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapviewDot.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapviewDot.onResume();
        // Every resume, including the direct call from getCompanyList, requests a new fix, and
        // that fix redraws the markers.
        locationUtil.startSingleLocation();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map's state is saved into the same bundle that initView later passes to
        // mapviewDot.onCreate.
        mapviewDot.onSaveInstanceState(outState);
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
        LogUtils.e(i);
        LogUtils.e(driveRouteResult.getPaths().toString());
        // The route is drawn only when the search succeeds and returns at least one path. The
        // first path is drawn from start to target, and the map zooms to fit it.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                if (driveRouteResult.getPaths().size() > 0) {
                    DrivePath path = driveRouteResult.getPaths()
                            .get(0);
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                            this, aMap, path,
                            driveRouteResult.getStartPos(),
                            driveRouteResult.getTargetPos());
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.zoomToSpan();

                }
            }
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            // The marker's attached object is read as a ServiceSite. Markers without a site show
            // their own info window, and markers with a site open the site dialog.
            ServiceSite data= (ServiceSite) marker.getObject();
            if (ObjectUtils.isEmpty(data)){
                marker.showInfoWindow();
            }else {
                // 网点标记，弹出网点信息
                showDotDialog(data);
            }

            // Returning true marks the click as handled, so AMap's default marker click handling
            // does not run.
            return true;
        }
    };

    private void showDotDialog(ServiceSite data) {
        if (data == null) {
            ToastBuilder.showShortWarning("未获取到信息");
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dlg_dot, null);
        TextView tvTitle = view.findViewById(R.id.tv_dlg_dot_title);
        TextView tvAddress = view.findViewById(R.id.tv_dlg_dot_address);
        TextView tvTime = view.findViewById(R.id.tv_dlg_dot_time);
        tvTitle.setText(data.getOrgName());
        tvAddress.setText(data.getAddr());
        // The service time is rendered as HTML-formatted text.
        tvTime.setText(Html.fromHtml(data.getServiceTime()));
        markerDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(view))
                .setGravity(Gravity.BOTTOM)
                .setContentHeight(LinearLayout.LayoutParams.WRAP_CONTENT)
                .setOnClickListener((dialog, v) -> {
                    switch (v.getId()) {
                        case R.id.fl_dlg_dot_call:
                            UIUtils.callPhone(this, data.getPhone());
                            break;
                        case R.id.fl_dlg_dot_navigation:
                            // Posted 350 ms later, so the site dialog's dismiss runs before the
                            // navigation list appears.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    showNavigationDialog(data);
                                }
                            }, 350);
                            break;
                    }
                    dialog.dismiss();
                })
                .setOverlayBackgroundResource(0)
                .setContentBackgroundResource(0)
                .create();
        markerDialog.show();
    }

    public void showNavigationDialog(ServiceSite sm) {
        // Position 0 is Baidu and 1 is AMap; this order must match the branch in
        // onItemClickListener.
        ArrayList<GridSelectBean> list = new ArrayList<>();
        list.add(new GridSelectBean("百度地图导航"));
        list.add(new GridSelectBean("高德地图导航"));
        new ConfirmListDialog(this)
                .setList(list)
                .setGravity(Gravity.CENTER)
                .setFlag(2)
                .setTitleStr("请选择")
                .setSingle(true)
                .setDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        // Shows the site dialog again whenever the list is dismissed, whether or
                        // not a navigation choice was made.
                        markerDialog.show();
                    }
                })
                .setConfirmListDialogListener(new ConfirmListDialogListener() {
                    @Override
                    public void onItemClickListener(GridSelectBean data, int position) {

                        if (position == 0) {
                            // Passes the site's latitude and longitude to the chosen map app.
                            UIUtils.baiduNavigation(ServiceDotActivity.this, sm.getLat(), sm.getLng());
                        } else {
                            UIUtils.amapNavigation(ServiceDotActivity.this, sm.getLat(), sm.getLng());
                        }
                    }

                    @Override
                    public void onCheckSelect(List<GridSelectBean> lists) {

                    }

                    @Override
                    public void onCheckSingle(GridSelectBean data, int position) {

                    }

                })
                .show();
    }

    /**
     * The progress callbacks do nothing here; failures only show a toast in onError.
     */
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

    }

    @Override
    public void getCompanyList(List<ServiceSite> pDatas) {
        // A null or empty list shows an error toast and leaves the previous dots in place.
        if (ObjectUtils.isNotEmpty(pDatas) && !pDatas.isEmpty()) {
            dots = pDatas;
            // Calling onResume directly resumes the MapView again and starts a new location fix,
            // whose callback draws the new dots.
            onResume();
        } else {
            ToastBuilder.showShortError("获取网点信息失败");
        }
    }

    @Override
    public void onError(Exception e) {
        ToastBuilder.showShortError("获取网点信息失败");
    }
}

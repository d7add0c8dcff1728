/*
 * Wraps the AMap location client for one-shot position requests. Results go to the listener passed
 * to the constructor. startSingleLocation lazily creates a single client and reuses it until
 * stopSingleLocation destroys it and clears the field. A later start then builds a new one.
 */
package com.calderio.qjcode.utils;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.calderio.qjcode.base.App;

/**
 * 定位帮助类<br>
 */
public class LocationUtil {

    /**
     * Null before the first start and after each stop; start and stop both check it.
     */
    private AMapLocationClient locationClientSingle;
    AMapLocationListener locationSingleListener;

    public LocationUtil(AMapLocationListener locationSingleListener) {
        this.locationSingleListener = locationSingleListener;
    }

    /**
     * 开始单次定位请求，返回结果在 locationSingleListener
     */
    public void startSingleLocation() {
        if (locationClientSingle == null) {
            // Uses the application instance as the context rather than any Activity.
            locationClientSingle = new AMapLocationClient(App.getInstance());
        }
        //初始化定位参数
        AMapLocationClientOption locationSingleOption = new AMapLocationClientOption();
        //只定位一次
        locationSingleOption.setOnceLocation(true);

        // Cache is disabled so each request produces a fresh fix instead of a cached position, and
        // an address is requested with it.
        locationSingleOption.setLocationCacheEnable(false);
        locationSingleOption.setNeedAddress(true);

        //给定位客户端对象设置定位参数
        locationClientSingle.setLocationOption(locationSingleOption);
        //设置定位监听
        locationClientSingle.setLocationListener(locationSingleListener);
        //启动定位
        locationClientSingle.startLocation();
    }

    /**
     * 停止单次定位
     */
    public void stopSingleLocation() {
        if (locationClientSingle != null) {
            locationClientSingle.stopLocation();
            // onDestroy runs after stopLocation; the field is then nulled so the destroyed client
            // is never reused.
            locationClientSingle.onDestroy();
            locationClientSingle = null;
        }
    }

}

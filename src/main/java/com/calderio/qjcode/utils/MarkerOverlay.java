package com.calderio.qjcode.utils;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.calderio.qjcode.ui.model.ServiceSite;

import java.util.ArrayList;
import java.util.List;

/**
 * Service site markers on an AMap 2D map, around a center point (the user's position). Each
 * marker carries its ServiceSite as the marker object.
 */
public class MarkerOverlay {
    private final AMap aMap;
    private final List<ServiceSite> sites;
    private final LatLng centerPoint;
    private final int padding;
    private final List<Marker> markers = new ArrayList<>();

    public MarkerOverlay(AMap aMap, List<ServiceSite> sites, LatLng centerPoint, Context context) {
        this.aMap = aMap;
        this.sites = sites;
        this.centerPoint = centerPoint;
        padding = (int) (50 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Adds one marker per site; sites without coordinates are left out.
     */
    public void addToMap() {
        for (ServiceSite site : sites) {
            if (TextUtils.isEmpty(site.getLat()) || TextUtils.isEmpty(site.getLng())) {
                continue;
            }
            LatLng position = new LatLng(Double.parseDouble(site.getLat()), Double.parseDouble(site.getLng()));
            Marker marker = aMap.addMarker(new MarkerOptions().position(position).title(site.getOrgName()).snippet(site.getAddr()));
            marker.setObject(site);
            markers.add(marker);
        }
    }

    /**
     * Moves the camera so the center point is in the middle and every marker is in view: each
     * marker is mirrored through the center, so the bounds are symmetric around it. With no
     * marker the camera only centers.
     */
    public void zoomToSpanWithCenter() {
        if (markers.isEmpty()) {
            aMap.moveCamera(CameraUpdateFactory.newLatLng(centerPoint));
            return;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder().include(centerPoint);
        for (Marker marker : markers) {
            LatLng p = marker.getPosition();
            builder.include(p).include(new LatLng(2 * centerPoint.latitude - p.latitude, 2 * centerPoint.longitude - p.longitude));
        }
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding));
    }
}

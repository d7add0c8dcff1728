package com.calderio.qjcode.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.Marker;
import com.calderio.qjcode.R;
import com.calderio.qjcode.ServerTest;
import com.calderio.qjcode.StartApp;
import com.calderio.qjcode.ui.main.HomeFragment;
import com.calderio.qjcode.utils.PreferencesUtil;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The company's service sites on AMap's 2D map. AMap's servers are out of reach, so the map has no
 * tiles and the device's GPS gives the position; no map app is installed to plan a route.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ServiceDotActivityTest extends ServerTest {

    @Before
    public void setUp() throws Exception {
        // The device's GPS is on and the app may use it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(manager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ShadowToast.reset();
    }

    @Test
    public void theSitesShowOnTheMapAndTheWayToOneLeadsToTheMapAppsStorePage() throws Exception {
        PreferencesUtil.putBoolean("isFirstIn", false);
        FragmentActivity main = (FragmentActivity) StartApp.start(server, 4000);
        main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment).findFirst().get()
                .getView().findViewById(R.id.rl_home_hotline).performClick();
        // The sites come after AMap's first answer (no network location here) and the GPS's first
        // fix; the screen then asks again, and the fix places the sites
        Activity screen;
        AMap map;
        synchronized (server) {
            screen = StartApp.next();
            map = ((MapView) screen.findViewById(R.id.mapview_dot)).getMap();
            locate(map, 3000);
        }
        locate(map, 30000);
        List<String> sites = map.getMapScreenMarkers().stream().map(Marker::getTitle).distinct().sorted().collect(Collectors.toList());
        assertEquals(List.of("城东营业厅", "文三路营业厅"), sites);

        touch(screen, map, map.getMapScreenMarkers().stream().filter(m -> m.getTitle().equals("城东营业厅")).findFirst().get());
        assertTrue(StartApp.texts(screen).containsAll(List.of("城东营业厅", "临江市上城区解放路210号", "周一至周日 8:30-17:00")));
        tap(screen, "导航");
        idle(500);
        List<String> texts = StartApp.texts(screen);
        assertTrue(texts.toString(), texts.containsAll(List.of("请选择", "百度地图导航", "高德地图导航")));
        assertFalse(texts.contains("临江市上城区解放路210号"));
        // Only an app store is installed, so the map app's store page opens
        shadowOf(screen.getApplication()).checkActivities(true);
        installAppFor("market");
        tap(screen, "高德地图导航");
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.autonavi.minimap", store.getDataString());
        // Closing the choice brings the site back
        idle(500);
        texts = StartApp.texts(screen);
        assertTrue(texts.contains("临江市上城区解放路210号") && !texts.contains("请选择"));
        // With the map app installed, the way opens in it
        installAppFor("amapuri");
        tap(screen, "导航");
        idle(500);
        tap(screen, "高德地图导航");
        assertTrue(shadowOf(screen).getNextStartedActivity().getDataString().startsWith("amapuri://route/plan/?"));
    }

    /** Installs an app that opens the links of the scheme. */
    private static void installAppFor(String scheme) throws Exception {
        ComponentName app = new ComponentName("app." + scheme, "app." + scheme + ".Main");
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme(scheme);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(app, links);
    }

    @Test
    public void withTheServerDownTheScreenSaysTheSitesCantBeHad() throws Exception {
        server.stop();
        Robolectric.buildActivity(ServiceDotActivity.class).setup();
        StartApp.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("获取网点信息失败", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Gives a GPS fix at the city's centre each second once AMap's location client listens, as
     * the device would, for that long or until the screen has put sites on the map.
     */
    private static void locate(AMap map, long millis) throws Exception {
        long last = -1000;
        for (long t = 0; t < millis && map.getMapScreenMarkers().isEmpty(); t += 100) {
            if (!shadowOf(manager()).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty() && SystemClock.elapsedRealtime() - last >= 1000) {
                last = SystemClock.elapsedRealtime();
                Location fix = new Location(LocationManager.GPS_PROVIDER);
                fix.setLatitude(30.2741);
                fix.setLongitude(120.1551);
                fix.setAccuracy(5);
                fix.setTime(System.currentTimeMillis());
                fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                shadowOf(manager()).simulateLocation(fix);
            }
            idle(100);
        }
    }

    private static LocationManager manager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** A finger's tap on the marker's pin, through the map's own touch handling. */
    private static void touch(Activity screen, AMap map, Marker marker) throws Exception {
        Point point = map.getProjection().toScreenLocation(marker.getPosition());
        int[] origin = new int[2];
        screen.findViewById(R.id.mapview_dot).getLocationInWindow(origin);
        float x = origin[0] + point.x;
        float y = origin[1] + point.y - 20;
        long down = SystemClock.uptimeMillis();
        View window = screen.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        idle(80);
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle(500);
    }

    private static void tap(Activity screen, String text) {
        StartApp.tap(screen.getWindow().getDecorView(), text);
    }

    /** Lets that much time pass on the main looper, as long for the other threads. */
    private static void idle(long millis) throws Exception {
        for (long t = 0; t < millis; t += 100) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}

/*
 * Covers choosing a company from the home tab, the domain and logout that follow, and the service
 * tab's site list, all against the server inherited from ServerTest. Each test starts the main
 * screen with StartApp.start, moves by clicking views or matching displayed texts, and then checks
 * GlobalConfig and PreferencesUtil. The sites helper switches to the service tab and opens its
 * site menu. The last test stops the server and starts a new Server on the same port to exercise
 * the retry row.
 */
package com.calderio.qjcode.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import com.calderio.qjcode.R;
import com.calderio.qjcode.ServerTest;
import com.calderio.qjcode.StartApp;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.server.Server;
import com.calderio.qjcode.ui.main.HomeFragment;
import com.calderio.qjcode.ui.main.ServiceFragment;
import com.calderio.qjcode.ui.model.ServiceSite;
import com.calderio.qjcode.ui.shop.ServiceDotActivity;
import com.calderio.qjcode.utils.PreferencesUtil;

import java.net.URL;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Choosing the city and the company from the home tab, and the company's service sites, against the server's stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CityAndCompanyTest extends ServerTest {

    @Before
    public void setUp() throws Exception {
        // Stored before any activity starts, so every test launches with the same flag value.
        PreferencesUtil.putBoolean("isFirstIn", false);
    }

    @Test
    public void aCompanyChosenOnTheHomeTabServesTheLaterCallsAndEndsTheLogin() throws Exception {
        StartApp.login("13800001111", "123456");
        Activity main = StartApp.start(server, 4000);
        home(main).findViewById(R.id.toolbar_main_company).performClick();
        Activity companies = StartApp.next();
        StartApp.waitFor(() -> StartApp.texts(companies).contains("青山县供水有限公司"));
        // Each city heads its companies
        assertEquals(List.of("选择公司", "临江市", "临江市自来水有限公司", "安澜水务集团有限公司", "青山县", "青山县供水有限公司"),
                StartApp.texts(companies));
        // Tapping a company asks for confirmation; the confirm button must be clicked before
        // anything is stored.
        tap(companies, "青山县供水有限公司");
        StartApp.clickText("确认");
        assertTrue(companies.isFinishing());
        // The chosen company's id goes to both GlobalConfig.DOMAINID and preferences, along with
        // the city that heads it.
        assertEquals("3", GlobalConfig.DOMAINID);
        assertEquals("3", PreferencesUtil.getString("domainId"));
        assertEquals("青山县", PreferencesUtil.getString("city"));

        // The home asks again as that company, and the login is gone
        List<String> shown = List.of("青山县", "青山县供水有限公司", "水费缴纳", "青山大道供水管道维修停水通知");
        // The reload and the logout finish asynchronously, so the wait covers all three signs
        // together: token cleared, the logged-in item gone, and the new company's content shown.
        StartApp.waitFor(() -> GlobalConfig.TOKEN.isEmpty() && !StartApp.texts(main).contains("自助抄表") && StartApp.texts(main).containsAll(shown));
        List<String> texts = StartApp.texts(main);
        assertTrue(texts.toString(), texts.containsAll(shown));
        assertFalse(texts.toString(), texts.contains("自助抄表"));
        assertEquals("", GlobalConfig.TOKEN);
        // The stored user info loses its mobile number too.
        assertTrue(TextUtils.isEmpty(PreferencesUtil.getUserInfo().getMobile()));
        // The city label opens the same choice
        home(main).findViewById(R.id.toolbar_main_address).performClick();
        assertTrue(StartApp.next() instanceof CityAndDoMainActivity);
    }

    @Test
    public void aCityHeaderOrACancelledSwitchChangesNothing() throws Exception {
        home(StartApp.start(server, 4000)).findViewById(R.id.toolbar_main_company).performClick();
        Activity companies = StartApp.next();
        StartApp.waitFor(() -> StartApp.texts(companies).contains("青山县供水有限公司"));
        // A city header is not a company: tapping it opens no confirmation dialog, or at least
        // none left showing.
        tap(companies, "青山县");
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        tap(companies, "青山县供水有限公司");
        StartApp.clickText("取消");
        assertFalse(companies.isFinishing());
        // Cancelling leaves the domain empty both in memory and in preferences, and the picker
        // stays open.
        assertEquals("", GlobalConfig.DOMAINID);
        assertEquals("", PreferencesUtil.getString("domainId"));
    }

    @Test
    public void theServiceTabListsTheCompanysSitesToCallOrToOpenOnTheMap() throws Exception {
        StartApp.login("13800001111", "123456");
        Activity sites = sites(StartApp.start(server, 4000));
        StartApp.waitFor(() -> StartApp.texts(sites).contains("城东营业厅"));
        List<String> texts = StartApp.texts(sites);
        // Only the current company's sites are listed; another county's service centre is left
        // out.
        assertTrue(texts.toString(), texts.containsAll(List.of("文三路营业厅", "临江市西湖区文三路88号", "0571-96390", "城东营业厅")));
        assertFalse(texts.contains("青山县客户服务中心"));

        // Both phone permissions are granted first, so tapping a number is expected to start an
        // ACTION_CALL intent straight away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
        tap(sites, "0571-86012345");
        Intent call = shadowOf(sites).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0571-86012345", call.getDataString());
        // Tapping a site name opens ServiceDotActivity with the whole site list under "dot" and
        // the tapped index under "position".
        tap(sites, "城东营业厅");
        Intent map = shadowOf(sites).getNextStartedActivity();
        assertEquals(ServiceDotActivity.class.getName(), map.getComponent().getClassName());
        List<ServiceSite> dots = map.getParcelableArrayListExtra("dot");
        assertEquals("城东营业厅", dots.get(map.getIntExtra("position", -1)).getOrgName());
    }

    @Test
    public void sitesThatCantBeHadShowARetryThatLoadsThemOnceTheServerAnswers() throws Exception {
        StartApp.login("13800001111", "123456");
        Activity main = StartApp.start(server, 4000);
        // The port is saved so a new Server can answer on the same address the app already uses.
        int port = new URL(server.url()).getPort();
        server.stop();
        Activity sites = sites(main);
        StartApp.waitFor(() -> StartApp.texts(sites).contains("加载失败，点击重试"));
        assertFalse(StartApp.texts(sites).contains("文三路营业厅"));

        // Reassigns the inherited server field; the retry tap after this must fetch the sites and
        // remove the failure row.
        server = new Server(port);
        tap(sites, "加载失败，点击重试");
        StartApp.waitFor(() -> StartApp.texts(sites).contains("文三路营业厅"));
        assertFalse(StartApp.texts(sites).contains("加载失败，点击重试"));
    }

    /** The home tab's view. */
    private static View home(Activity main) {
        // Finds the home fragment by type among the activity's attached fragments.
        return fragment(main, HomeFragment.class).getView();
    }

    /** Opens the sites from the service tab's menu. */
    private static Activity sites(Activity main) throws Exception {
        main.findViewById(R.id.rdb_main_service).performClick();
        // Idling lets the service fragment attach before its view is searched.
        shadowOf(Looper.getMainLooper()).idle();
        StartApp.tap(fragment(main, ServiceFragment.class).getView(), "网点查询");
        return StartApp.next();
    }

    private static Fragment fragment(Activity main, Class<? extends Fragment> type) {
        // Takes the first fragment of the type; get throws if none is attached.
        return ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    private static void tap(Activity screen, String text) {
        // Searches the whole window from the decor view, not just the content area.
        StartApp.tap(screen.getWindow().getDecorView(), text);
    }
}

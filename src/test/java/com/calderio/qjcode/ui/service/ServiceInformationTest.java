/*
 * Robolectric tests that log in before each test in setUp and run against the server from
 * ServerTest. They walk the service tab's menu and open the value-added service, business, company
 * and staff-check screens. Tab pages are read through shown, which returns the HTML last loaded
 * into a page's web view. Each wait polls with StartApp.waitFor until the server's answer has
 * landed. The staff check is driven through query, which clicks submit and matches the toast, and
 * its scan is answered by handing the scanner's result straight back.
 */
package com.calderio.qjcode.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.ServerTest;
import com.calderio.qjcode.StartApp;
import com.calderio.qjcode.ui.home.BusinessConsultingActivity;
import com.calderio.qjcode.ui.home.TransBusinessActivity;
import com.calderio.qjcode.ui.main.MainActivity;
import com.calderio.qjcode.utils.PreferencesUtil;
import com.calderio.qjcode.zxing.CaptureActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The introductions of the value-added services, the business types and the company; the staff check. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ServiceInformationTest extends ServerTest {

    /**
     * Runs before every test, so each screen below starts with this account signed in.
     */
    @Before
    public void setUp() throws Exception {
        StartApp.login("13800001111", "123456");
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp-xhdpi")
    public void theServiceTabLeadsToEachOfTheseScreens() throws Exception {
        // A tall screen: the menu's items all laid out
        PreferencesUtil.putBoolean("isFirstIn", false);
        // Called only after isFirstIn is set to false, so the main screen comes up as on a later
        // launch rather than the first.
        MainActivity main = (MainActivity) StartApp.start(server, 4000);
        // Page 1 of the main pager is the tab whose menu holds the labels below; idling the main
        // looper runs the page switch so the taps can find them.
        main.vpMain.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Each row is a label, the expected screen and the expected typeId extra; the extra is
        // read with a default of -2, so a -1 row still needs the intent to carry typeId -1, and
        // e.g. 表位迁移 must start ShiftActivity with typeId 3.
        Object[][] menu = {{"暂停用水", WaterUserActivity.class, -1}, {"销户申请", WithdrawalActivity.class, -1},
                {"表位迁移", ShiftActivity.class, 3}, {"故障报修", FaultRepairActivity.class, -1}, {"水质公告", WaterQualityActivity.class, -1},
                {"业务须知", BusinessIntroductionActivity.class, -1}, {"采暖认定", HeatingCertificationActivity.class, -1},
                {"疫期价申请", EspriceApplyActivity.class, 11}, {"爆管抢险", BurstActivity.class, -1},
                {"安检预约", TransBusinessActivity.class, TransBusinessActivity.SECURITY}, {"维修申请", TransBusinessActivity.class, TransBusinessActivity.MAINTAIN},
                {"增值服务", ValueAddServiceActivity.class, 0}, {"员工识别", EmployeeIdentifyActivity.class, -1},
                {"企业简介", EnterpriseIntroductionActivity.class, -1}, {"业务咨询", BusinessConsultingActivity.class, -1}};
        // Rows are checked in order, and each tap's intent is popped before the next tap; a label
        // that starts nothing leaves next null, and the test fails on getComponent.
        for (Object[] item : menu) {
            StartApp.tap(main.getWindow().getDecorView(), (String) item[0]);
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals((String) item[0], ((Class<?>) item[1]).getName(), next.getComponent().getClassName());
            assertEquals((String) item[0], item[2], next.getIntExtra("typeId", -2));
        }
        // The main screen ends here, so that its tabs don't answer the logins of later tests
        new Instrumentation().callActivityOnDestroy(main);
    }

    @Test
    public void theValueAddedServicesShowATabWithItsIntroductionEach() throws Exception {
        // Built with typeId 0, the value the 增值服务 row sends, so the screen starts as the menu
        // would start it.
        Activity screen = Robolectric.buildActivity(ValueAddServiceActivity.class, new Intent().putExtra("typeId", 0)).setup().get();
        ViewPager pages = screen.findViewById(R.id.vp_value_add);
        // The adapter exists only after the server answers, and shown returns an empty string
        // until the first page's web view has loaded, so this waits for both.
        StartApp.waitFor(() -> pages.getAdapter() != null && shown(pages, 0).contains("旧表"));
        assertTrue(StartApp.texts(screen).containsAll(Arrays.asList("水表更换", "二次供水水箱清洗", "户内管道维修")));
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals("<p>旧表、坏表有偿更换，含上门安装，更换后读数清零。</p>", shown(pages, 0));
    }

    @Test
    public void theBusinessIntroductionHasATabPerTypeWithItsNotes() throws Exception {
        Activity screen = Robolectric.buildActivity(BusinessIntroductionActivity.class).setup().get();
        ViewPager pages = screen.findViewById(R.id.vp_business_intro);
        StartApp.waitFor(() -> pages.getAdapter() != null && shown(pages, 0).contains("销户"));
        assertTrue(StartApp.texts(screen).containsAll(Arrays.asList("撤表销户", "用水变更", "停水保户", "移表申请")));
        // Page 2 is not beside page 0, so with ViewPager's default of one page kept on each side
        // its view does not exist until it is selected; shown returns an empty string until then.
        pages.setCurrentItem(2);
        StartApp.waitFor(() -> shown(pages, 2).contains("保户"));
        assertEquals("<p>长期不用水的用户可申请停水保户，保户期间不产生基本水费。</p>", shown(pages, 2));
    }

    @Test
    public void theEnterpriseIntroductionShowsTheCompanysProfile() throws Exception {
        EnterpriseIntroductionActivity screen = Robolectric.buildActivity(EnterpriseIntroductionActivity.class).setup().get();
        WebView content = screen.content;
        // Loading is asynchronous, so the last loadDataWithBaseURL call is polled until one
        // exists.
        StartApp.waitFor(() -> shadowOf(content).getLastLoadDataWithBaseURL() != null);
        assertTrue(StartApp.texts(screen).contains("企业简介"));
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.startsWith("<p>临江市自来水有限公司成立于1958年"));
    }

    @Test
    public void aStaffNumberTypedOrScannedShowsTheStaffMemberTheStandInHolds() throws Exception {
        EmployeeIdentifyActivity check = Robolectric.buildActivity(EmployeeIdentifyActivity.class).setup().get();
        // Nothing has been typed yet, so submit must refuse with the empty-number toast.
        query(check, "编号不能为空");
        // A number no staff member has is refused
        ((TextView) check.findViewById(R.id.et_code)).setText("GH0000000");
        query(check, "无该编号员工信息");

        ((TextView) check.findViewById(R.id.et_code)).setText("GH2024001");
        // A null toast means query does not wait for one; the valid number makes the check start
        // the result screen, which StartApp.next returns.
        query(check, null);
        Activity result = StartApp.next();
        assertTrue(StartApp.texts(result).containsAll(Arrays.asList("员工信息", "王建华", "文三路营业厅", "抄表员", "GH2024001", "在职")));

        // The scanner (CaptureActivity) hands back the number on a badge
        check.findViewById(R.id.layoutScan).performClick();
        // Idling lets the click's start of the scanner be recorded before it is read from the
        // shadow.
        shadowOf(Looper.getMainLooper()).idle();
        Intent scan = shadowOf(check).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // Hands the check a successful result carrying empNumber, as the scanner would when it
        // finishes, without running the scanner itself.
        shadowOf(check).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("empNumber", "GH2019007"));
        assertEquals("GH2019007", ((TextView) check.findViewById(R.id.et_code)).getText().toString());
        query(check, null);
        result = StartApp.next();
        assertTrue(StartApp.texts(result).containsAll(Arrays.asList("刘明", "维修工", "离职")));
    }

    /** The HTML the page's introduction shows, "" before it has come. */
    private static String shown(ViewPager pages, int page) {
        // getView is null for a fragment whose view has not been created, as for a page far from
        // the current one, and that case gives an empty string.
        View view = ((FragmentStatePagerAdapter) pages.getAdapter()).getItem(page).getView();
        View web = view == null ? null : view.findViewById(R.id.wv_business_introduct);
        return web == null || shadowOf((WebView) web).getLastLoadDataWithBaseURL() == null ? "" : shadowOf((WebView) web).getLastLoadDataWithBaseURL().data;
    }

    /** Taps 查询; with a toast expected, waits for it. */
    private static void query(Activity screen, String toast) throws Exception {
        // Cleared first, so a toast from an earlier query cannot satisfy the wait below.
        ShadowToast.reset();
        screen.findViewById(R.id.btn_common_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no toast expected, the method returns after one idle and leaves the caller to check
        // what the submit started.
        if (toast != null) {
            StartApp.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(toast, ShadowToast.getTextOfLatestToast());
        }
    }
}

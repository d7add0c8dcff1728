/*
 * Checks the two user-card items on the home screen, the overdue security check and the hazard
 * count, and the screens they open. setUp gives the app the server's public key, marks the app as
 * not first opened, logs in and clears toasts. home starts the main screen and waits for the
 * card's figures. card climbs to the grid item, value joins its number and unit, and tap clicks it
 * through its GridView. The last test points the user at an account with no records, then sets
 * GlobalConfig.GAS_CARD to an unbound account so both screens refuse it.
 */
package com.calderio.qjcode.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.ServerTest;
import com.calderio.qjcode.StartApp;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.ui.model.CardModel;
import com.calderio.qjcode.utils.PreferencesUtil;

import java.time.YearMonth;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The account's security check and its hazards, from the home page's user card. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SecurityCheckOverdueActivityTest extends ServerTest {

    @Before
    public void setUp() throws Exception {
        // The app is given this server's public key before login runs.
        GlobalConfig.SERVER_PUBLIC_KEY = server.publicKey();
        PreferencesUtil.putBoolean("isFirstIn", false);
        StartApp.login("13800001111", "123456");
        // Cleared after login so a login toast cannot satisfy a later wait.
        ShadowToast.reset();
    }

    @Test
    public void theOverdueCheckOpensFromTheHomeCardWithItsDatesAndAppointment() throws Exception {
        // The check planned for 2024-04 is still to be made
        String months = String.valueOf(ChronoUnit.MONTHS.between(YearMonth.of(2024, 4), YearMonth.now(ZoneId.of("Asia/Shanghai"))));
        // The month count is taken in the Asia/Shanghai zone. For a current month of 2025-01 it
        // gives 9, and the card must show "9个月".
        View item = card(home(), "安检超期");
        assertEquals(months + "个月", value(item));
        tap(item);
        SecurityCheckOverdueActivity screen = (SecurityCheckOverdueActivity) StartApp.next();
        // The last check date and the booking button both load asynchronously, so the wait
        // requires both.
        StartApp.waitFor(() -> StartApp.texts(screen).contains("2023-04-18") && screen.stSecuritySub.getVisibility() == View.VISIBLE);
        assertTrue(StartApp.texts(screen).containsAll(List.of("上次安检日期", "计划安检月份", "2024-04", "已逾期", months + "个月", "安检预约")));
        // The booking button opens the appointment form for the security-check type.
        screen.stSecuritySub.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TransBusinessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(TransBusinessActivity.SECURITY, next.getIntExtra("typeId", 0));
    }

    @Test
    public void theHazardsStillToRepairOpenFromTheHomeCard() throws Exception {
        View item = card(home(), "隐患提醒");
        // The value and unit joined give 2 of 3 hazards still open.
        assertEquals("2/3项", value(item));
        tap(item);
        HdNoticeListActivity screen = (HdNoticeListActivity) StartApp.next();
        // The list shows only the two unrepaired hazards; the repaired one is left out.
        StartApp.waitFor(() -> screen.hdNoticeRv.getChildCount() == 2);
        List<String> texts = StartApp.texts(screen);
        assertTrue(texts.toString(), texts.containsAll(List.of("水表井内积水，表具锈蚀", "轻微隐患", "入户管道老化渗漏", "Ⅲ级隐患", "2023-04-18")));
        assertFalse(texts.contains("进户总阀无法关闭"));
    }

    @Test
    public void anAccountNeverCheckedIsNotOpenedAndAnUnboundOneIsRefused() throws Exception {
        // The default account becomes one with no check and no hazards.
        server.rows("users").get(0).addProperty("defaultConsNo", "1000234503");
        Activity main = home();
        // With no data the card shows zeros, and tapping either item below starts no activity.
        assertEquals("0个月", value(card(main, "安检超期")));
        assertEquals("0/0项", value(card(main, "隐患提醒")));
        tap(card(main, "安检超期"));
        tap(card(main, "隐患提醒"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        SecurityCheckOverdueActivity never = Robolectric.buildActivity(SecurityCheckOverdueActivity.class).setup().get();
        StartApp.waitFor(() -> StartApp.texts(never).contains("无"));
        // Both missing dates show as "无", so it appears exactly twice.
        assertEquals(2, StartApp.texts(never).stream().filter("无"::equals).count());

        // An account no longer bound to the user
        CardModel other = new CardModel();
        other.setConsNo("1000234502");
        // An account not bound to the user replaces the current card, and both screens are
        // expected to refuse it with a toast.
        GlobalConfig.GAS_CARD = other;
        Robolectric.buildActivity(SecurityCheckOverdueActivity.class).setup();
        StartApp.waitFor(() -> "未绑定该户号".equals(ShadowToast.getTextOfLatestToast()));
        // Reset between the screens so the second wait needs a fresh toast.
        ShadowToast.reset();
        HdNoticeListActivity hazards = Robolectric.buildActivity(HdNoticeListActivity.class).setup().get();
        StartApp.waitFor(() -> "未绑定该户号".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, hazards.hdNoticeRv.getChildCount());
    }

    /** The main screen once its user card shows the account's figures. */
    private Activity home() throws Exception {
        Activity main = StartApp.start(server, 3000);
        // "个月" in the card marks that the account figures have arrived.
        StartApp.waitFor(() -> StartApp.texts(main).contains("个月"));
        return main;
    }

    /** The user card's item with that title. */
    private static View card(Activity main, String title) {
        View item = StartApp.find(main.getWindow().getDecorView(), title);
        // Climbs to the view that is a direct child of the GridView, the one performItemClick
        // expects. If no GridView is above it, the climb reaches null and fails.
        while (!(item.getParent() instanceof GridView)) {
            item = (View) item.getParent();
        }
        return item;
    }

    private static String value(View item) {
        // Adding "" turns the two CharSequences into one String for comparison.
        return ((TextView) item.findViewById(R.id.item_value)).getText() + "" + ((TextView) item.findViewById(R.id.item_until)).getText();
    }

    private static void tap(View item) {
        GridView grid = (GridView) item.getParent();
        // The position comes from the grid itself; the id is not checked, so 0 is passed.
        grid.performItemClick(item, grid.getPositionForView(item), 0);
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Checks water-fee payment in GasPaymentActivity for an account logged in before each test. open
 * waits for the rubbish-fee label before reading the screen. The tests cover the displayed
 * arrears, the locked fee rows, preset and typed amounts checked against the amount due, a missing
 * pay channel, and a placed order whose bank page loads in GuangDaWebViewActivity. The last test
 * edits the server's customer row before building new screens to reach the two refusal dialogs.
 */
package com.calderio.qjcode.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.ServerTest;
import com.calderio.qjcode.StartApp;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Scanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Paying the water fee: the account's arrears, the fee rows, the checks, the order and the bank's page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GasPaymentActivityTest extends ServerTest {

    @Before
    public void setUp() throws Exception {
        StartApp.login("13800001111", "123456");
    }

    /** The screen once the arrears and the rubbish fee have come. */
    private GasPaymentActivity open() throws Exception {
        GasPaymentActivity screen = Robolectric.buildActivity(GasPaymentActivity.class).setup().get();
        // The rubbish-fee label is taken as the sign that the account data has loaded.
        StartApp.waitFor(() -> StartApp.texts(screen).contains("垃圾费20.0元"));
        return screen;
    }

    private static String text(GasPaymentActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theArrearsAreOrderedAndTheBanksPageShown() throws Exception {
        GasPaymentActivity screen = open();
        // Unpaid bills 34.80 + 43.50 less the balance 12.50
        assertTrue(StartApp.texts(screen).toString(), StartApp.texts(screen).containsAll(Arrays.asList(
                "1000234501", "张建国", "12.50元", "应交水费65.8元", "垃圾费20.0元")));
        // 34.80 + 43.50 = 78.30, less the 12.50 balance, leaves 65.80. The total shows two
        // decimals, while the fee label shows one.
        assertEquals("65.80元", text(screen, R.id.payment_yjze));
        assertEquals("65.8元", text(screen, R.id.tv_payment_fee));

        screen.findViewById(R.id.tv_payment_immediate).performClick();
        // The payment screen finishes once the order is placed, and the intent it started carries
        // the bank URL.
        StartApp.waitFor(() -> screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        JsonObject order = server.rows("orders").get(0);
        assertEquals("1000234501", order.get("consNo").getAsString());
        // The order amount is sent as two-decimal text, equal to the amount due when nothing else
        // is chosen.
        assertEquals("65.80", order.get("amount").getAsString());
        assertEquals("CEB3301000001", order.get("merNo").getAsString());

        // The screen is built from the recorded intent, and its WebView must load exactly the URL
        // extra.
        GuangDaWebViewActivity bank = Robolectric.buildActivity(GuangDaWebViewActivity.class, next).setup().get();
        String url = shadowOf((WebView) bank.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(next.getStringExtra("url"), url);
        try (InputStream in = new URL(url).openStream()) {
            // The \A delimiter makes Scanner return the whole stream as one token, so the page
            // holds the order number, the amount and the unpaid status.
            String page = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            assertTrue(page, page.contains(order.get("orderNo").getAsString()) && page.contains("65.80元") && page.contains("未支付"));
        }
    }

    @Test
    public void theFeeRowsStayTickedAndTheAmountMustCoverTheArrears() throws Exception {
        GasPaymentActivity screen = open();
        ListView rows = screen.findViewById(R.id.lv_payment_fee);
        CheckBox water = rows.getChildAt(0).findViewById(R.id.item_arrearage_cbox);
        // Clicking the fee row's checkbox toasts a refusal and leaves it ticked.
        water.performClick();
        assertEquals("不可取消", ShadowToast.getTextOfLatestToast());
        assertTrue(water.isChecked());

        // A preset below what is due is passed over, one above it taken
        GridView presets = screen.findViewById(R.id.gv_home_payment);
        // Preset 0 is below what is due, so the fee stays 65.8. Preset 2 replaces it with 100.0.
        presets.performItemClick(presets.getChildAt(0), 0, 0);
        assertEquals("65.8元", text(screen, R.id.tv_payment_fee));
        presets.performItemClick(presets.getChildAt(2), 2, 2);
        assertEquals("100.0元", text(screen, R.id.tv_payment_fee));

        // A typed amount below it is refused before any order
        ((EditText) screen.findViewById(R.id.et_payment_quick)).setText("50");
        // The below-due amount is refused locally, so no order row is created.
        screen.findViewById(R.id.tv_payment_immediate).performClick();
        StartApp.waitFor(() -> "支付金额必须大于应交水费".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付金额必须大于应交水费", ShadowToast.getTextOfLatestToast());
        assertTrue(server.rows("orders").isEmpty());
        // So is a cleared one
        ((EditText) screen.findViewById(R.id.et_payment_quick)).setText("");
        screen.findViewById(R.id.tv_payment_immediate).performClick();
        // An empty amount gets a different toast from the below-due one, and still creates no
        // order.
        StartApp.waitFor(() -> "未获取到支付信息".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("未获取到支付信息", ShadowToast.getTextOfLatestToast());
        assertTrue(server.rows("orders").isEmpty());

        // A company that offers no pay channel
        server.rows("payChannels").get(0).addProperty("domainId", 3);
        ((EditText) screen.findViewById(R.id.et_payment_quick)).setText("100");
        // With the first pay-channel row moved to domainId 3 and an amount of 100, above the
        // amount due, the request gets as far as the channel lookup and fails there.
        screen.findViewById(R.id.tv_payment_immediate).performClick();
        StartApp.waitFor(() -> "获取支付方式失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("获取支付方式失败", ShadowToast.getTextOfLatestToast());
        assertTrue(server.rows("orders").isEmpty());
    }

    @Test
    public void anIcOrDisabledAccountIsTurnedAway() throws Exception {
        JsonObject account = server.rows("customers").get(0);
        // The row is changed before the screen is built, so the account is loaded already flagged
        // as IC.
        account.addProperty("icCustomer", true);
        GasPaymentActivity screen = Robolectric.buildActivity(GasPaymentActivity.class).setup().get();
        StartApp.waitFor(() -> StartApp.texts(screen).contains("该功能不支持IC卡用户使用"));
        StartApp.clickText("确定");
        // Confirming the refusal dialog finishes the screen.
        assertTrue(screen.isFinishing());

        account.addProperty("icCustomer", false);
        // With IC turned off, an empty meter class code produces the disabled-account dialog
        // instead.
        account.addProperty("meterClassCode", "");
        GasPaymentActivity again = Robolectric.buildActivity(GasPaymentActivity.class).setup().get();
        StartApp.waitFor(() -> StartApp.texts(again).contains("您的账户为非正常启用状态"));
        StartApp.clickText("确定");
        assertTrue(again.isFinishing());
    }
}

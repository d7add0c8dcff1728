/*
 * Tests the invoice screens: the stay page of paid bills still to invoice, the issue form with its
 * taxpayer-number dialog, the issued page, and an issued invoice's detail, all against the test
 * server's rows. setUp logs in with the server's public key. Only the first test starts from the
 * main screen; the others build screens directly with Robolectric and, where needed, issue an
 * invoice beforehand through the API with issue. Screens started by a click are taken from the
 * shadow's next started intent and built by hand, which lets a test drive their lifecycle and
 * deliver results. Every click goes through click, which idles first, and waitFor alternates
 * sleeps with looper runs until the replies have been handled.
 */
package com.calderio.qjcode.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.ServerTest;
import com.calderio.qjcode.StartApp;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.entity.InvoiceBean;
import com.calderio.qjcode.http.RetrofitManager;
import com.calderio.qjcode.utils.PreferencesUtil;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Invoices against the server's stand-in: the paid bills still to invoice, issuing, the issued ones and their file. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyInvoiceActivityTest extends ServerTest {

    @Before
    public void setUp() throws Exception {
        // The key comes from this test's server instance, so it is set in every setUp before the
        // login.
        GlobalConfig.SERVER_PUBLIC_KEY = server.publicKey();
        StartApp.login("13800001111", "123456");
    }

    @Test
    public void aChosenPaidBillIsInvoicedAndListedAsIssued() throws Exception {
        // From the start: the mine tab's 我的发票
        PreferencesUtil.putBoolean("isFirstIn", false);
        Activity main = StartApp.start(server, 3000);
        // The entry is found by its text, then the test climbs to the view whose parent is the
        // RecyclerView, which is the whole row.
        View item = StartApp.find(main.getWindow().getDecorView(), "我的发票");
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        click(item);
        // The invoices screen is built from the started intent with its controller kept, so that
        // it can later be stopped, given a result and restarted.
        ActivityController<MyInvoiceActivity> controller = Robolectric.buildActivity(MyInvoiceActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        MyInvoiceActivity screen = controller.get();
        InvoiceStayFragment stay = page(screen, InvoiceStayFragment.class);
        // The account's paid bills: 2024-02 and 2024-03
        waitFor(() -> stay.rvCommont.getChildCount() == 2);
        assertTrue(StartApp.texts(screen).toString(), StartApp.texts(screen).containsAll(List.of("2024-02", "81.1", "2024-03", "40.6")));
        // The second row is 2024-03, the bill whose amount shows as 40.60 on the form.
        click(stay.rvCommont.getChildAt(1));
        click(stay.btnStayNext);
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Next opens the issue form, which the test then builds from that intent.
        assertEquals(EtcInvoiceActivity.class.getName(), next.getComponent().getClassName());

        EtcInvoiceActivity form = Robolectric.buildActivity(EtcInvoiceActivity.class, next).setup().get();
        // The form shows the amount with two decimals, where the list showed 40.6.
        assertTrue(StartApp.texts(form).containsAll(List.of("1000234501", "张建国", "40.60")));
        click(form.findViewById(R.id.btn_common_submit));
        // Submitting asks for confirmation, and the test presses the confirm button.
        StartApp.clickText("确定");
        waitFor(form::isFinishing);
        assertEquals("开票申请已提交，请稍后刷新查看", ShadowToast.getTextOfLatestToast());
        // The form reports RESULT_OK, which the invoices screen receives further down.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        JsonObject invoice = server.rows("invoices").get(0);
        // Bill 1 is 2024-03's
        assertEquals("1000234501 1 张建国", invoice.get("consNo").getAsString() + " " + invoice.get("lsh").getAsString()
                + " " + invoice.get("billHead").getAsString());

        // Back on the invoices: the issued page, listing it; the bill no longer waits
        controller.pause().stop();
        // The result is delivered while the screen is stopped, and the screen is then restarted
        // and resumed, in the same order as returning from the form.
        shadowOf(screen).receiveResult(next, Activity.RESULT_OK, null);
        controller.restart().resume();
        InvoiceOpenFragment open = page(screen, InvoiceOpenFragment.class);
        // The issued page gains the invoice, and the stay page drops from two bills to one.
        waitFor(() -> open.rvCommont.getChildCount() == 1 && stay.rvCommont.getChildCount() == 1);
        // After the result, the pager has moved to the issued page at index 1.
        assertEquals(1, screen.vpCommon.getCurrentItem());
        // The row's texts in tree order include the issue date that the server recorded.
        assertEquals(List.of("水费年月", "2024-03", "水费", invoice.get("kpDate").getAsString(), "张建国", "40.6元"), texts(open.rvCommont));
    }

    @Test
    public void anIssuedInvoiceShowsItsFileAndLink() throws Exception {
        // The invoice is issued up front so that the issued page has one row to open.
        issue("6", "临江市建国贸易有限公司");
        MyInvoiceActivity screen = Robolectric.buildActivity(MyInvoiceActivity.class).setup().get();
        InvoiceOpenFragment open = page(screen, InvoiceOpenFragment.class);
        waitFor(() -> open.rvCommont.getChildCount() == 1);
        click(open.rvCommont.getChildAt(0));
        // The detail is built from the intent that the row's click started.
        EtcInvoiceDetailActivity detail = Robolectric.buildActivity(EtcInvoiceDetailActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // The stand-in's image of the invoice, 360 pixels wide
        waitFor(() -> ((BitmapDrawable) detail.imgDetailInvoice.getDrawable()).getBitmap().getWidth() == 360);
        click(detail.findViewById(R.id.tv_detail_copy));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is the server's URL followed by the file's path.
        assertEquals(server.url() + "invoice/00000001.pdf", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(detail.findViewById(R.id.tv_detail_download));
        assertEquals("下载成功，已保存到相册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theStayPageWantsABillAndQueriesThePickedMonths() throws Exception {
        MyInvoiceActivity screen = Robolectric.buildActivity(MyInvoiceActivity.class).setup().get();
        InvoiceStayFragment stay = page(screen, InvoiceStayFragment.class);
        waitFor(() -> stay.rvCommont.getChildCount() == 2);
        // Pressing next with no bill picked is refused locally, and no screen is started.
        click(stay.btnStayNext);
        assertEquals("请选择一张发票", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        pick(stay.tvStime, 2024, 3);
        pick(stay.tvEtime, 2024, 3);
        // The picked months are shown in yyyyMM form, here 202403 for both ends.
        assertEquals("202403 202403", stay.tvStime.getText() + " " + stay.tvEtime.getText());
        // The query uses the picked range, so only 2024-03 is listed.
        click(stay.getView().findViewById(R.id.tv_query));
        waitFor(() -> stay.rvCommont.getChildCount() == 1);
        assertEquals(List.of("水费年月", "2024-03", "40.6"), texts(stay.rvCommont));
        // 2024-04 and 2024-05 are unpaid
        pick(stay.tvStime, 2024, 4);
        pick(stay.tvEtime, 2024, 5);
        click(stay.getView().findViewById(R.id.tv_query));
        // A range with no paid bills shows the empty page.
        waitFor(() -> StartApp.texts(screen).contains("暂无数据"));
    }

    @Test
    public void theFormWantsATitleAndAVerifiedTaxNumber() throws Exception {
        // The bill carries no user name, so the invoice title starts out empty.
        InvoiceBean unnamed = new InvoiceBean();
        unnamed.setColBrId("6");
        EtcInvoiceActivity form = Robolectric.buildActivity(EtcInvoiceActivity.class,
                new Intent().putParcelableArrayListExtra("invoice", new ArrayList<>(List.of(unnamed)))).setup().get();
        click(form.findViewById(R.id.btn_common_submit));
        assertEquals("请输入发票抬头", ShadowToast.getTextOfLatestToast());
        // The title check fails before any confirm dialog is shown.
        assertNull(ShadowDialog.getLatestDialog());

        // A new taxpayer number: 15 to 20 characters, then the SMS code sent to the account's phone
        click(form.findViewById(R.id.tv_invoice_changenum));
        EditText number = (EditText) form.dialog.findViewById(R.id.et_invoice_num);
        // The number is 14 characters long, one too short, so requesting a code is refused.
        number.setText("91330100MA28AB");
        click(form.dialog.findViewById(R.id.tv_invoice_code));
        assertEquals("纳税人识别号长度为15到20位", ShadowToast.getTextOfLatestToast());
        // Appending three characters makes 17, which is within the 15 to 20 range.
        number.append("CDE");
        click(form.dialog.findViewById(R.id.tv_invoice_code));
        waitFor(() -> server.rows("smsCodes").size() == 1);
        // The code goes to the logged-in account's phone number.
        assertEquals("13800001111", server.rows("smsCodes").get(0).get("mobile").getAsString());
        String code = server.rows("smsCodes").get(0).get("code").getAsString();
        // A wrong code is refused, and the number stays as it was
        ((EditText) form.dialog.findViewById(R.id.et_invoice_code)).setText(code.equals("000000") ? "111111" : "000000");
        // The code typed just before is chosen to differ from the sent one: 000000, or 111111 when
        // the sent code is 000000.
        click(form.dialog.findViewById(R.id.btn_common_submit));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After a wrong code the dialog stays open for another try.
        assertTrue(form.dialog.isShowing());
        assertNotEquals("91330100MA28ABCDE", form.tv_nsr.getText().toString());
        ((EditText) form.dialog.findViewById(R.id.et_invoice_code)).setText(code);
        // The correct code closes the dialog and puts the number on the form.
        click(form.dialog.findViewById(R.id.btn_common_submit));
        waitFor(() -> !form.dialog.isShowing());
        assertEquals("请及时到我公司所属服务中心更新纳税人识别号信息。", ShadowToast.getTextOfLatestToast());
        assertEquals("91330100MA28ABCDE", form.tv_nsr.getText().toString());
        // The code is removed once it has been used.
        assertTrue(server.rows("smsCodes").isEmpty());
    }

    @Test
    public void theStandInsRefusalsShow() throws Exception {
        // Issuing bill 1 first makes the form's own attempt on the same bill fail.
        issue("1", "张建国");
        InvoiceBean bill = new InvoiceBean();
        bill.setColBrId("1");
        bill.setUserName("张建国");
        EtcInvoiceActivity form = Robolectric.buildActivity(EtcInvoiceActivity.class,
                new Intent().putParcelableArrayListExtra("invoice", new ArrayList<>(List.of(bill)))).setup().get();
        click(form.findViewById(R.id.btn_common_submit));
        StartApp.clickText("确定");
        waitFor(() -> "开票失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        // The refused form stays open, and the table keeps only the earlier invoice.
        assertFalse(form.isFinishing());
        assertEquals(1, server.rows("invoices").size());

        // A session the stand-in no longer knows
        GlobalConfig.TOKEN = "expired";
        // Opening the invoices screen with an unknown token leads to the login prompt.
        Robolectric.buildActivity(MyInvoiceActivity.class).setup();
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Issues the bill's invoice as EtcInvoiceActivity asks for it. */
    private static void issue(String lsh, String billHead) {
        // The keys and values follow what the issue form sends for one bill.
        HashMap<String, Object> entry = new HashMap<>();
        entry.put("yhbm", "1000234501");
        entry.put("lsh", lsh);
        entry.put("feeType", 1);
        entry.put("billHead", billHead);
        // Blocks on the API's first emission and requires its obj to be true.
        assertEquals(true, RetrofitManager.getApiService().makeOutRHBill(List.of(entry)).toBlocking().first().getObj());
    }

    /** Picks the month on the text's picker. */
    private static void pick(TextView text, int year, int month) {
        // Clicking the text opens the month picker as the latest dialog.
        click(text);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The wheels are collected in tree order: the first is the year and the second the month.
        List<NumberPicker> wheels = views(picker, NumberPicker.class, new ArrayList<>());
        // The wheels take the year less 1900 and the zero-based month, so 2024-03 sets 124 and 2.
        wheels.get(0).setValue(year - 1900);
        wheels.get(1).setValue(month - 1);
        StartApp.clickText("确定");
    }

    private static <T extends Fragment> T page(MyInvoiceActivity screen, Class<T> type) {
        // Takes the first fragment of the given type; get fails if there is none.
        return screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().get();
    }

    /** The views of that type in the tree, in order. */
    private static <T> List<T> views(View view, Class<T> type, List<T> found) {
        // The view itself is added before its children, so the result is in depth-first order.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        // The instanceof check in the loop condition stops at leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            views(((ViewGroup) view).getChildAt(i), type, found);
        }
        return found;
    }

    private static List<String> texts(View view) {
        // Collects every TextView's text in tree order, titles and labels included.
        return views(view, TextView.class, new ArrayList<>()).stream().map(t -> t.getText().toString()).collect(Collectors.toList());
    }

    /** Clicks once the looper has run, as ButterKnife lets a click through only after the last one's turn. */
    private static void click(View view) {
        idle();
        view.performClick();
    }

    private static void idle() {
        // Advances the looper clock by 100 ms and runs whatever falls due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Lets the main looper run while the stand-in's replies arrive, until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 rounds: 50 ms of real sleep each, so about five seconds in all, plus 100 ms of
        // looper time per round.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        // If the condition never held, the test fails here, without a message.
        assertTrue(condition.getAsBoolean());
    }
}

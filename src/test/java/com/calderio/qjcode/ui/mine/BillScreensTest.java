/*
 * Drives the water-bill screens through Robolectric against the test server's data, with a login
 * before each test. The tests cover the bill history list and its line chart, narrowing by a
 * picked month range, the refusal for IC-card customers, the rubbish-fee arrears list opened from
 * the payment screen, and paying from the bill details dialog. Helpers flatten each list row into
 * its texts in layout order, find the number-picker wheels in the latest dialog, and read a
 * chart's data field by reflection. Tests wait with StartApp.waitFor for asynchronous replies
 * before asserting on what the screens show.
 */
package com.calderio.qjcode.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.calderio.qjcode.R;
import com.calderio.qjcode.ServerTest;
import com.calderio.qjcode.StartApp;
import com.calderio.qjcode.ui.home.GasPaymentActivity;
import com.calderio.qjcode.ui.service.PayRecordDetailActivity;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.google.gson.JsonObject;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The bills: the water bills with the chart of use, the rubbish-fee bills, the bill details screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BillScreensTest extends ServerTest {

    @Before
    public void setUp() throws Exception {
        StartApp.login("13800001111", "123456");
    }

    private HistoricalBillActivity openBills() throws Exception {
        // setup() takes the activity through creation to resumed, so its first requests are
        // already sent when it is returned.
        HistoricalBillActivity screen = Robolectric.buildActivity(HistoricalBillActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_history_bill);
        SuperTextView arrears = screen.findViewById(R.id.st_bistory_bill_gasfee);
        // Waits until the list has rows and the arrears field shows 65.80元, so callers always
        // start from the loaded screen rather than an empty list.
        StartApp.waitFor(() -> list.getChildCount() > 0 && "65.80元".equals(arrears.getRightString()));
        return screen;
    }

    /** The texts of each row of the list. */
    private static List<List<String>> rows(ViewGroup list) {
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(list.getChildAt(i), texts);
            rows.add(texts);
        }
        return rows;
    }

    /**
     * Walks depth-first with each parent before its children, so a row's texts come out in layout
     * order.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void theBillsShowNewestFirstWithTheChartOfUse() throws Exception {
        // The chart covers the last twelve months: the account's four bills come due lately
        List<JsonObject> bills = server.rows("bills").stream().filter(b -> b.get("consNo").getAsString().equals("1000234501"))
                .sorted(Comparator.comparing(b -> b.get("month").getAsString())).collect(Collectors.toList());
        // Rewrites the sorted bills' months in place so that they end at the current month: with
        // four bills, index 0 gets now minus 3 months and index 3 gets now. Sorting by the month
        // string first keeps their relative order.
        for (int i = 0; i < bills.size(); i++) {
            bills.get(i).addProperty("month", YearMonth.now().minusMonths(bills.size() - 1 - i).toString());
        }
        HistoricalBillActivity screen = openBills();

        RecyclerView list = screen.findViewById(R.id.rv_history_bill);
        List<List<String>> rows = rows(list);
        assertEquals(4, rows.size());
        // Row 0 is the newest bill, in the current month and unpaid. Row 3 is the oldest and paid,
        // so the list runs newest first.
        assertTrue(rows.get(0).toString(), rows.get(0).containsAll(Arrays.asList(YearMonth.now().toString(), "未结清", "15m³", "43.50元", "43.50")));
        assertTrue(rows.get(3).toString(), rows.get(3).containsAll(Arrays.asList("已结清", "26m³", "81.10元", "0.00")));

        // The chart's data field stays null until the chart is filled, so the test waits for it
        // before casting.
        StartApp.waitFor(() -> data(screen.findViewById(R.id.lineChart)) != null);
        LineData chart = (LineData) data(screen.findViewById(R.id.lineChart));
        // The chart runs oldest to newest, the reverse of the list: 26 is row 3's use and 15 is
        // row 0's.
        assertEquals(Arrays.asList(26f, 14f, 12f, 15f), chart.getDataSet().getValues().stream().map(Entry::getY).collect(Collectors.toList()));

        // Clicking the newest row starts the detail screen with that bill's billId, 3.
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(PayRecordDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3L, detail.getLongExtra("billId", -1));
    }

    @Test
    public void theMonthsPickedNarrowTheBillsAndAnIcAccountIsTurnedAway() throws Exception {
        HistoricalBillActivity screen = openBills();
        // Checking before any month is picked only shows a toast and loads nothing.
        screen.findViewById(R.id.rv_history_bill_check).performClick();
        assertEquals("请先选择时间", ShadowToast.getTextOfLatestToast());
        pickMonth(screen.findViewById(R.id.rv_history_bill_timestart), 2024, 3);
        pickMonth(screen.findViewById(R.id.rv_history_bill_timeend), 2024, 4);
        assertEquals("202403", ((SuperTextView) screen.findViewById(R.id.rv_history_bill_timestart)).getCenterString());
        screen.findViewById(R.id.rv_history_bill_check).performClick();
        RecyclerView list = screen.findViewById(R.id.rv_history_bill);
        // Two bills fall in March to April 2024, listed newest first.
        StartApp.waitFor(() -> list.getChildCount() == 2);
        List<List<String>> rows = rows(list);
        assertEquals(2, rows.size());
        assertTrue(rows.toString(), rows.get(0).contains("2024-04") && rows.get(1).contains("2024-03"));

        // Marking the first customer as an IC customer in the server data makes a newly built bill
        // screen close itself with a toast.
        server.rows("customers").get(0).addProperty("icCustomer", true);
        HistoricalBillActivity ic = Robolectric.buildActivity(HistoricalBillActivity.class).setup().get();
        StartApp.waitFor(ic::isFinishing);
        assertTrue(ic.isFinishing());
        assertEquals("该功能不支持IC卡用户使用", ShadowToast.getTextOfLatestToast());
    }

    /** Chooses the year and month on the picker the field opens, and confirms. */
    private static void pickMonth(View field, int year, int month) {
        field.performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(picker, wheels);
        // The year wheel holds the year minus 1900 and the month wheel is zero-based. 2024 and 3
        // set 124 and 2, which the field then shows as 202403.
        wheels.get(0).setValue(year - 1900);
        wheels.get(1).setValue(month - 1);
        StartApp.clickText("确定");
    }

    private static void wheels(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        }
        // Depth-first like collect, so the first wheel found is taken as the year and the second
        // as the month. A picker that was found is not searched inside.
        for (int i = 0; !(view instanceof NumberPicker) && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            wheels(((ViewGroup) view).getChildAt(i), found);
        }
    }

    @Test
    public void theRubbishFeeBillsListTheUnpaidMonths() throws Exception {
        GasPaymentActivity pay = Robolectric.buildActivity(GasPaymentActivity.class).setup().get();
        StartApp.waitFor(() -> StartApp.texts(pay).contains("垃圾费20.0元"));
        ListView fees = pay.findViewById(R.id.lv_payment_fee);
        // The second fee row's detail link opens the rubbish-fee bills.
        fees.getChildAt(1).findViewById(R.id.item_arrearage_detail).performClick();
        Intent next = shadowOf(pay).getNextStartedActivity();
        // The intent that the payment screen started is passed to the new activity, so it gets the
        // same extras.
        LjfHistoricalBillActivity screen = Robolectric.buildActivity(LjfHistoricalBillActivity.class, next).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_ljf_history_bill);
        StartApp.waitFor(() -> list.getChildCount() == 2);
        List<List<String>> rows = rows(list);
        assertEquals(2, rows.size());
        // Two unpaid months at 10.00元 each add up to the 20.0元 shown on the payment screen.
        assertTrue(rows.toString(), rows.get(0).containsAll(Arrays.asList("202404", "欠费", "10.00元"))
                && rows.get(1).containsAll(Arrays.asList("202405", "欠费", "10.00元")));
    }

    @Test
    public void theBillDetailsPayThroughThePaymentDialog() throws Exception {
        BillDetailsActivity screen = Robolectric.buildActivity(BillDetailsActivity.class).setup().get();
        screen.findViewById(R.id.btn_common_submit).performClick();
        // Idling the main looper lets the payment dialog show before its texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(StartApp.texts(screen).contains("支付金额：¥250.00"));
        StartApp.clickText("确认支付");
        assertEquals("1支付成功250.0", ShadowToast.getTextOfLatestToast());
    }

    /** A chart's data: the chart stand-ins have no getData. */
    private static Object data(View chart) {
        // Reads the chart's field named data by reflection. It stays null until the chart is given
        // data.
        return ReflectionHelpers.getField(chart, "data");
    }
}

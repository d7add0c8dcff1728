/*
 * Checks the payment history and a bill's fee detail against the ServerTest data. The first test
 * waits for two list rows and checks their amounts, dates and channels. It then swaps
 * GlobalConfig.GAS_CARD for a card with another consNo and expects the empty state. The second
 * test opens PayRecordDetailActivity with the extras the bill list would pass and checks the
 * right-hand texts of the SuperTextView rows, each tariff step row built from the adapter, and the
 * pie chart's values read by reflection.
 */
package com.calderio.qjcode.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.allen.library.SuperTextView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.ServerTest;
import com.calderio.qjcode.StartApp;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.ui.model.CardModel;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The payments made, and a bill's fee detail with its tariff steps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PaymentRecordsTest extends ServerTest {

    @Before
    public void setUp() throws Exception {
        StartApp.login("13800001111", "123456");
    }

    @Test
    public void thePaymentsShowNewestFirstAndNoneShowTheEmptyState() throws Exception {
        PaymentRecordActivity screen = Robolectric.buildActivity(PaymentRecordActivity.class).setup().get();
        // Two children in the list mean both payments are bound; the texts are checked only after
        // that.
        StartApp.waitFor(() -> screen.rvCommonList.getChildCount() == 2);
        assertTrue(StartApp.texts(screen).toString(), StartApp.texts(screen).containsAll(Arrays.asList(
                "53.10", "交费时间：2024-04-09", "支付宝", "线上缴费", "81.10", "交费时间：2024-03-08", "微信")));

        // The company's other account has paid nothing yet
        CardModel card = new CardModel();
        // Only the consNo is set, for an account the server holds no payments for.
        card.setConsNo("1000234502");
        GlobalConfig.GAS_CARD = card;
        PaymentRecordActivity none = Robolectric.buildActivity(PaymentRecordActivity.class).setup().get();
        StartApp.waitFor(() -> StartApp.texts(none).contains("暂无数据"));
        assertTrue(StartApp.texts(none).toString(), StartApp.texts(none).contains("暂无数据"));
    }

    @Test
    public void aBillShowsItsFeeAndItsUseThroughTheTariffSteps() throws Exception {
        // As the bill list opens it for the February bill: 26 m³ past the first step's 20
        Intent intent = new Intent().putExtra("billId", 6L).putExtra("card", GlobalConfig.GAS_CARD);
        PayRecordDetailActivity screen = Robolectric.buildActivity(PayRecordDetailActivity.class, intent).setup().get();
        ListView steps = screen.findViewById(R.id.lv_feedetail_step);
        // The adapter and the current reading both being set means the bill reply has been
        // applied.
        StartApp.waitFor(() -> steps.getAdapter() != null && right(screen, R.id.st_feedetail_thisrdnum).equals("986"));
        assertEquals("12.5元", right(screen, R.id.st_feedetail_zhye));
        assertEquals("2024-02", right(screen, R.id.st_feedetail_ym));
        // 26 m³ is the current reading 986 minus the previous 960.
        assertEquals("26m³", right(screen, R.id.st_feedetail_gasamount));
        assertEquals("960", right(screen, R.id.st_feedetail_lastrdnum));
        assertEquals("81.10元", right(screen, R.id.st_feedetail_yssf));
        assertEquals("81.10元", right(screen, R.id.st_feedetail_sjsf));
        assertEquals("已结清", right(screen, R.id.st_feedetail_settleflag));

        // The steps' fees add up to the bill's 81.10
        assertEquals(2, steps.getAdapter().getCount());
        // Step one: 20 m³ at 2.90 gives 58.00.
        assertEquals(Arrays.asList("1阶梯", "20m³", "2.90元/m³", "58.00元"), step(steps, 0));
        // Step two: the remaining 6 m³ at 3.85 gives 23.10, and 58.00 + 23.10 = 81.10, the amount
        // due.
        assertEquals(Arrays.asList("2阶梯", "6m³", "3.85元/m³", "23.10元"), step(steps, 1));
        PieData pie = (PieData) data(screen.findViewById(R.id.piechart));
        // The pie slices hold the step volumes, 20 and 6, in step order.
        assertEquals(Arrays.asList(20f, 6f), pie.getDataSet().getValues().stream().map(PieEntry::getValue).collect(Collectors.toList()));
    }

    private static String right(PayRecordDetailActivity screen, int id) {
        // getRightString reads the value column of the SuperTextView row.
        return ((SuperTextView) screen.findViewById(id)).getRightString();
    }

    private static List<String> step(ListView steps, int position) {
        // getView with no view to reuse builds a fresh row, so each step can be read whether or
        // not it is on screen.
        View row = steps.getAdapter().getView(position, null, steps);
        return Arrays.asList(text(row, R.id.tv_feedetail_stepname), text(row, R.id.tv_feedetail_stepamount),
                text(row, R.id.tv_feedetail_stepprice), text(row, R.id.tv_feedetail_stepgasfee));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A chart's data: the chart stand-ins have no getData. */
    private static Object data(View chart) throws Exception {
        // getDeclaredField looks only in the chart's own class, so the field must be declared
        // there and not inherited.
        Field data = chart.getClass().getDeclaredField("data");
        data.setAccessible(true);
        return data.get(chart);
    }
}

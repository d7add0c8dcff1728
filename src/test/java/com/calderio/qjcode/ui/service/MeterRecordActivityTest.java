/*
 * Checks that MeterRecordActivity lists the logged-in card's readings, newest month first, and
 * that it refuses when no card number is known. setUp gives GlobalConfig the server's public key
 * before logging in and clears earlier toasts, so the empty-card test sees only the toast the
 * screen raises while it is built.
 */
package com.calderio.qjcode.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calderio.qjcode.ServerTest;
import com.calderio.qjcode.StartApp;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.ui.model.CardModel;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The card's meter readings, as the service tab's 抄表记录 shows them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MeterRecordActivityTest extends ServerTest {

    @Before
    public void setUp() throws Exception {
        GlobalConfig.SERVER_PUBLIC_KEY = server.publicKey();
        StartApp.login("13800001111", "123456");
        ShadowToast.reset();
    }

    @Test
    public void theCardsReadingsAreListedNewestFirst() throws Exception {
        MeterRecordActivity screen = Robolectric.buildActivity(MeterRecordActivity.class).setup().get();
        // Waits for the later month's label, after which both rows are expected to be rendered.
        StartApp.waitFor(() -> StartApp.texts(screen).contains("抄表时间：2024-05"));
        List<String> texts = StartApp.texts(screen);
        // May: from 1012 to 1027, 15 m³
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(
                "QJ23010501", "1012m³", "1027m³", "15m³", "抄表时间：2024-04")));
        // Comparing the two labels' positions in the gathered texts checks the order: the later
        // month must come first.
        assertTrue(texts.indexOf("抄表时间：2024-05") < texts.indexOf("抄表时间：2024-04"));
    }

    @Test
    public void withoutACardNothingIsAsked() throws Exception {
        // An empty CardModel replaces the logged-in card, so the screen has no card number to ask
        // with.
        GlobalConfig.GAS_CARD = new CardModel();
        Robolectric.buildActivity(MeterRecordActivity.class).setup();
        // The toast is read straight after setup without waiting, so the refusal must happen while
        // the activity is created.
        assertEquals("未获取到卡号!", ShadowToast.getTextOfLatestToast());
    }
}

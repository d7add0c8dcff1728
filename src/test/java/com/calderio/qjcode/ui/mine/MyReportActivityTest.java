/*
 * Drives the real-name report form on MyReportActivity under Robolectric against the server that
 * ServerTest supplies, logged in first so the request carries a session. The test fills name,
 * phone and address and expects a refusal while the content is empty. It then adds content,
 * expects the success toast and the activity finishing, and reads the first kept reports row to
 * check its name, content and domainId.
 */
package com.calderio.qjcode.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.ServerTest;
import com.calderio.qjcode.StartApp;
import com.calderio.qjcode.custom.SuperEditText;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A real-name report, sent through ReportPresenter and kept. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyReportActivityTest extends ServerTest {

    @Before
    public void setUp() throws Exception {
        StartApp.login("13800001111", "123456");
    }

    @Test
    public void aRealNameReportNeedsItsContentAndIsKept() throws Exception {
        MyReportActivity screen = Robolectric.buildActivity(MyReportActivity.class).setup().get();
        // Runs queued main-looper work so the screen's startup tasks have finished before the
        // fields are filled.
        shadowOf(Looper.getMainLooper()).idle();
        fill(screen, R.id.st_namereport_name, "张建国");
        fill(screen, R.id.st_namereport_phone, "13800001111");
        fill(screen, R.id.st_namereport_address, "文三路100号");
        // The content field is still empty here, so the send must be refused with the completion
        // prompt.
        submit(screen, "请完善信息");
        ((TextView) screen.findViewById(R.id.et_namereport_content)).setText("文三路有人私接消防栓用水");
        submit(screen, "举报成功");
        assertTrue(screen.isFinishing());

        // get(0) is expected to be the accepted report, which holds only if the refused attempt
        // added no row.
        JsonObject report = server.rows("reports").get(0);
        assertEquals("张建国", report.get("name").getAsString());
        assertEquals("文三路有人私接消防栓用水", report.get("content").getAsString());
        // getAsString reads a Gson primitive whether the server stored the id as a number or as
        // text.
        assertEquals("2", report.get("domainId").getAsString());
    }

    private static void fill(MyReportActivity screen, int id, String text) {
        ((SuperEditText) screen.findViewById(id)).setText(text);
    }

    /** Taps the real-name tab's submit button (the anonymous tab has its own). */
    private static void submit(MyReportActivity screen, String toast) throws Exception {
        // Resetting first means the wait below is satisfied only by the toast this tap produces,
        // never by the previous one.
        ShadowToast.reset();
        ((View) screen.findViewById(R.id.et_namereport_content).getParent()).findViewById(R.id.btn_common_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The toast may be raised after a server reply, so the helper polls through
        // StartApp.waitFor instead of asserting at once.
        StartApp.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}

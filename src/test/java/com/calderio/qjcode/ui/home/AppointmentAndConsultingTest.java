/*
 * Drives the appointment form TransBusinessActivity and BusinessConsultingActivity under
 * Robolectric against the server inherited from ServerTest, logged in before each test. Helpers
 * open a form for a business type and wait for its reminder to load. Others open the time dialog
 * and find its ListView by walking the dialog's view tree, pick a slot and check the time field,
 * and tap submit, then wait for the expected toast. In the slot test, three screens book the same
 * slot, showing that the server and not a screen's stale list decides whether a slot is still
 * free. Submitted forms are read back from the server's "businesses" rows.
 */
package com.calderio.qjcode.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.ServerTest;
import com.calderio.qjcode.StartApp;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Appointments (TransBusinessActivity) in the time slots the stand-in offers, and the business consulting. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppointmentAndConsultingTest extends ServerTest {

    /**
     * Computed once at class load from the default clock; the first slot offered is expected to
     * fall on this date.
     */
    private static final String TOMORROW = LocalDate.now().plusDays(1).toString();

    @Before
    public void setUp() throws Exception {
        StartApp.login("13800001111", "123456");
    }

    @Test
    public void aSecurityCheckIsBookedIntoAFreeSlotAndATakenOneIsRefused() throws Exception {
        TransBusinessActivity first = open(TransBusinessActivity.SECURITY, "请选择预约时间段，安检人员将按时上门。");
        assertTrue(StartApp.texts(first).contains("安检预约"));
        // A submit before any slot is chosen is refused with the empty-time toast and sends
        // nothing.
        submit(first, "预约时间不能为空");
        ListView slots = slots(first);
        // Three days ahead, two periods a day
        assertEquals(6, slots.getCount());
        // Slot labels read "date HH:mm - HH:mm"; choose then expects the time field to show the
        // same text with " - " turned into a single space.
        assertEquals(TOMORROW + " 09:00 - 11:00", slots.getItemAtPosition(0));
        choose(first, slots, 0);

        // Meanwhile another screen books that slot
        TransBusinessActivity second = open(TransBusinessActivity.SECURITY, "请选择预约时间段，安检人员将按时上门。");
        choose(second, slots(second), 0);
        // The second screen submits first, so it holds the slot the first screen chose earlier.
        submit(second, "申请已提交");
        List<JsonObject> rows = server.rows("businesses");
        JsonObject sent = rows.get(rows.size() - 1);
        assertEquals("安检预约", sent.get("typeName").getAsString());
        assertEquals("1000234501", sent.get("consNo").getAsString());
        // The appointment time is sent in the space-separated form shown in the time field.
        assertEquals(TOMORROW + " 09:00 11:00", sent.get("appointmentTime").getAsString());

        // The slot the first screen still shows is full now; a screen opened now isn't offered it
        submit(first, "该时间段已约满，请重新选择");
        // A newly opened dialog lists one slot fewer, and its first entry is the afternoon period
        // of the same day.
        TransBusinessActivity third = open(TransBusinessActivity.SECURITY, "请选择预约时间段，安检人员将按时上门。");
        ListView left = slots(third);
        assertEquals(5, left.getCount());
        assertEquals(TOMORROW + " 14:00 - 16:00", left.getItemAtPosition(0));
    }

    @Test
    public void aRepairIsAskedForWithoutATime() throws Exception {
        TransBusinessActivity screen = open(TransBusinessActivity.MAINTAIN, "请填写维修内容，维修人员将与您联系。");
        assertTrue(StartApp.texts(screen).contains("维修申请"));
        // For a repair the time row is hidden, so only the remark is needed to submit.
        assertEquals(View.GONE, screen.findViewById(R.id.business_time_ll).getVisibility());
        ((TextView) screen.findViewById(R.id.et_business_remark)).setText("水表前阀门关不严");
        submit(screen, "申请已提交");
        // A successful submission finishes the activity.
        assertTrue(screen.isFinishing());
        List<JsonObject> rows = server.rows("businesses");
        JsonObject sent = rows.get(rows.size() - 1);
        // The repair form posts typeId 2, and accountPhone is the phone used to log in during
        // setUp.
        assertEquals(2, sent.get("typeId").getAsInt());
        assertEquals("水表前阀门关不严", sent.get("remark").getAsString());
        assertEquals("13800001111", sent.get("accountPhone").getAsString());
    }

    @Test
    public void theConsultingLeadsToAConsultationMessage() {
        Activity screen = Robolectric.buildActivity(BusinessConsultingActivity.class).setup().get();
        assertTrue(StartApp.texts(screen).contains("业务咨询"));
        screen.findViewById(R.id.btn_business_leaving).performClick();
        // getNextStartedActivity returns the intent Robolectric recorded; the message screen
        // itself is never created.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(OnlineMessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(OnlineMessageActivity.CONSULTATION, next.getIntExtra("typeId", -1));
    }

    /** The form for the type, as the service menu opens it, once its reminder has come. */
    private static TransBusinessActivity open(int type, String reminder) throws Exception {
        // The typeId extra selects which business form the activity shows.
        TransBusinessActivity screen = Robolectric.buildActivity(TransBusinessActivity.class,
                new Intent().putExtra("typeId", type)).setup().get();
        StartApp.waitFor(() -> text(screen).equals(reminder));
        // waitFor polls until the reminder matches. The assertion after it makes a reminder that
        // never arrives fail with both texts shown.
        assertEquals(reminder, text(screen));
        return screen;
    }

    private static String text(Activity screen) {
        // Trimmed, because the comparison ignores whitespace around the reminder text.
        return ((TextView) screen.findViewById(R.id.tv_trans_reminder)).getText().toString().trim();
    }

    /** Taps the time and gives the list of slots the dialog shows. */
    private static ListView slots(Activity screen) throws Exception {
        // Clearing the dialog record first keeps getLatestDialog from returning a dialog opened by
        // an earlier tap.
        ShadowDialog.reset();
        screen.findViewById(R.id.tv_business_time).performClick();
        // Running the main looper's queued tasks lets the dialog show before it is searched.
        shadowOf(Looper.getMainLooper()).idle();
        StartApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null);
        return listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /**
     * A depth-first search that returns the first ListView it meets, or null. A non-group view
     * skips the loop because the instanceof check fails.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void choose(Activity screen, ListView slots, int position) {
        // getView with no convertView builds a fresh row to stand as the clicked view. The
        // position doubles as the item id.
        slots.performItemClick(slots.getAdapter().getView(position, null, slots), position, position);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(slots.getItemAtPosition(position).toString().replace(" - ", " "),
                ((TextView) screen.findViewById(R.id.tv_business_time)).getText().toString());
    }

    private static void submit(Activity screen, String toast) throws Exception {
        // Resetting first stops an earlier toast with the same text from satisfying the wait.
        ShadowToast.reset();
        screen.findViewById(R.id.btn_common_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StartApp.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}

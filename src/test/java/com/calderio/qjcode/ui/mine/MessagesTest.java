/*
 * Tests the message forms reached from the service tab, the user's message lists and details
 * reached from the mine tab, the anonymous report, and the about screen, all against the test
 * server's tables. setUp starts the app, logs in, and waits until GlobalConfig.USER_INFO is set,
 * so every test begins on the main screen with an account loaded. The menu helper switches tab and
 * taps an entry by its text. The submit helper resets the toast, clicks the shared submit button
 * and waits for whatever toast the screen then shows. Sent forms are checked through last, the
 * newest leaveMessages row, and the complaint test also edits rows to see them listed.
 */
package com.calderio.qjcode.ui.mine;

import static com.calderio.qjcode.ui.main.NoticesTest.tap;
import static com.calderio.qjcode.ui.main.NoticesTest.text;
import static com.calderio.qjcode.ui.main.NoticesTest.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.calderio.qjcode.R;
import com.calderio.qjcode.ServerTest;
import com.calderio.qjcode.StartApp;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.custom.MaxLengEdiText;
import com.calderio.qjcode.custom.SuperEditText;
import com.calderio.qjcode.ui.home.OnlineMessageActivity;
import com.calderio.qjcode.utils.PreferencesUtil;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Messages left from the service tab and read back with their replies from the mine tab; a report; the company. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MessagesTest extends ServerTest {

    /**
     * Holds the main screen started in setUp; menu and the tab clicks in the tests work on this
     * screen.
     */
    private Activity main;

    @Before
    public void setUp() throws Exception {
        PreferencesUtil.putBoolean("isFirstIn", false);
        // The app is started before the login, which is the same order the other screens' tests
        // use.
        main = StartApp.start(server, 3000);
        StartApp.login("13800001111", "123456");
        // The account the main screen fetches after the login fills the forms
        StartApp.waitFor(() -> GlobalConfig.USER_INFO != null);
    }

    @Test
    public void aConsultationIsSentWithTheBusyTokenAndShowsInMyMessagesWithTheReplies() throws Exception {
        // Both service entries open OnlineMessageActivity; the cast holds for the complaint form
        // too.
        OnlineMessageActivity form = (OnlineMessageActivity) menu(R.id.rdb_main_service, "在线留言");
        waitText(form, "留言将在3个工作日内回复，急事请拨打0571-96390。");
        // The form sends the token the server gave it when it opened, so submitting before the
        // token arrives would send without it.
        StartApp.waitFor(() -> StartApp.hasBusyToken(form));
        // The phone field is prefilled from the fetched account.
        assertEquals("13800001111", ((SuperEditText) form.findViewById(R.id.st_message_phone)).getText());
        content(form, R.id.et_message_content, "小区水压偏低，几点恢复正常？");
        submit(form, "提交成功");
        assertTrue(form.isFinishing());
        // The newest row is the one this submission just added.
        JsonObject sent = last();
        assertEquals("001", sent.get("typeCode").getAsString());
        // No field of the form was filled with this number, so it is sent along from the account.
        assertEquals("1000234501", sent.get("consNo").getAsString());
        assertEquals("小区水压偏低，几点恢复正常？", sent.get("content").getAsString());

        main.findViewById(R.id.rdb_main_mine).performClick();
        main.findViewById(R.id.tv_mine_remsg).performClick();
        // The mine tab's message entry opens the consultation list.
        Activity mine = StartApp.next();
        waitText(mine, "小区水压偏低，几点恢复正常？");
        List<String> texts = StartApp.texts(mine);
        // Both unreplied and replied consultations are listed, each with its state label.
        assertTrue(texts.containsAll(Arrays.asList("留言咨询内容", "未回复", "已回复", "新装水表后多久可以通水？")));
        // A complaint's text is absent, so this list holds consultations only.
        assertFalse(texts.contains("文三路营业厅周末排队时间过长。"));
        // Tapping a replied message opens its detail, which shows the reply and its time.
        Activity detail = tap(mine, "新装水表后多久可以通水？");
        assertEquals("装表验收合格后24小时内通水。", text(detail, R.id.tv_detail_replyContent));
        assertEquals("2024-06-11 10:00:00", text(detail, R.id.tv_detail_replyTime));
    }

    @Test
    public void aComplaintIsCheckedBeforeItIsSentAndShowsUnderMyAdvice() throws Exception {
        OnlineMessageActivity form = (OnlineMessageActivity) menu(R.id.rdb_main_service, "投诉建议");
        waitText(form, "请如实填写投诉建议内容，我们将尽快核实处理。");
        StartApp.waitFor(() -> StartApp.hasBusyToken(form));
        // An empty form is refused locally with a request to complete it.
        submit(form, "请完善信息");
        content(form, R.id.et_message_content, "抄表员上门未出示工作证。");
        ((SuperEditText) form.findViewById(R.id.st_message_phone)).setText("1380000");
        // A seven-digit phone number is refused before anything is sent.
        submit(form, "请输入正确联系方式");
        // The two refusals added no row, so the table still holds just the rows it had before this
        // test.
        assertEquals(3, server.rows("leaveMessages").size());
        ((SuperEditText) form.findViewById(R.id.st_message_phone)).setText("13800001111");
        submit(form, "提交成功");
        // The complaint form records a different typeCode than the consultation form.
        assertEquals("013", last().get("typeCode").getAsString());

        // The menu's entry, which lists complaints; the row of the same name above it lists all
        main.findViewById(R.id.rdb_main_mine).performClick();
        // The entry is tapped by its text inside the recommend list, not by the same-named row
        // above it.
        StartApp.tap(main.findViewById(R.id.rv_mine_recommend), "我的建议");
        Activity mine = StartApp.next();
        waitText(mine, "抄表员上门未出示工作证。");
        assertTrue(StartApp.texts(mine).containsAll(Arrays.asList("投诉建议内容", "文三路营业厅周末排队时间过长。")));
        assertFalse(StartApp.texts(mine).contains("新装水表后多久可以通水？"));
        // No reply yet: the detail leaves the reply out
        assertEquals(View.GONE, tap(mine, "抄表员上门未出示工作证。").findViewById(R.id.rl_detail_replyer).getVisibility());
        // Turned, the screen is made anew and still lists the complaints alone
        Activity turned = Robolectric.buildActivity(MyMessageActivity.class, mine.getIntent()).setup().recreate().get();
        // The recreated screen reloads its list from the intent it was built with.
        waitText(turned, "抄表员上门未出示工作证。");
        assertFalse(StartApp.texts(turned).contains("新装水表后多久可以通水？"));
    }

    @Test
    public void anAnonymousReportKeepsItsContentOnly() throws Exception {
        Activity report = menu(R.id.rdb_main_mine, "我要举报");
        View title = StartApp.find(report.getWindow().getDecorView(), "匿名举报");
        // The title's own view has no click listener, so the test climbs to the nearest ancestor
        // that has one.
        while (!title.hasOnClickListeners()) {
            title = (View) title.getParent();
        }
        title.performClick();
        // The submit button is looked up under the content field's parent, so the anonymous tab's
        // button is found rather than another tab's.
        View tab = (View) report.findViewById(R.id.et_anonymous_content).getParent();
        ShadowToast.reset();
        tab.findViewById(R.id.btn_common_submit).performClick();
        // The empty-content refusal is shown synchronously, so no wait is needed here.
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) report.findViewById(R.id.et_anonymous_content)).setText("有人在河道边偷排污水");
        ShadowToast.reset();
        tab.findViewById(R.id.btn_common_submit).performClick();
        StartApp.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        // This is the first and only report row.
        JsonObject kept = server.rows("reports").get(0);
        assertEquals("有人在河道边偷排污水", kept.get("content").getAsString());
        // Only the content is stored, with no name key.
        assertFalse(kept.has("name"));
    }

    @Test
    public void aboutUsShowsTheCompany() throws Exception {
        main.findViewById(R.id.rdb_main_mine).performClick();
        main.findViewById(R.id.tv_mine_syssetup).performClick();
        Activity settings = StartApp.next();
        settings.findViewById(R.id.tv_setting_about).performClick();
        Activity about = StartApp.next();
        // The company's details arrive asynchronously, so the test waits until the phone text is
        // non-empty.
        StartApp.waitFor(() -> text(about, R.id.tv_about_phone).length() > 0);
        assertEquals("0571-96390", text(about, R.id.tv_about_phone));
        assertEquals("临江市西湖区文三路88号", text(about, R.id.tv_about_address));
    }

    private Activity menu(int tab, String entry) throws Exception {
        // The tab is switched first, and the entry is then tapped by its text on the main screen.
        main.findViewById(tab).performClick();
        return tap(main, entry);
    }

    private JsonObject last() {
        List<JsonObject> rows = server.rows("leaveMessages");
        // The newest row is the last one in the list; an empty table would throw here.
        return rows.get(rows.size() - 1);
    }

    /**
     * MaxLengEdiText wraps the actual EditText as its first child, and that is where the text is
     * set.
     */
    private static void content(Activity screen, int id, String text) {
        ((EditText) ((MaxLengEdiText) screen.findViewById(id)).getChildAt(0)).setText(text);
    }

    /** Taps submit and waits for the toast. */
    private static void submit(Activity screen, String toast) throws Exception {
        // Resetting first keeps an earlier toast from satisfying the wait.
        ShadowToast.reset();
        screen.findViewById(R.id.btn_common_submit).performClick();
        // Idling runs the click's local checks, whose toast is then available without any server
        // round trip.
        shadowOf(Looper.getMainLooper()).idle();
        StartApp.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}

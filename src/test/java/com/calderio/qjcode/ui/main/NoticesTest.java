/*
 * Drives the notice screens as a user would. Each test starts the app to a logged-in main screen,
 * finds a view by its shown text, climbs to the nearest ancestor with a click listener, taps it
 * and takes the screen that StartApp.next returns. Assertions then read texts, WebView data,
 * toasts and the rows the server object keeps, such as a notice's reading count. The helpers until
 * and waitText sleep in real time and advance the main looper between checks, so server replies
 * and list layout land before anything is read. tap, waitText and text are public static so other
 * tests can share them.
 */
package com.calderio.qjcode.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.ServerTest;
import com.calderio.qjcode.StartApp;
import com.calderio.qjcode.entity.GasKnowledgeParent;
import com.calderio.qjcode.ui.home.GasKnowledgeActivity;
import com.calderio.qjcode.ui.home.NoticeListActivity;
import com.calderio.qjcode.ui.home.StopNoticeActivity;
import com.calderio.qjcode.ui.mine.PublicNoticeDetailActivity;
import com.calderio.qjcode.utils.PreferencesUtil;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The notices from the home and service tabs, the user's system messages and the water knowledge. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NoticesTest extends ServerTest {

    /**
     * The main screen, started anew in setUp for every test; menu and the home and knowledge tests
     * begin from it.
     */
    private Activity main;

    @Before
    public void setUp() throws Exception {
        // Set before the start so that StartApp.start lands on the main screen;
        // StartAppActivityTest shows that a start without this flag stops at the guide.
        PreferencesUtil.putBoolean("isFirstIn", false);
        // The running server and a wait of 3000 go to StartApp.start, and the login follows once
        // the app is up, so account screens open directly rather than through login.
        main = StartApp.start(server, 3000);
        StartApp.login("13800001111", "123456");
    }

    @Test
    public void theHomeNoticeBarOpensTheNewestNotice() throws Exception {
        // tap waits for the title, so the home notice bar must have received its data before the
        // tap happens.
        Activity detail = tap(main, "文三路管网改造停水通知");
        assertTrue(detail instanceof PublicNoticeDetailActivity);
        // The time view shows its label together with the value, so the whole string is compared.
        assertEquals("发布时间：2024-06-15", text(detail, R.id.wv_about_time));
        // The body goes to the WebView as HTML data, so the shadow's last loaded data is searched
        // for a phrase rather than compared whole.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.wv_about_we)).getLastLoadDataWithBaseURL().data.contains("文三路沿线停水"));
    }

    @Test
    public void theImportantNoticesListTheStopNoticesAndOpeningOneCountsAReading() throws Exception {
        // menu switches to the service tab and taps the entry once the server's menus have filled
        // in.
        Activity list = menu(R.id.rdb_main_service, "重要公告");
        assertTrue(list instanceof NoticeListActivity);
        // One title is awaited first so the list is complete before the set checks below run.
        waitText(list, "城西片区夜间降压供水通知");
        // The stop notices are listed with a reading count of 0, while the price explanation,
        // which is not a stop notice, is left out.
        assertTrue(StartApp.texts(list).containsAll(Arrays.asList("文三路管网改造停水通知", "春节期间供水服务安排", "0人阅读")));
        assertFalse(StartApp.texts(list).contains("居民生活用水阶梯水价说明"));

        Activity notice = tap(list, "文三路管网改造停水通知");
        assertTrue(notice instanceof StopNoticeActivity);
        // The detail fills in after its own request returns, so the wait is for the publisher
        // field to become non-empty.
        StartApp.waitFor(() -> text(notice, R.id.tv_stopnotice_user).length() > 0);
        assertEquals("临江市自来水有限公司", text(notice, R.id.tv_stopnotice_user));
        assertEquals("2024-06-15 09:00:00", text(notice, R.id.tv_stopnotice_time));
        // Opening the notice counts a reading on the server: the list showed 0 readings, and the
        // first row of the notices table now holds 1.
        assertEquals(1, server.rows("notices").get(0).get("reading").getAsInt());
    }

    @Test
    public void theStopWaterInformationShowsEachNoticeWithItsTime() throws Exception {
        // The stop-water entry opens SysMsgActivity, which lists each notice's title, body and
        // time.
        Activity list = menu(R.id.rdb_main_service, "停水信息");
        assertTrue(list instanceof SysMsgActivity);
        // A time string is awaited and matched trimmed, so a trailing line break in the shown text
        // does not stop the match.
        waitText(list, "2024-06-12 10:30:00");
        assertTrue(StartApp.texts(list).containsAll(Arrays.asList("城西片区夜间降压供水通知", "6月20日22:00至次日5:00城西片区降压供水。")));
        // A row in this list still opens the same stop notice screen as the important notices
        // list.
        assertTrue(tap(list, "春节期间供水服务安排") instanceof StopNoticeActivity);
    }

    @Test
    public void theSystemMessagesAreTheUsersOwnAndOpenTheirText() throws Exception {
        // Nothing in the app leads here: FindFragment, whose toolbar opens it, is not one of the main tabs
        Activity messages = Robolectric.buildActivity(SystemMessageActivity.class).setup().get();
        // The wait is for one message title; only after it are the other texts checked.
        waitText(messages, "留言已回复");
        assertTrue(StartApp.texts(messages).containsAll(Arrays.asList("缴费成功", "2024-06-05", "您的户号1000234501已缴纳水费52.20元。")));
        // A payment message for another account number is absent, so the list holds only the
        // logged-in user's messages.
        assertFalse(StartApp.texts(messages).contains("您的户号1000234502已缴纳水费31.90元。"));
        // Tapping a message opens a detail that shows its full text in tv_msg_detail.
        Activity detail = tap(messages, "留言已回复");
        assertEquals("您6月10日的留言咨询已回复，请在我的留言中查看。", text(detail, R.id.tv_msg_detail));

        // Started without any extras, the detail screen ends in the failure toast checked on the
        // next line.
        Robolectric.buildActivity(SysMsgDetailActivity.class).setup();
        assertEquals("当前消息获取失败，请退出重试", ShadowToast.getTextOfLatestToast());

        // Nor here: SystemMessageActivity's onItemClick, which opens it, is called by nothing
        RecyclerView notices = Robolectric.buildActivity(NoticeMessageActivity.class).setup().get().findViewById(R.id.rv_notice_message);
        // Three rows must exist as children, which needs layout; until keeps advancing the looper
        // so the RecyclerView can lay them out.
        until(() -> notices.getChildCount() == 3);
        // A click on the first row starts NoticeDetailActivity.
        notices.getChildAt(0).performClick();
        assertTrue(StartApp.next() instanceof NoticeDetailActivity);
    }

    @Test
    public void theWaterKnowledgeShowsItsCategoriesInOrder() throws Exception {
        // The knowledge tile is found by id straight away, so no text wait is needed before
        // clicking it.
        main.findViewById(R.id.rl_home_gasknow).performClick();
        GasKnowledgeActivity knowledge = (GasKnowledgeActivity) StartApp.next();
        ExpandableListView groups = knowledge.findViewById(R.id.expand_knowledge);
        // The wait is for the adapter to be set, which marks the arrival of the categories.
        StartApp.waitFor(() -> groups.getExpandableListAdapter() != null);
        // Three groups are checked at both ends, first and third, to show that the server's order
        // is kept.
        assertEquals(3, groups.getExpandableListAdapter().getGroupCount());
        assertEquals("用水常识", ((GasKnowledgeParent) groups.getExpandableListAdapter().getGroup(0)).getTitle());
        assertEquals("冬季防冻", ((GasKnowledgeParent) groups.getExpandableListAdapter().getGroup(2)).getTitle());
        // The WebView is the first child of the webview_gasknow container rather than a view with
        // its own id, so it is reached through getChildAt(0) and its loaded data is searched.
        assertTrue(shadowOf((WebView) ((ViewGroup) knowledge.findViewById(R.id.webview_gasknow)).getChildAt(0)).getLastLoadDataWithBaseURL().data.contains("先放掉管道中的存水"));
    }

    /** Opens the tab and taps its menu entry once the menus have come; gives the screen it leads to. */
    private Activity menu(int tab, String entry) throws Exception {
        // The tab click needs no idle here; tap does the waiting and idling before it reads the
        // screen.
        main.findViewById(tab).performClick();
        return tap(main, entry);
    }

    /** Taps the view showing the text (its clickable row) once it is there; gives the screen that opens. */
    public static Activity tap(Activity screen, String text) throws Exception {
        // The view is looked up again after the wait, because the condition keeps no reference to
        // what it found.
        until(() -> StartApp.find(screen.getWindow().getDecorView(), text) != null);
        View view = StartApp.find(screen.getWindow().getDecorView(), text);
        // The matched text view usually has no listener of its own, so the loop climbs parents
        // until it reaches the clickable row.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idling lets the work the click queued on the main thread run before the opened screen is
        // taken.
        shadowOf(Looper.getMainLooper()).idle();
        return StartApp.next();
    }

    /** Waits for the screen to show the text (a paragraph's trailing lines aside). */
    public static void waitText(Activity screen, String text) throws Exception {
        // Texts are trimmed first, so a shown value with trailing line breaks still equals the
        // text.
        until(() -> StartApp.texts(screen).stream().anyMatch(t -> t.trim().equals(text)));
        // Asserted again after the wait so that a timeout fails with the list of shown texts as
        // its message.
        assertTrue(StartApp.texts(screen).toString(), StartApp.texts(screen).stream().anyMatch(t -> t.trim().equals(text)));
    }

    /** As StartApp.waitFor, with time passing on the main looper so that lists are laid out. */
    private static void until(BooleanSupplier done) throws Exception {
        // At most 50 rounds; each sleeps 50 ms of real time for network threads and advances the
        // looper clock by 100 ms, so about 2.5 s of real time and 5 s of looper time in all. The
        // loop ends quietly when done never holds, leaving the caller's own checks to fail.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Reads a TextView's text by id; the cast fails if the id names another kind of view.
     */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}

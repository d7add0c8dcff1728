/*
 * Tests the my-business screen's three tabs (all, sent and done), the business and installation
 * details, and the service evaluation, against the test server's businesses and reportApplies
 * rows. setUp sets the server's public key and logs in, so a test may either build
 * MyBusinessActivity directly with Robolectric or reach it from the main screen. Lists are read
 * through each tab's BusinessFragment, and each row is reduced to the text of one view id.
 * touchStar computes a touch point on the star bar from the display density, and submit waits for
 * the busy token before it clicks. Some tests edit server rows in place to create states that the
 * screens then read back.
 */
package com.calderio.qjcode.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.ServerTest;
import com.calderio.qjcode.StartApp;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.utils.PreferencesUtil;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** My business: the applications by state, their detail, and the evaluation of a completed one. */
@RunWith(RobolectricTestRunner.class)
// Tall enough for the whole list
@Config(qualifiers = "w360dp-h1600dp-xhdpi")
public class MyBusinessActivityTest extends ServerTest {

    @Before
    public void setUp() throws Exception {
        // The key comes from this test's server instance, so it is set in every setUp before
        // anything talks to the server.
        GlobalConfig.SERVER_PUBLIC_KEY = server.publicKey();
        StartApp.login("13800001111", "123456");
        // Clears any toast left by the login so that later assertions see only the screen's
        // toasts.
        ShadowToast.reset();
    }

    @Test
    public void aCompletedRepairIsEvaluatedFromMyBusiness() throws Exception {
        // Only this test goes through the main screen, so only this test needs the preference.
        PreferencesUtil.putBoolean("isFirstIn", false);
        Activity main = StartApp.start(server, 3000);
        main.findViewById(R.id.tv_mine_mybusiness).performClick();
        MyBusinessActivity screen = (MyBusinessActivity) StartApp.next();
        // The user's applications, newest first, and each tab's state
        RecyclerView all = list(screen, 0), sent = list(screen, 1), done = list(screen, 2);
        // getChildCount counts only laid-out rows; the tall qualifier lets all six rows be laid
        // out.
        StartApp.waitFor(() -> all.getChildCount() == 6 && sent.getChildCount() == 1 && done.getChildCount() == 3);
        assertEquals(List.of("爆管抢险", "停水保户", "报装申请", "故障报修", "用水变更", "疫期价申请"), titles(all));
        // The state labels line up row by row with the titles above: one sent, two refused and
        // three completed.
        assertEquals(List.of("已提交", "审核未通过", "审核未通过", "完成", "完成", "完成"), texts(all, R.id.tv_business_operation));
        assertEquals(List.of("爆管抢险"), titles(sent));
        assertEquals(List.of("故障报修", "用水变更", "疫期价申请"), titles(done));

        // The first done row is the repair, so it opens a BusinessDetailActivity.
        done.getChildAt(0).performClick();
        BusinessDetailActivity detail = (BusinessDetailActivity) StartApp.next();
        assertTrue(StartApp.texts(detail).containsAll(List.of("故障报修业务已完成", "临江市西湖区文三路***号*幢***室",
                "13800001111", "备注：厨房水龙头漏水", "2024-05-07 16:20:00", "服务评价")));
        detail.btnCommonSubmit.performClick();
        // The started intent is taken from the shadow and built by hand, so that its result can be
        // fed back to the detail later.
        Intent asked = shadowOf(detail).getNextStartedActivity();
        ServiceEvaluationActivity evaluation = Robolectric.buildActivity(ServiceEvaluationActivity.class, asked).setup().get();
        // Touching the fourth star sets a mark of 4.
        touchStar(evaluation, 4);
        evaluation.etEvaluation.setText("师傅上门及时，修得很好");
        submit(evaluation);
        StartApp.waitFor(evaluation::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        JsonObject repair = server.rows("businesses").get(0);
        // Both the star count and the text are stored on the business row.
        assertEquals("4 师傅上门及时，修得很好", repair.get("evaluate").getAsString() + " " + repair.get("evaluateContent").getAsString());

        // Back on the detail: the evaluation instead of the button
        shadowOf(detail).receiveResult(asked, Activity.RESULT_OK, shadowOf(evaluation).getResultIntent());
        // Idling lets the detail handle the result it was given.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, detail.btnCommonSubmit.getVisibility());
        // The bar shows the stored mark of 4 exactly, with a delta of 0.
        assertEquals(4f, detail.starbarEvaluation.getStarMark(), 0);
        assertTrue(StartApp.texts(detail).contains("师傅上门及时，修得很好"));
    }

    @Test
    public void anEvaluationNeedsStarsAndTextAndIsTakenOnce() throws Exception {
        // Built directly because setUp has already logged in; the main screen is not needed.
        MyBusinessActivity screen = Robolectric.buildActivity(MyBusinessActivity.class).setup().get();
        RecyclerView done = list(screen, 2);
        StartApp.waitFor(() -> done.getChildCount() == 3);
        done.getChildAt(0).performClick();
        BusinessDetailActivity detail = (BusinessDetailActivity) StartApp.next();
        detail.btnCommonSubmit.performClick();
        ServiceEvaluationActivity evaluation = (ServiceEvaluationActivity) StartApp.next();
        // A touch at x 0 lands before the first star and leaves no stars set.
        touchStar(evaluation, 0);
        evaluation.etEvaluation.setText("很好");
        submit(evaluation);
        assertEquals("请为服务打星", ShadowToast.getTextOfLatestToast());
        touchStar(evaluation, 5);
        evaluation.etEvaluation.setText("");
        submit(evaluation);
        assertEquals("请填写评价内容", ShadowToast.getTextOfLatestToast());
        // Both local refusals happened before any request, so the row has no evaluate yet.
        assertFalse(server.rows("businesses").get(0).has("evaluate"));

        // Evaluated meanwhile on another device: the stand-in refuses the second
        server.rows("businesses").get(0).addProperty("evaluate", "3");
        // With five stars and a text, the evaluation passes the local checks and reaches the
        // server.
        evaluation.etEvaluation.setText("很好");
        submit(evaluation);
        StartApp.waitFor(() -> "已经评价过了".equals(ShadowToast.getTextOfLatestToast()));
        // After the server refuses, the screen stays open.
        assertFalse(evaluation.isFinishing());
        // The earlier value of "3" is kept.
        assertEquals("3", server.rows("businesses").get(0).get("evaluate").getAsString());
    }

    @Test
    public void anInstallationShowsItsReviewAndIsEvaluatedOnceDone() throws Exception {
        MyBusinessActivity screen = Robolectric.buildActivity(MyBusinessActivity.class).setup().get();
        RecyclerView all = list(screen, 0);
        StartApp.waitFor(() -> all.getChildCount() == 6);
        // The third row of the all tab is the refused installation, which opens
        // ApplyBusinessDetailActivity.
        all.getChildAt(2).performClick();
        ApplyBusinessDetailActivity refused = (ApplyBusinessDetailActivity) StartApp.next();
        // The detail loads asynchronously, so the test waits for one of its texts first.
        StartApp.waitFor(() -> StartApp.texts(refused).contains("居民用水报装"));
        // The message lists the screen's texts so that a failure shows what was actually there.
        assertTrue(StartApp.texts(refused).toString(), StartApp.texts(refused).containsAll(List.of("报装申请业务审核未通过",
                "房产证明照片不清晰，请重新上传", "居民用水报装", "张建国")));
        // A refused application offers no evaluation button.
        assertEquals(View.GONE, refused.btnCommonSubmit.getVisibility());

        // The utility finishes it: reviewed, every step done
        JsonObject report = server.rows("reportApplies").get(0);
        // The values are written straight into the server row that the next load reads.
        report.addProperty("passed", 1);
        report.addProperty("status", 4);
        // A fresh screen is built so that its tabs reload; the done tab grows from three rows to
        // four.
        RecyclerView done = list(Robolectric.buildActivity(MyBusinessActivity.class).setup().get(), 2);
        StartApp.waitFor(() -> done.getChildCount() == 4);
        // The updated installation now heads the done list.
        assertEquals("报装申请", titles(done).get(0));
        done.getChildAt(0).performClick();
        ApplyBusinessDetailActivity detail = (ApplyBusinessDetailActivity) StartApp.next();
        // The detail's steps list fills asynchronously with four entries.
        StartApp.waitFor(() -> detail.recycler.getChildCount() == 4);
        assertTrue(StartApp.texts(detail).contains("报装申请业务已完成"));
        detail.btnCommonSubmit.performClick();
        ServiceEvaluationActivity evaluation = (ServiceEvaluationActivity) StartApp.next();
        // No star is touched here, yet the stored evaluate is 5, so the bar starts at five stars.
        evaluation.etEvaluation.setText("通水顺利");
        submit(evaluation);
        StartApp.waitFor(evaluation::isFinishing);
        assertEquals("5 通水顺利", report.get("evaluate").getAsString() + " " + report.get("evaluateContent").getAsString());
    }

    /** The list of the tab at that position (all, sent, done). */
    private static RecyclerView list(MyBusinessActivity screen, int tab) {
        // The fragment list is assumed to follow tab order, so position 0, 1 or 2 selects all,
        // sent or done.
        return ((BusinessFragment) screen.getSupportFragmentManager().getFragments().get(tab)).rvCommont;
    }

    private static List<String> titles(RecyclerView list) {
        return texts(list, R.id.tv_business_title);
    }

    /**
     * Reads one view id from each laid-out child in order; rows that are not laid out are missed.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Touches the star bar on that star (0: before the first). */
    private static void touchStar(ServiceEvaluationActivity screen, int star) {
        // Each star is taken as 20 dp wide with a 6 dp gap between stars. At xhdpi the density is
        // 2, which gives a size of 40 px and a gap of 12 px, so star 4 is touched at x = 3 × 52 +
        // 20 = 176 and y = 20.
        float size = 20 * screen.getResources().getDisplayMetrics().density, gap = 6 * screen.getResources().getDisplayMetrics().density;
        float x = star == 0 ? 0 : (star - 1) * (size + gap) + size / 2;
        // Only an ACTION_DOWN is sent; the assertions on the mark show that this is enough to set
        // it.
        screen.starbarEvaluation.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, size / 2, 0));
    }

    private static void submit(ServiceEvaluationActivity screen) throws InterruptedException {
        // The evaluation is sent with the busy token the server gave the screen as it opened
        StartApp.waitFor(() -> StartApp.hasBusyToken(screen));
        // The button is found by its shared id rather than through a field of the screen.
        screen.findViewById(R.id.btn_common_submit).performClick();
        // Idling runs the local checks, so their toast can be read directly after this call.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

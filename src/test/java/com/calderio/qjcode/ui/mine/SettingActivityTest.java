/*
 * Exercises the settings reached from the mine tab against the ServerTest server: password change,
 * logout, unsubscribing, nickname and birth-date edits, and avatar upload. Most tests go through
 * settings(), which starts the app, logs in, switches to the mine tab and opens the system
 * settings entry, keeping the main activity in the main field for later checks. The click and
 * confirm helpers reset the toast shadow, act, and then poll for the next toast, so a stale toast
 * cannot end the wait. Assertions read the first users row back from the server to prove each
 * change was stored, not just reported.
 */
package com.calderio.qjcode.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.ServerTest;
import com.calderio.qjcode.StartApp;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.utils.PreferencesUtil;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings reached from the mine tab: changing the password, logging out, unsubscribing and the personal data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingActivityTest extends ServerTest {

    /**
     * Set by settings() and read by the logout test to watch the mine tab's card number; it stays
     * null in tests that never call settings().
     */
    private Activity main;

    @Before
    public void setUp() throws Exception {
        // Written before any activity starts, so the app reads the first-run flag as already
        // false.
        PreferencesUtil.putBoolean("isFirstIn", false);
    }

    /** The settings screen of the logged-in user, through the mine tab. */
    private Activity settings() throws Exception {
        main = StartApp.start(server, 3000);
        StartApp.login("13800001111", "123456");
        // Switches to the mine tab so the system-settings entry exists before open() clicks it.
        main.findViewById(R.id.rdb_main_mine).performClick();
        return open(main, R.id.tv_mine_syssetup);
    }

    private static Activity open(Activity screen, int id) throws Exception {
        screen.findViewById(id).performClick();
        // Callers use the returned activity as the screen the click opened, not the one that was
        // clicked.
        return StartApp.next();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Clicks the view and waits for the toast it leads to. */
    private static String click(Activity screen, int id) throws InterruptedException {
        ShadowToast.reset();
        screen.findViewById(id).performClick();
        // Idling the main looper runs the click's queued work before polling, so toasts posted
        // synchronously and those posted after a reply are both caught.
        shadowOf(Looper.getMainLooper()).idle();
        StartApp.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Confirms the dialog over the screen and waits for the toast it leads to. */
    private static String confirm() throws InterruptedException {
        ShadowToast.reset();
        // The dialog button is found by its label rather than by an id.
        StartApp.clickText("确定");
        StartApp.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private JsonObject user() {
        // The logged-in account is taken to be the first stored user.
        return server.rows("users").get(0);
    }

    /**
     * Fills the three password fields without clicking, so each case can set the form and then
     * submit on its own.
     */
    private static void changePassword(Activity change, String old, String pass, String again) {
        type(change, R.id.et_change_oldpass, old);
        type(change, R.id.et_change_newpass, pass);
        type(change, R.id.et_change_newpass_agin, again);
    }

    @Test
    public void thePasswordIsChangedWithTheOldOne() throws Exception {
        Activity change = open(settings(), R.id.tv_setting_changepass);
        // The change is expected to be sent with a busy token, so the form is filled only after
        // the screen holds one.
        StartApp.waitFor(() -> StartApp.hasBusyToken(change));
        changePassword(change, "123456", "654321", "654321");
        assertEquals("操作成功", click(change, R.id.btn_change));
        assertTrue(change.isFinishing());
        // The new password is checked on the server's stored user, not only through the success
        // toast.
        assertEquals("654321", user().get("password").getAsString());
    }

    @Test
    public void changingThePasswordChecksTheFormTheOldPasswordAndASecondSend() throws Exception {
        // Building ChangePassActivity directly skips StartApp.start, so the server address is
        // written to preferences by hand before logging in.
        PreferencesUtil.putString("request_address", server.url());
        StartApp.login("13800001111", "123456");
        Activity change = Robolectric.buildActivity(ChangePassActivity.class).setup().get();
        // The confirmation differs from the new password in its last digit, which must give the
        // mismatch toast.
        changePassword(change, "123456", "654321", "654322");
        assertEquals("新密码不一致！", click(change, R.id.btn_change));
        // Five characters, one under the minimum of six that the toast states.
        changePassword(change, "123456", "12345", "12345");
        assertEquals("密码长度不能小于6", click(change, R.id.btn_change));
        // Wrong old password: no toast is awaited, and the wait below watches the progress dialog
        // close and the server's busy-token table instead.
        changePassword(change, "111111", "654321", "654321");
        change.findViewById(R.id.btn_change).performClick();
        // Refused: the screen stays and has a new busy token
        StartApp.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing() && server.rows("busyTokens").size() == 1);
        // The pause and idle let the reply's callbacks finish on the main thread before the test
        // checks that the screen stayed open.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(change.isFinishing());
        // The stored password is unchanged, so the refused request altered nothing.
        assertEquals("123456", user().get("password").getAsString());

        // Sent again before the reply, with the same busy token: only the first form counts
        synchronized (server) {
            changePassword(change, "123456", "aaaaaa", "aaaaaa");
            change.findViewById(R.id.btn_change).performClick();
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            // This form's old password is the previous form's new one, so it would succeed if
            // accepted; the final check shows it was not applied.
            changePassword(change, "aaaaaa", "bbbbbb", "bbbbbb");
            change.findViewById(R.id.btn_change).performClick();
            Thread.sleep(300);
        }
        // The wait ends once the busy-token table holds two rows; the stored password then shows
        // that only the first form of the pair took effect.
        StartApp.waitFor(() -> server.rows("busyTokens").size() == 2);
        assertEquals("aaaaaa", user().get("password").getAsString());
    }

    @Test
    public void loggingOutEndsTheSessionOnTheServerAndClearsTheMineTab() throws Exception {
        Activity settings = settings();
        // The token is captured before logout clears GlobalConfig.TOKEN, so it can be replayed
        // afterwards.
        String token = GlobalConfig.TOKEN;
        TextView cardNo = main.findViewById(R.id.tv_mine_cardnum);
        // The card number loads after login, so the test waits for it before logging out, which
        // lets it prove that logout blanks the field.
        StartApp.waitFor(() -> cardNo.getText().toString().equals("1000234501"));
        assertEquals("1000234501", cardNo.getText().toString());
        settings.findViewById(R.id.btn_setting_logout).performClick();
        StartApp.clickText("确定");
        StartApp.waitFor(settings::isFinishing);

        assertTrue(GlobalConfig.TOKEN.isEmpty());
        assertEquals("", cardNo.getText().toString());
        // A direct OkHttp call with the old token shows that the server itself now rejects the
        // session, not only the app.
        Request again = new Request.Builder().url(server.url() + "api/my/logOUt").header("token", token)
                .post(RequestBody.create(null, new byte[0])).build();
        // OkHttp requires a request body for POST, so an empty one with no media type is supplied.
        assertTrue(new OkHttpClient().newCall(again).execute().body().string().contains("未登录"));
    }

    @Test
    public void unsubscribingClearsTheLoginHere() throws Exception {
        Activity settings = settings();
        // Opens the unsubscribe confirmation; its submit button is then found on the same settings
        // activity.
        settings.findViewById(R.id.tv_setting_unsubscribe).performClick();
        settings.findViewById(R.id.btn_common_submit).performClick();
        // No wait is used, so the finish and the cleared token must follow the click
        // synchronously.
        assertTrue(settings.isFinishing());
        assertTrue(GlobalConfig.TOKEN.isEmpty());
        assertEquals("", PreferencesUtil.getString("token"));
    }

    @Test
    public void theNicknameAndBirthDateAreChangedOnTheServer() throws Exception {
        Activity settings = settings();
        Activity personal = open(settings, R.id.tv_setting_personal);
        // StartApp.texts gathers the screen's texts, so containsAll checks that the name,
        // nickname, gender and birth date the server supplied are all shown.
        assertTrue(StartApp.texts(personal).containsAll(Arrays.asList("张建国", "建国", "男", "1980-05-01")));
        personal.findViewById(R.id.stv_personal_nickname).performClick();
        ((EditText) StartApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), null)).setText("小张");
        assertEquals("修改成功", confirm());
        personal.findViewById(R.id.stv_personal_brith).performClick();
        // The year wheel is the first; its text field is the dialog's first EditText
        NumberPicker year = (NumberPicker) StartApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), null).getParent();
        // The expression sets the year wheel to 1990 - 1900 = 90; the later startsWith check
        // confirms that 1990 was saved.
        year.setValue(1990 - 1900);
        assertEquals("修改成功", confirm());

        String birth = user().get("dateOfBirth").getAsString();
        // Only the year is asserted, because month and day stay at whatever the picker held; the
        // full string is reused below.
        assertTrue(birth, birth.startsWith("1990-"));
        assertEquals("小张", user().get("nickName").getAsString());
        personal.finish();
        // A freshly opened personal screen must show the new nickname and the exact stored birth
        // date.
        assertTrue(StartApp.texts(open(settings, R.id.tv_setting_personal)).containsAll(Arrays.asList("小张", birth)));
    }

    @Test
    public void aPickedAvatarIsUploadedAndSaved() throws Exception {
        Activity personal = open(settings(), R.id.tv_setting_personal);
        personal.findViewById(R.id.ll_personal_head).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult pick = shadowOf(personal).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // A real 200x200 JPEG is written to the cache dir so the upload has bytes to send.
        File picture = new File(personal.getCacheDir(), "picture.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ShadowToast.reset();
        // Delivers the file back to the screen as a RESULT_OK result for the picker intent, as the
        // system would after a choice.
        shadowOf(personal).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        StartApp.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        String path = user().get("headPortrait").getAsString();
        // The server stores the upload under a local path that must point to a non-empty file, and
        // the app keeps the same path in preferences.
        assertTrue(path, new File(path).length() > 0);
        assertEquals(path, PreferencesUtil.getString("headPortrait"));
    }
}

/*
 * Robolectric tests cover logging in by password and by SMS code, registering, resetting a
 * password and changing the server address, starting from the app's launch against the inherited
 * test server. mineTab() starts the app and opens the mine tab, and loginScreen() goes on from its
 * settings entry to the login screen. byPassword() switches that screen from its code mode.
 * click() resets toasts, taps and waits for the next toast, while settle() lets a request and
 * reply pass when no toast follows. code() and user() read the SMS codes and user accounts the
 * server stores, so tests can type a real code and check stored passwords.
 */
package com.calderio.qjcode.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.widget.EditText;

import com.calderio.qjcode.R;
import com.calderio.qjcode.ServerTest;
import com.calderio.qjcode.StartApp;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.server.Server;
import com.calderio.qjcode.ui.mine.SettingActivity;
import com.calderio.qjcode.utils.PreferencesUtil;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Registering, logging in by password or SMS code, resetting the password and the server address, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginActivityTest extends ServerTest {

    @Before
    public void setUp() throws Exception {
        // Stored before each test, so the app is launched with isFirstIn already false.
        PreferencesUtil.putBoolean("isFirstIn", false);
    }

    /** The main screen on its mine tab. */
    private Activity mineTab() throws Exception {
        // Starts the app through StartApp with this test's server and returns its main screen.
        Activity main = StartApp.start(server, 3000);
        main.findViewById(R.id.rdb_main_mine).performClick();
        return main;
    }

    /** The login screen, reached through the mine tab's settings entry by a user not logged in; it opens on the code login. */
    private Activity loginScreen() throws Exception {
        // Without a logged-in user the settings entry opens the login screen, which
        // StartApp.next() returns.
        mineTab().findViewById(R.id.tv_mine_syssetup).performClick();
        return StartApp.next();
    }

    private static Activity byPassword(Activity login) {
        // The switch toggles the login mode; tapping it again returns to code login, as one test
        // below does.
        login.findViewById(R.id.tv_login_switch).performClick();
        return login;
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Lets a request and its reply pass. */
    private static void settle() throws InterruptedException {
        // 20 rounds of 50 ms give about one second, idling the main looper each time so replies
        // posted back to it are handled.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Clicks the view and waits for the toast it leads to. */
    private static String click(Activity screen, int id) throws InterruptedException {
        // Clears the previous toast so the wait ends on the toast from this click only.
        ShadowToast.reset();
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StartApp.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The SMS code the stand-in sent to the mobile, as its user reads it. */
    private String code(String mobile) {
        // The first code sent to that mobile; "" when none was sent, which the screen treats as a
        // wrong code.
        return server.rows("smsCodes").stream().filter(c -> c.get("mobile").getAsString().equals(mobile))
                .map(c -> c.get("code").getAsString()).findFirst().orElse("");
    }

    private JsonObject user(String mobile) {
        // null when the server has no user with that mobile, as the registration checks expect.
        return server.rows("users").stream().filter(u -> u.get("mobile").getAsString().equals(mobile)).findFirst().orElse(null);
    }

    @Test
    public void aPasswordLoginKeepsTheUserAndGoesOnToTheScreenThatAskedForIt() throws Exception {
        Activity main = mineTab();
        main.findViewById(R.id.tv_mine_syssetup).performClick();
        Activity login = byPassword(StartApp.next());
        type(login, R.id.et_login_account, "13800001111");
        type(login, R.id.et_login_password, "123456");
        login.findViewById(R.id.btn_login).performClick();

        // After login the app goes on to SettingActivity, the screen the settings tap asked for,
        // and closes the login screen.
        assertTrue(StartApp.next() instanceof SettingActivity);
        assertTrue(login.isFinishing());
        // The token held in GlobalConfig is also saved in preferences.
        assertEquals(GlobalConfig.TOKEN, PreferencesUtil.getString("token"));
        // The account's card and user info are saved too, so other screens can read them after
        // login.
        assertEquals("1000234501", PreferencesUtil.getCard().getConsNo());
        assertEquals("建国", PreferencesUtil.getUserInfo().getNickName());
        // The home tab shows the account's card without a new start
        main.findViewById(R.id.rdb_main_home).performClick();
        // The home tab picks up the saved card, shown as its number, without a new launch.
        StartApp.waitFor(() -> StartApp.texts(main).contains("1000234501"));
        assertTrue(StartApp.texts(main).toString(), StartApp.texts(main).contains("1000234501"));
    }

    @Test
    public void anSmsCodeLogsTheUserIn() throws Exception {
        Activity login = loginScreen();
        type(login, R.id.et_login_account, "13800001111");
        assertEquals("验证码已发送", click(login, R.id.tv_login_getcode));
        // The code is read from the server's stored SMS codes, as the user would read it from the
        // message.
        type(login, R.id.et_login_code, code("13800001111"));
        login.findViewById(R.id.btn_login).performClick();

        assertTrue(StartApp.next() instanceof SettingActivity);
        // A non-empty token shows the code login succeeded.
        assertFalse(GlobalConfig.TOKEN.isEmpty());
    }

    @Test
    public void loginRefusesEmptyOrWrongInput() throws Exception {
        Activity login = byPassword(loginScreen());
        type(login, R.id.et_login_account, "13800001111");
        // With a mobile but no password, the screen refuses before sending.
        assertEquals("密码不能为空", click(login, R.id.btn_login));
        Thread.sleep(2100);
        type(login, R.id.et_login_password, "654321");
        // The account's password is 123456, so 654321 is refused by the server.
        assertEquals("手机号或密码错误", click(login, R.id.btn_login));
        // By code: a wrong mobile is refused before sending, an unregistered one by the server
        login.findViewById(R.id.tv_login_switch).performClick();
        type(login, R.id.et_login_account, "1380000");
        // A 7-digit mobile is refused before any request.
        assertEquals("请输入正确的手机号码", click(login, R.id.tv_login_getcode));
        Thread.sleep(2100);
        type(login, R.id.et_login_account, "13955556666");
        login.findViewById(R.id.tv_login_getcode).performClick();
        settle();
        // No stored code shows the server sent none to the unregistered mobile; the table was also
        // empty before.
        assertTrue(server.rows("smsCodes").isEmpty());
        Thread.sleep(2100);
        type(login, R.id.et_login_account, "13800001111");
        type(login, R.id.et_login_code, "000000");
        // 000000 is not the code sent, so login is refused.
        assertEquals("验证码错误", click(login, R.id.btn_login));

        // After all the refusals the token is still empty and the login screen still open.
        assertTrue(GlobalConfig.TOKEN.isEmpty());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aNewUserRegistersByCodeAndIsLoggedIn() throws Exception {
        Activity login = loginScreen();
        ((TabLayout) login.findViewById(R.id.tablayout_login)).getTabAt(1).select();
        type(login, R.id.et_register_account, "13955556666");
        assertEquals("验证码已发送", click(login, R.id.tv_register_getcode));
        type(login, R.id.et_register_code, code("13955556666"));
        type(login, R.id.et_register_pass, "abc123");
        type(login, R.id.et_register_passagin, "abc123");
        // Ticks the agreement box, which registration requires.
        login.findViewById(R.id.register_ck_ok).performClick();
        login.findViewById(R.id.btn_register).performClick();

        assertTrue(StartApp.next() instanceof SettingActivity);
        // The server stores the password exactly as typed.
        assertEquals("abc123", user("13955556666").get("password").getAsString());
        // Registering also logs the new user in and saves their info.
        assertEquals("13955556666", PreferencesUtil.getUserInfo().getMobile());
    }

    @Test
    public void registeringChecksTheFormTheAgreementAndTheCode() throws Exception {
        Activity login = loginScreen();
        ((TabLayout) login.findViewById(R.id.tablayout_login)).getTabAt(1).select();
        login.findViewById(R.id.register_agreement_one).performClick();
        // The agreement link opens a screen showing the user agreement text.
        assertTrue(StartApp.texts(StartApp.next()).contains("用户协议"));
        // A used mobile gets no code
        type(login, R.id.et_register_account, "13800001111");
        login.findViewById(R.id.tv_register_getcode).performClick();
        settle();
        // A mobile that already has an account gets no code.
        assertTrue(server.rows("smsCodes").isEmpty());

        type(login, R.id.et_register_account, "13955556666");
        type(login, R.id.et_register_code, "000000");
        type(login, R.id.et_register_pass, "abc123");
        type(login, R.id.et_register_passagin, "abc124");
        // Registration checks in order: matching passwords, then the agreement, then the code at
        // the server; each fix reveals the next warning.
        assertEquals("请保持密码一致！", click(login, R.id.btn_register));
        Thread.sleep(2100);
        type(login, R.id.et_register_passagin, "abc123");
        assertEquals("请您阅读并勾选《用户协议》及《用户隐私协议》！", click(login, R.id.btn_register));
        Thread.sleep(2100);
        login.findViewById(R.id.register_ck_ok).performClick();
        assertEquals("验证码错误", click(login, R.id.btn_register));
        // No account was created by the failed attempts.
        assertNull(user("13955556666"));
    }

    @Test
    public void aForgottenPasswordIsResetByCode() throws Exception {
        Activity login = loginScreen();
        // The forgotten-password link opens the reset screen from the login screen.
        login.findViewById(R.id.tv_login_forget).performClick();
        Activity forget = StartApp.next();
        type(forget, R.id.et_forget_account, "13800001111");
        StartApp.waitFor(() -> StartApp.hasBusyToken(forget));
        assertEquals("验证码已发送", click(forget, R.id.tv_forget_getcode));
        type(forget, R.id.et_forget_newpass, "abc123");
        type(forget, R.id.et_forget_code, code("13800001111"));
        assertEquals("操作成功", click(forget, R.id.btn_forget));
        // The server now holds the new password.
        assertEquals("abc123", user("13800001111").get("password").getAsString());

        // Back on the login screen the new password logs in
        byPassword(login);
        type(login, R.id.et_login_account, "13800001111");
        type(login, R.id.et_login_password, "abc123");
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(StartApp.next() instanceof SettingActivity);
    }

    @Test
    public void resettingChecksTheFormAndTheCode() throws Exception {
        // Built directly, this screen skips the app's launch, so the server address is stored by
        // hand first.
        PreferencesUtil.putString("request_address", server.url());
        Activity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(forget, R.id.et_forget_account, "13800001111");
        type(forget, R.id.et_forget_newpass, "abc123");
        // A code is required before the reset is sent.
        assertEquals("验证码不能为空", click(forget, R.id.btn_forget));
        Thread.sleep(1100);
        type(forget, R.id.et_forget_code, "000000");
        forget.findViewById(R.id.btn_forget).performClick();
        settle();
        // A wrong code leaves the stored password at 123456.
        assertEquals("123456", user("13800001111").get("password").getAsString());
    }

    @Test
    public void theServerAddressIsSetBehindTheSettingsEntryAndTheAppThenTalksToIt() throws Exception {
        // A second server, so the test can see the app switch to another address.
        Server other = new Server(0);
        try {
            // A long press on the settings entry asks for a password before the address screen
            // opens.
            mineTab().findViewById(R.id.tv_mine_syssetup).performLongClick();
            ((EditText) StartApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), null)).setText("qjm307");
            StartApp.clickText("确定");
            Activity set = StartApp.next();
            // The address screen opens showing the current server's address.
            assertEquals(server.url(), ((EditText) set.findViewById(R.id.set_host)).getText().toString());
            type(set, R.id.set_host, other.url());
            // The file address is the new server's address with group1/ added.
            type(set, R.id.set_file_host, other.url() + "group1/");
            set.findViewById(R.id.btn_setting).performClick();
            // Confirming saves both addresses to preferences and relaunches the app.
            StartApp.clickText("确定");
            assertEquals(other.url(), PreferencesUtil.getString("request_address"));
            assertEquals(other.url() + "group1/", PreferencesUtil.getString("image_service_address"));

            // Relaunched in the same process, the app shakes hands with the new address
            assertTrue(StartApp.next() instanceof StartAppActivity);
            // The handshake stores the new server's public key in GlobalConfig, which shows the
            // app now talks to the new address.
            StartApp.waitFor(() -> other.publicKey().equals(GlobalConfig.SERVER_PUBLIC_KEY));
            assertEquals(other.publicKey(), GlobalConfig.SERVER_PUBLIC_KEY);
        } finally {
            // Stopped in finally so the second server is shut down even when an assertion fails.
            other.stop();
        }
    }

    @Test
    public void theServerAddressScreenWantsItsPasswordAndAnAddress() throws Exception {
        mineTab().findViewById(R.id.tv_mine_syssetup).performLongClick();
        ((EditText) StartApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), null)).setText("123");
        StartApp.clickText("确定");
        assertEquals("输入有误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        Activity set = Robolectric.buildActivity(NetAddressSetActivity.class).setup().get();
        // A blank address is refused with its own toast.
        type(set, R.id.set_host, " ");
        set.findViewById(R.id.btn_setting).performClick();
        assertEquals("请输入正确的请求地址", ShadowToast.getTextOfLatestToast());
    }
}

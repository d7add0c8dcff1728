/*
 * Robolectric tests drive the self meter-reading screen against the test server inherited from
 * ServerTest, and check toasts, screen texts and the server's rows. Most tests log in and build
 * the screen through open(), enter a reading with read(), supply a camera picture through
 * takePhoto(), then submit with tap(). tap() idles the main looper after each click, and
 * StartApp.waitFor covers replies that arrive later. setUp must run before any screen is built,
 * because it points GlobalConfig at the current server's key, clears toasts and empties
 * FileProvider's root cache. Two accounts are used: one with last reading 1027 m³ and one password
 * meter with last reading 509 m³.
 */
package com.calderio.qjcode.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.TextView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.ServerTest;
import com.calderio.qjcode.StartApp;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.ui.model.CardModel;
import com.calderio.qjcode.ui.service.SelfMeterRecordActivity;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Self meter reading: the last reading, the estimate, the photo, the reading sent, and a password meter's bill and valve password. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SelfReadActivityTest extends ServerTest {

    /**
     * Assertions read the latest toast, so a toast left over from an earlier test would satisfy or
     * break them; reset() clears it first.
     */
    @Before
    public void setUp() throws Exception {
        // Set before any screen is built, so the requests made during this test go with this
        // test's server key and not an earlier one.
        GlobalConfig.SERVER_PUBLIC_KEY = server.publicKey();
        ShadowToast.reset();
        // FileProvider keeps its roots from the first test, whose folders Robolectric has removed
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so it must be made accessible, and get(null) reads the
        // static value; once emptied, FileProvider builds its roots again from this test's
        // folders.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** The screen as the home menu's 自助抄表 opens it, once the last reading has come. */
    private SelfReadActivity open(String mobile, String lastReading) throws Exception {
        // Logs in through StartApp with the shared test password, so the account's card is in
        // place before the screen asks for its last reading.
        StartApp.login(mobile, "123456");
        // typeId 10 is the extra the home menu passes; setup() takes the activity through create,
        // start and resume.
        SelfReadActivity screen = Robolectric.buildActivity(SelfReadActivity.class, new Intent().putExtra("typeId", 10)).setup().get();
        // The last reading appears only after the server replies, so callers pass it with its
        // unit, for example "1027m³", and the wait ends once that text is on screen.
        StartApp.waitFor(() -> StartApp.texts(screen).contains(lastReading));
        return screen;
    }

    /** Takes the meter's photo: the camera writes the picture where TakePhoto asked, then answers OK. */
    private static void takePhoto(SelfReadActivity screen) throws Exception {
        // The tap starts the camera for a result; the intent it sent is read back from the shadow
        // activity.
        tap(screen, R.id.rl_self_takephoto);
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        // The camera is told to write to this Uri; its last segment is the file name, which the
        // next line places under the folder the provider serves.
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The FileProvider's "cache" path is the external cache
        File file = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), out.getLastPathSegment());
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // A 640 × 480 JPEG at quality 90 gives the screen a real picture to decode and stamp.
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, stream);
        }
        // The result carries no data intent, so the screen must take the picture from the file at
        // the output Uri it chose itself.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // The photo prompt text hides once the screen holds the picture, so the wait ends when the
        // picture has been accepted and not after a fixed time.
        StartApp.waitFor(() -> screen.findViewById(R.id.tv_self_takephoto).getVisibility() == View.GONE);
    }

    /** A tap; the main looper then runs, as between a user's taps. */
    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling runs whatever the click posted to the main thread before the test looks at the
        // screen again.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the text as a user types it; the screen works out the usage at once, as the first
     * test's check of "13.0" right after read() shows.
     */
    private static void read(SelfReadActivity screen, String reading) {
        ((TextView) screen.findViewById(R.id.et_self_readvalue)).setText(reading);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aReadingWithItsPhotoIsSentAndListedInTheRecords() throws Exception {
        // The account's last reading is 1027 m³; every usage below is measured from it.
        SelfReadActivity screen = open("13800001111", "1027m³");
        assertTrue(StartApp.texts(screen).containsAll(Arrays.asList("1000234501", "上期抄表日期", "2024-05", "上期读数")));
        // The reminder comes in a separate reply, so it is waited for instead of read at once.
        StartApp.waitFor(() -> text(screen, R.id.tv_self_reminder).startsWith("请于每月20日至25日抄表"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.toast_test).getVisibility());
        read(screen, "1040");
        // 1040 − 1027 = 13, shown with one decimal as "13.0".
        assertEquals("13.0", text(screen, R.id.et_self_this_gas));
        tap(screen, R.id.tv_self_count);
        // 13 m³ in the first step at 2.90
        StartApp.waitFor(() -> !text(screen, R.id.tv_self_estimate).isEmpty());
        // 13 × 2.90 = 37.70, which the estimate line shows as 37.7.
        assertEquals("试算结果：您本次预估水费37.7元", text(screen, R.id.tv_self_estimate));

        takePhoto(screen);
        tap(screen, R.id.btn_common_submit);
        // The screen closes itself only after the server has accepted the reading.
        StartApp.waitFor(screen::isFinishing);
        assertEquals("抄表数据已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        // Index 2 is the third row: the server holds two self-readings before this test, as the
        // other test's size check of 2 shows.
        JsonObject sent = server.rows("selfReads").get(2);
        assertEquals("1000234501", sent.get("consNo").getAsString());
        assertEquals("1040", sent.get("meterNumber").getAsString());
        // The photo, stamped, is in the server's file storage
        assertTrue(new File(sent.get("meterPhoto1").getAsString()).length() > 0);

        // The toolbar's 历史记录: the card's readings, newest first
        StartApp.find(screen.getWindow().getDecorView(), "历史记录").performClick();
        Activity records = StartApp.next();
        assertTrue(records instanceof SelfMeterRecordActivity);
        // The records come in a reply, so the list is waited for until the new reading shows.
        StartApp.waitFor(() -> StartApp.texts(records).contains("1040"));
        List<String> texts = StartApp.texts(records);
        // Besides the new reading, the records show rows in each review state, including a
        // rejection with its reason.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("1040", "已提交", "审核未通过", "驳回原因：照片中读数不清晰", "认证通过")));
        // Texts come in view order, so 1040 before 1100 means the record list puts this reading
        // above the 1100 row.
        assertTrue(texts.indexOf("1040") < texts.indexOf("1100"));
    }

    @Test
    public void theScreenChecksTheReadingAndThePhotoBeforeSending() throws Exception {
        SelfReadActivity screen = open("13800001111", "1027m³");
        // With no reading, submit stops at the first check and shows its warning.
        tap(screen, R.id.btn_common_submit);
        assertEquals("请输入正确读数", ShadowToast.getTextOfLatestToast());
        // 1020 is below the last reading 1027, so both the estimate tap and submit refuse it with
        // the same toast.
        read(screen, "1020");
        tap(screen, R.id.tv_self_count);
        assertEquals("本次读数不能小于上次读数", ShadowToast.getTextOfLatestToast());
        tap(screen, R.id.btn_common_submit);
        assertEquals("本次读数不能小于上次读数", ShadowToast.getTextOfLatestToast());
        read(screen, "1040");
        tap(screen, R.id.btn_common_submit);
        // A valid reading without a photo is still stopped, so the photo check comes after the
        // reading checks.
        assertEquals("请您添加照片", ShadowToast.getTextOfLatestToast());

        // Above the company's rule (at most 30 m³) the user is asked first; cancelled, nothing goes
        takePhoto(screen);
        // 1080 − 1027 = 53 m³, above 30, so submit first shows a confirm dialog quoting 53.0.
        read(screen, "1080");
        tap(screen, R.id.btn_common_submit);
        assertTrue(StartApp.texts(screen).toString(), StartApp.texts(screen).contains("您本次用水量53.0m³,确认是否准确？"));
        StartApp.clickText("取消");
        // Still two rows: cancelling the dialog sends nothing.
        assertEquals(2, server.rows("selfReads").size());
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void anAccountWithoutAMechanicalMeterIsTurnedAway() throws Exception {
        StartApp.login("13800001111", "123456");
        CardModel ic = new CardModel();
        ic.setConsNo("1000234503");
        // The card is replaced after login, with only its number set, so the screen checks this
        // card and not the account's own.
        GlobalConfig.GAS_CARD = ic;
        SelfReadActivity screen = Robolectric.buildActivity(SelfReadActivity.class).setup().get();
        // Built without the typeId extra, the screen closes itself once it has refused the card.
        StartApp.waitFor(screen::isFinishing);
        assertEquals("该功能仅限机械表用户使用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPasswordMetersReadingIsBilledAndGivesANewValvePassword() throws Exception {
        // The password-meter account, last reading 509 m³; 519 gives 10 m³.
        SelfReadActivity screen = open("13800002222", "509m³");
        read(screen, "519");
        takePhoto(screen);
        tap(screen, R.id.btn_common_submit);
        // 10 m³ at 2.90; the balance 80.00 covers it and the earlier 26.10
        StartApp.waitFor(() -> StartApp.texts(screen).stream().anyMatch(t -> t.startsWith("开阀密码：")));
        // Row 1 of meters is the one whose valve password this test and the next one check.
        JsonObject meter = server.rows("meters").get(1);
        String pwd = meter.get("pwd").getAsString();
        // The dialog quotes the new password and the meter's billing period exactly as stored on
        // the server, including the doubled colon.
        assertTrue(StartApp.texts(screen).toString(), StartApp.texts(screen).contains("开阀密码：" + pwd + "，请至表上按键输入;\n\n抄表周期：："
                + meter.get("periodStartTime").getAsString() + "至" + meter.get("periodEndTime").getAsString()));
        // 482913 is the password the meter holds beforehand, as the next test shows it left
        // unchanged; a new one must differ.
        assertTrue(!"482913".equals(pwd));
        JsonObject bill = server.rows("bills").get(server.rows("bills").size() - 1);
        assertEquals("519", bill.get("reading").getAsString());
        // 10 × 2.90 = 29.00 billed for the reading 519.
        assertEquals(29.0, bill.get("amount").getAsDouble(), 0.001);
        StartApp.clickText("确定");
        // 确定 on the password dialog closes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aPasswordMetersBillTheBalanceDoesNotCoverLeadsToPaying() throws Exception {
        SelfReadActivity screen = open("13800002222", "509m³");
        // 549 − 509 = 40 m³, above the 30 m³ rule, so the confirm dialog has to be answered with
        // 确认 before the bill is made.
        read(screen, "549");
        takePhoto(screen);
        tap(screen, R.id.btn_common_submit);
        StartApp.clickText("确认");
        StartApp.waitFor(() -> StartApp.texts(screen).contains("您当前已欠费，是否跳转交费界面?"));
        // No new valve password while the fee is owed
        assertEquals("482913", server.rows("meters").get(1).get("pwd").getAsString());
        StartApp.clickText("确认");
        assertTrue(screen.isFinishing());
        // Confirming the arrears dialog closes this screen and starts the payment screen.
        assertEquals(GasPaymentActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}

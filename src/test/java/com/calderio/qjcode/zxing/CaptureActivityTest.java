/*
 * Robolectric tests that run CaptureActivity on a real QR picture: picture draws the code into a
 * temporary PNG, and scan starts the scanner, answers its gallery pick with that file and waits
 * until it finishes. show then takes the meter screen the scanner started. The server's public key
 * is copied into GlobalConfig before each test, and each test logs in the account whose cards
 * decide what the meter screen reveals. Meter services are pressed through tapEntry, and the last
 * test sends the scanner's result back to SelfReadActivity and EmployeeIdentifyActivity as their
 * own callers.
 */
package com.calderio.qjcode.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.ServerTest;
import com.calderio.qjcode.StartApp;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.ui.home.SelfReadActivity;
import com.calderio.qjcode.ui.main.HomeFragment;
import com.calderio.qjcode.ui.main.LoginActivity;
import com.calderio.qjcode.ui.main.MainActivity;
import com.calderio.qjcode.ui.mine.AccountAuthActivity;
import com.calderio.qjcode.ui.model.CardModel;
import com.calderio.qjcode.ui.service.EmployeeIdentifyActivity;
import com.calderio.qjcode.utils.PreferencesUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The scanner from the home tab, the self reading and the staff check, and the scanned meter's screen with its actions. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CaptureActivityTest extends ServerTest {

    @Before
    public void setUp() throws Exception {
        // The field is static and shared across tests, so it is set from this test's server before
        // anything starts.
        GlobalConfig.SERVER_PUBLIC_KEY = server.publicKey();
        // Reset so each test's toast checks see only its own toasts.
        ShadowToast.reset();
    }

    /** A picture of the code (none for null), as the gallery hands it back. */
    private static Uri picture(String code) throws Exception {
        // With no code, new BitMatrix(200) is a 200 by 200 matrix with no bit set, which becomes
        // an all-white picture with nothing to decode.
        BitMatrix matrix = code == null ? new BitMatrix(200) : new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                // A set module becomes a black pixel (0), and every other one a white pixel
                // (0xffffff).
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xffffff);
            }
        }
        // The PNG is written to a temporary file whose file URI is handed back as the gallery's
        // data.
        File file = File.createTempFile("code", ".png");
        ImageIO.write(image, "png", file);
        return Uri.fromFile(file);
    }

    /** The scanner as a screen started it (for a result when caller is given), the user picking the picture of the code. */
    private static CaptureActivity scan(Intent intent, ComponentName caller, String code) throws Exception {
        // The calling activity is set on the shadow before setup, so the scanner already sees its
        // caller while it is created.
        ActivityController<CaptureActivity> controller = Robolectric.buildActivity(CaptureActivity.class, intent);
        if (caller != null) {
            shadowOf(controller.get()).setCallingActivity(caller);
        }
        CaptureActivity capture = controller.setup().get();
        // Setup alone makes the scanner ask for a picture with GET_CONTENT for a result, as the
        // assert below checks.
        ShadowActivity.IntentForResult pick = shadowOf(capture).getNextStartedActivityForResult();
        // Also taken off the list of started activities, which keeps every start
        shadowOf(capture).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The picture's URI goes back as an OK result to that same request intent, which is how
        // the pick returns to the scanner.
        shadowOf(capture).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture(code)));
        // The scanner finishes after decoding and any lookups, so the wait ends once it is
        // finishing, whatever it found.
        StartApp.waitFor(capture::isFinishing);
        return capture;
    }

    /** The meter's screen, from the code scanned on the home tab. */
    private static ShowActivity show(String code) throws Exception {
        // With no caller the scanner acts as if started from the home tab, and it starts a screen
        // instead of returning a result.
        scan(new Intent(), null, code);
        Activity show = StartApp.next();
        assertTrue(String.valueOf(show), show instanceof ShowActivity);
        return (ShowActivity) show;
    }

    /** Taps the entry with that name in the meter's grid of services. */
    private static void tapEntry(ShowActivity show, String name) {
        RecyclerView grid = show.findViewById(R.id.rv_show);
        // Every row that contains the name is clicked, not only the first, and the looper is idled
        // once after the loop.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (StartApp.find(grid.getChildAt(i), name) != null) {
                grid.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aMeterScannedOnTheHomeTabShowsItsAccountAndOpensItsSelfReading() throws Exception {
        PreferencesUtil.putBoolean("isFirstIn", false);
        // The login comes after the start here, unlike the tests that log in before building a
        // screen.
        MainActivity main = (MainActivity) StartApp.start(server, 3000);
        StartApp.login("13800001111", "123456");
        Fragment home = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment).findFirst().get();
        // The toolbar's QR button starts the scanner, and scan builds the scanner from that
        // recorded intent.
        home.getView().findViewById(R.id.toolbar_main_qrcode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        scan(shadowOf(main).getNextStartedActivity(), null, "QJ23010501");

        Activity show = StartApp.next();
        assertTrue(String.valueOf(show), show instanceof ShowActivity);
        assertTrue(StartApp.texts(show).toString(), StartApp.texts(show).containsAll(Arrays.asList(
                "QJ23010501", "机械水表", "1000234501", "张建国", "临江市西湖区文三路100号2幢301室")));
        // The user's default card: the self reading opens for it, its card fixed
        tapEntry((ShowActivity) show, "自助抄表");
        Activity read = StartApp.next();
        assertTrue(String.valueOf(read), read instanceof SelfReadActivity);
        // isNotChange set to true is what fixes the card on the self reading screen.
        assertTrue(read.getIntent().getBooleanExtra("isNotChange", false));
        // Found among the user's cards, the meter shows its balance and reading
        assertTrue(StartApp.texts(show).toString(), StartApp.texts(show).containsAll(Arrays.asList("12.50", "1027")));
    }

    @Test
    public void aPasswordMetersValvePasswordIsShownToItsHolder() throws Exception {
        StartApp.login("13800002222", "123456");
        ShowActivity show = show("QJ23010502");
        // The balance and the password entry come only after the account lookup returns, so both
        // are awaited together.
        StartApp.waitFor(() -> StartApp.texts(show).containsAll(Arrays.asList("查询密码", "80.00")));
        assertTrue(StartApp.texts(show).toString(), StartApp.texts(show).containsAll(Arrays.asList("密码水表", "1000234502", "李秀英", "80.00", "509")));
        tapEntry(show, "查询密码");
        // The valve password sits inside a longer text, so a substring is awaited before the whole
        // text is matched.
        StartApp.waitFor(() -> StartApp.texts(show).stream().anyMatch(t -> t.contains("482913")));
        assertTrue(StartApp.texts(show).contains("如果已输入密码，请直接按表上的<确定>键进行开阀;\n\n如果未输入密码，请输入6位数开阀密码：482913"));
    }

    @Test
    public void aMeterOfAnotherAccountIsToBeBoundFirstAndLoggedOutTheUserLogsIn() throws Exception {
        // This user does not hold the meter scanned below, which belongs to the 13800002222
        // account.
        StartApp.login("13800001111", "123456");
        ShowActivity show = show("QJ23010502");
        tapEntry(show, "自助抄表");
        // The bind screen starts only after a server answer, so the wait peeks without removing
        // the intent.
        StartApp.waitFor(() -> shadowOf(show).peekNextStartedActivity() != null);
        Intent bind = shadowOf(show).getNextStartedActivity();
        assertEquals(AccountAuthActivity.class.getName(), bind.getComponent().getClassName());
        // meterCode carries the account number 1000234502, not the scanned meter code QJ23010502.
        assertEquals("1000234502", bind.getStringExtra("meterCode"));
        // Another account's balance and reading stay hidden
        assertTrue(StartApp.texts(show).contains("李秀英"));
        assertFalse(StartApp.texts(show).toString(), StartApp.texts(show).contains("80.00") || StartApp.texts(show).contains("509"));

        // An empty token makes the same tap lead to the login screen instead of the bind screen.
        GlobalConfig.TOKEN = "";
        tapEntry(show, "自助抄表");
        assertEquals(LoginActivity.class.getName(), shadowOf(show).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPictureWithoutACodeAndAnotherCompanysMeterAreTurnedAway() throws Exception {
        StartApp.login("13800001111", "123456");
        // A blank picture: the scanner shows a toast and finishes with RESULT_CANCELED.
        CaptureActivity capture = scan(new Intent(), null, null);
        assertEquals("未识别到二维码", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(capture).getResultCode());
        // 青山县's meter, scanned in 临江市's app
        scan(new Intent(), null, "QS22117801");
        assertEquals("未找到该表具", ShadowToast.getTextOfLatestToast());
        // The application's list of started activities shows that no screen opened for the unknown
        // meter.
        assertNull(shadowOf(capture.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theSelfReadingAndTheStaffCheckGetTheScanBack() throws Exception {
        StartApp.login("13800001111", "123456");
        SelfReadActivity read = Robolectric.buildActivity(SelfReadActivity.class).setup().get();
        read.findViewById(R.id.img_self_qrscan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(read).getNextStartedActivityForResult();
        // Passing the self reading as caller makes the scanner return the card as its result
        // instead of starting a screen.
        CaptureActivity capture = scan(started.intent, read.getComponentName(), "QJ23010501");
        CardModel card = shadowOf(capture).getResultIntent().getParcelableExtra("card");
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        assertEquals("1000234501", card.getConsNo());
        assertEquals("张建国", card.getConsName());
        // The result is handed to the self reading directly, as the framework would deliver it
        // when the scanner finishes.
        shadowOf(read).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(capture).getResultIntent());
        // The reading 1027 shows with its unit once the returned card has been loaded.
        StartApp.waitFor(() -> StartApp.texts(read).contains("1027m³"));
        assertEquals("1000234501", ((TextView) read.findViewById(R.id.tv_common_card_num)).getText().toString());

        // The staff number on a badge fills the staff check's field
        EmployeeIdentifyActivity check = Robolectric.buildActivity(EmployeeIdentifyActivity.class).setup().get();
        check.findViewById(R.id.layoutScan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        started = shadowOf(check).getNextStartedActivityForResult();
        capture = scan(started.intent, check.getComponentName(), "GH2024001");
        // The staff check gets the scanner's own result code and intent, so a cancelled scan would
        // reach it unchanged.
        shadowOf(check).receiveResult(started.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        assertEquals("GH2024001", ((TextView) check.findViewById(R.id.et_code)).getText().toString());
    }
}

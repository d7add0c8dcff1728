/*
 * Tests OpenAccountActivity's application flow against the ServerTest server, reusing the menu,
 * photo, submit and wait helpers of TransferRenameStepsTest. The first test opens the screen from
 * the service menu, fills the form, adds all three photos, confirms the dialog and checks the
 * stored openApplies row. It then sends the same ID card again and expects the under-review
 * refusal with the row count still one. The second test submits after each field or photo is added
 * and checks the prompt for the next missing or invalid item, ending with no row kept.
 */
package com.calderio.qjcode.ui.service;

import static com.calderio.qjcode.ui.main.TransferRenameStepsTest.photo;
import static com.calderio.qjcode.ui.main.TransferRenameStepsTest.submit;
import static com.calderio.qjcode.ui.main.TransferRenameStepsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.ServerTest;
import com.calderio.qjcode.StartApp;
import com.calderio.qjcode.ui.main.TransferRenameStepsTest;
import com.google.gson.JsonObject;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The application to open an account: its form, its three photos, the confirmation, one under review. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OpenAccountActivityTest extends ServerTest {

    /**
     * Eighteen characters; the format test uses it with its last digit dropped.
     */
    private static final String ID_CARD = "330106199203041226";

    @Before
    public void setUp() throws Exception {
        StartApp.login("13800001111", "123456");
    }

    @Test
    public void anApplicationFromTheServiceMenuIsConfirmedAndKeptAndASecondOneIsRefused() throws Exception {
        // Opens the screen as a user would from the menu; the cast is needed because the helper's
        // result is not typed as this activity.
        OpenAccountActivity screen = (OpenAccountActivity) TransferRenameStepsTest.fromServiceMenu(server, "开户申请");
        // The reminder arrives asynchronously, so the form is filled only after it shows.
        waitFor(() -> text(screen, R.id.open_account_reminder).equals("请填写户主信息并上传身份证正反面及产权证照片，审核通过后3个工作日内装表通水。"));
        assertEquals("开户须知", text(screen, R.id.open_account_reminder_title));
        fillForm(screen);
        photos(screen);
        // Each slot's image view must hold a drawable once its photo is taken, which shows that
        // the preview appeared.
        for (int image : new int[]{R.id.img_heat_takephoto_l, R.id.img_heat_takephoto_r, R.id.img_heat_takephoto_t}) {
            assertNotNull(((ImageView) screen.findViewById(image)).getDrawable());
        }
        screen.findViewById(R.id.btn_common_submit).performClick();
        // The confirmation text embeds the typed name and ID card, so it must match the form's
        // data exactly.
        waitFor(() -> StartApp.texts(screen).contains("确认以王芳的身份证号" + ID_CARD + "申请开户？"));
        StartApp.clickText("确认");
        waitFor(screen::isFinishing);
        assertEquals("开户申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        JsonObject sent = server.rows("openApplies").get(0);
        // Joining the four fields into one string shows every mismatch in a single assertion
        // message.
        assertEquals("王芳/13700001234/" + ID_CARD + "/临江市西湖区文一路5号", sent.get("name").getAsString() + "/" + sent.get("tel").getAsString()
                + "/" + sent.get("idCard").getAsString() + "/" + sent.get("address").getAsString());
        for (String photo : new String[]{"idCardFrontUrl", "idCardBackUrl", "certificateUrl"}) {
            // Each photo field holds the path of a file the server kept, and that file must exist.
            assertTrue(photo, new File(sent.get(photo).getAsString()).isFile());
        }

        // While that one is under review, the same ID card is told so and nothing more is kept
        OpenAccountActivity again = Robolectric.buildActivity(OpenAccountActivity.class).setup().get();
        fillForm(again);
        photos(again);
        submit(again, "您的开户申请正在审核中，请耐心等待");
        assertFalse(again.isFinishing());
        // Still one row, so the refused application was not stored.
        assertEquals(1, server.rows("openApplies").size());
    }

    @Test
    public void eachMissingOrWrongFieldAndPhotoStopsTheApplication() throws Exception {
        OpenAccountActivity screen = Robolectric.buildActivity(OpenAccountActivity.class).setup().get();
        // Each submit expects the prompt for the first item still wrong, in this order: name,
        // phone, its format, ID card, its format, address, certificate photo, ID photos.
        submit(screen, "请输入您的姓名");
        fill(screen, R.id.open_account_name, "王芳");
        submit(screen, "请输入您的联系方式");
        // Seven digits, short of a full mobile number, so the number is refused as malformed.
        fill(screen, R.id.open_account_tel, "1370000");
        submit(screen, "请输入正确联系方式");
        fill(screen, R.id.open_account_tel, "13700001234");
        submit(screen, "请输入您的身份证号");
        // Seventeen digits, one short, so the ID card format check fails.
        fill(screen, R.id.open_account_code, "33010619920304122");
        submit(screen, "请输入正确身份证号");
        fill(screen, R.id.open_account_code, ID_CARD);
        submit(screen, "请输入您的地址");
        fill(screen, R.id.open_account_address, "临江市西湖区文一路5号");
        submit(screen, "请完善产权证照片信息!");
        // With the certificate and only one ID side added, the ID-photo check still fails because
        // the other side is missing.
        photo(screen, R.id.rl_heat_takephoto_t);
        photo(screen, R.id.rl_heat_takephoto_l);
        submit(screen, "请完善身份照片信息!");
        assertTrue(server.rows("openApplies").isEmpty());
    }

    private static void fillForm(Activity screen) {
        fill(screen, R.id.open_account_name, "王芳");
        fill(screen, R.id.open_account_tel, "13700001234");
        fill(screen, R.id.open_account_code, ID_CARD);
        fill(screen, R.id.open_account_address, "临江市西湖区文一路5号");
    }

    /** The ID card's two sides and the certificate, each from its own slot. */
    private static void photos(OpenAccountActivity screen) throws Exception {
        for (int slot : new int[]{R.id.rl_heat_takephoto_l, R.id.rl_heat_takephoto_r, R.id.rl_heat_takephoto_t}) {
            photo(screen, slot);
        }
    }

    private static void fill(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        // Trimmed so spaces around the server's text do not break the equality wait.
        return ((TextView) screen.findViewById(id)).getText().toString().trim();
    }
}

/*
 * Robolectric tests fill in the installation application form and check its warnings and the row
 * the test server stores in reportApplies. setUp logs in before each test. open() builds the form,
 * waits until its types and reminder have arrived, and answers the type picker the form shows.
 * fillCommon() fills the fields every type shares, and photo() loads each paper's picture through
 * the gallery chooser. submit() taps the send button and asserts the one toast the tap leads to.
 * last() reads the newest stored application so its fields can be compared with what was entered.
 * Pickers are answered by pick(), which finds the wheel in the latest dialog and confirms it.
 */
package com.calderio.qjcode.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.ServerTest;
import com.calderio.qjcode.StartApp;
import com.calderio.qjcode.base.BasePhotoActivity;
import com.google.gson.JsonObject;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The installation application from the home menu: types, dictionaries, photos, the checks and the
 * sending. Its pictures are decoded as in the README's start, by the native graphics.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BzApplyActivityTest extends ServerTest {

    /**
     * The form shows this text once its data has loaded; open() waits for it as the sign that the
     * form is ready.
     */
    private static final String REMINDER = "请如实填写用水信息并上传证件照片，受理后3个工作日内安排现场勘察。";

    @Before
    public void setUp() throws Exception {
        // Every test needs a logged-in user, since the form is sent on the user's behalf.
        StartApp.login("13800001111", "123456");
    }

    @Test
    public void aResidentSendsTheApplicationWithPhotosAndTheServerKeepsIt() throws Exception {
        BzApplyActivity screen = open("居民用水报装");
        assertEquals(REMINDER, text(screen, R.id.tv_self_reminder));
        // This view takes the ID number: the 18 characters entered here come back as idCard in the
        // stored row.
        fill(screen, R.id.tv_paper_apply_practicetime, "330106198005011234");
        fillCommon(screen);
        // The resident type has two paper slots, left and right, and each must hold a picture
        // before sending.
        photo(screen, R.id.tv_heat_takephoto_l, R.id.img_heat_takephoto_l);
        photo(screen, R.id.tv_heat_takephoto_r, R.id.img_heat_takephoto_r);
        submit(screen, "申请成功");
        assertTrue(screen.isFinishing());

        JsonObject sent = last();
        assertEquals("居民用水报装", sent.get("busyTypeName").getAsString());
        assertEquals("330106198005011234", sent.get("idCard").getAsString());
        // "20" comes from DN20, picked in fillCommon().
        assertEquals("20", sent.get("caliber").getAsString());
        // "1" comes from 居民生活用水, picked in fillCommon().
        assertEquals("1", sent.get("waterType").getAsString());
        assertEquals("西湖区", sent.get("projectAreaName").getAsString());
        // Both papers of the type, each with the file the upload stored
        for (int i = 0; i < 2; i++) {
            // Each paper is dataDetailList[i], and its first item's dataUrl is the path where the
            // upload was stored.
            String url = sent.getAsJsonArray("dataDetailList").get(i).getAsJsonObject().getAsJsonArray("dataItemList").get(0).getAsJsonObject().get("dataUrl").getAsString();
            // isFile() proves the server really stored the uploaded file and not just a name.
            assertTrue(url, new File(url).isFile());
        }
    }

    @Test
    public void anEnterpriseSendsItsCreditCodeTradeTypeAndLicence() throws Exception {
        BzApplyActivity screen = open("非居民用水报装");
        fillCommon(screen);
        click(screen, R.id.tv_paper_apply_business);
        // The choice of use decides which further fields show.
        pick("非居民生活用水");
        // Only the non-resident use asks for its trade type
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bz_fjyslb_ll).getVisibility());
        click(screen, R.id.tv_paper_apply_fjyslb);
        pick("工业用水");
        // The non-resident type has one paper slot, the licence, as the stored dataName shows.
        photo(screen, R.id.tv_heat_takephoto_x, R.id.img_heat_takephoto_x);
        // With all else filled, the missing credit code is the only check left to fail.
        submit(screen, "请填写统一社会信用代码");
        fill(screen, R.id.tv_paper_apply_shxydm, "91330106MA2XXXXX0K");
        submit(screen, "申请成功");

        JsonObject sent = last();
        assertEquals("91330106MA2XXXXX0K", sent.get("creditCode").getAsString());
        // "22" is the code the form sends for 工业用水.
        assertEquals("22", sent.get("tradeType").getAsString());
        assertEquals("营业执照", sent.getAsJsonArray("dataDetailList").get(0).getAsJsonObject().get("dataName").getAsString());
    }

    @Test
    public void eachMissingOrWrongFieldStopsTheSendingWithItsWarning() throws Exception {
        // The row count before the test; the last line checks that no warning let anything
        // through.
        int before = server.rows("reportApplies").size();
        BzApplyActivity screen = open("居民用水报装");
        // Each submit shows only the first failing check, so this chain fixes the order:
        // agreement, ID number, phone, names, address, caliber, area, households, use.
        submit(screen, "请同意协议！");
        ((CheckBox) screen.findViewById(R.id.cbox_transfer)).setChecked(true);
        submit(screen, "请输入正确的身份证号");
        // 17 digits are refused just like an empty ID number.
        fill(screen, R.id.tv_paper_apply_practicetime, "33010619800501123");
        submit(screen, "请输入正确的身份证号");
        fill(screen, R.id.tv_paper_apply_practicetime, "330106198005011234");
        // A 7-digit phone number is refused.
        fill(screen, R.id.et_paper_apply_linkphone, "1380000");
        submit(screen, "请填写正确的电话号码");
        fill(screen, R.id.et_paper_apply_linkphone, "13800001111");
        submit(screen, "请填写客户名称");
        fill(screen, R.id.et_paper_apply_username, "张建国");
        submit(screen, "请填写联系人名称");
        fill(screen, R.id.et_paper_apply_linkname, "张建国");
        submit(screen, "请填写用水地址");
        fill(screen, R.id.et_paper_apply_proname, "文三路100号");
        submit(screen, "请选择水表口径");
        caliber(screen, "DN15");
        submit(screen, "请填写用水建筑面积");
        fill(screen, R.id.tv_paper_apply_proaddress, "90");
        submit(screen, "请填写用水户数");
        fill(screen, R.id.et_paper_apply_detailaddress, "1");
        submit(screen, "请选择用水类别");
        // A form whose type picker was cancelled wants a type
        BzApplyActivity untyped = Robolectric.buildActivity(BzApplyActivity.class).setup().get();
        StartApp.waitFor(() -> StartApp.texts(untyped).contains("业务类型") && text(untyped, R.id.tv_self_reminder).equals(REMINDER));
        StartApp.clickText("取消");
        ((CheckBox) untyped.findViewById(R.id.cbox_transfer)).setChecked(true);
        // With every other field empty, the type warning comes before the ID number's, so the type
        // is checked right after the agreement.
        submit(untyped, "请选择业务类型");
        assertEquals(before, server.rows("reportApplies").size());
    }

    /** The form once its types have come, the type picker it opens answered with that type. */
    private BzApplyActivity open(String type) throws Exception {
        // Building the form makes it fetch its types and open the type picker.
        BzApplyActivity screen = Robolectric.buildActivity(BzApplyActivity.class).setup().get();
        // Waits for both the type label and the reminder, since they arrive in different replies.
        StartApp.waitFor(() -> StartApp.texts(screen).contains("业务类型") && text(screen, R.id.tv_self_reminder).equals(REMINDER));
        pick(type);
        // The chosen type shows in the form's type field once the picker is confirmed.
        assertEquals(type, text(screen, R.id.tv_paper_apply_type));
        return screen;
    }

    /**
     * Leaves out the ID number, credit code, trade type, type and photos, which differ by type and
     * are filled by each test.
     */
    private static void fillCommon(BzApplyActivity screen) throws Exception {
        fill(screen, R.id.et_paper_apply_username, "张建国");
        fill(screen, R.id.et_paper_apply_linkname, "张建国");
        fill(screen, R.id.et_paper_apply_linkphone, "13800001111");
        fill(screen, R.id.et_paper_apply_proname, "文三路100号2幢301室");
        fill(screen, R.id.tv_paper_apply_proaddress, "90");
        fill(screen, R.id.et_paper_apply_detailaddress, "1");
        caliber(screen, "DN20");
        // The use is picked after the caliber; both are pickers, and each pick() confirms its own
        // dialog before the next opens.
        click(screen, R.id.tv_paper_apply_business);
        pick("居民生活用水");
        ((CheckBox) screen.findViewById(R.id.cbox_transfer)).setChecked(true);
    }

    private static String text(BzApplyActivity screen, int id) {
        // Trimmed so padding around the shown text does not affect comparisons.
        return ((TextView) screen.findViewById(id)).getText().toString().trim();
    }

    /** Taps the view and lets the screen answer (its click listeners take one tap at a time). */
    static void click(android.app.Activity screen, int id) {
        // Idling the main looper after the click lets the screen handle the tap before the next
        // one.
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void fill(BzApplyActivity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static void submit(BzApplyActivity screen, String toast) throws Exception {
        // Clears earlier toasts so the wait below ends only on the toast from this tap.
        ShadowToast.reset();
        click(screen, R.id.btn_common_submit);
        StartApp.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The exact text is compared, so a different failing check shows up as a mismatch.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Taps the slot's button, chooses 从相册选择 and answers the gallery with a picture, as a user
     * does; waits for the compressed, stamped upload to replace the slot's empty image.
     */
    private static void photo(BzApplyActivity screen, int button, int image) throws Exception {
        // The empty drawable is kept to compare by identity: the slot counts as filled once its
        // image object changes.
        Drawable empty = ((ImageView) screen.findViewById(image)).getDrawable();
        click(screen, button);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 64 × 48 JPEG is enough for the form to decode, compress and stamp.
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // nanoTime gives each call its own Uri, so two slots' pictures do not share one registered
        // stream.
        Uri picture = Uri.parse("content://media/external/images/media/" + System.nanoTime());
        // The shadow content resolver hands these JPEG bytes to the form when it opens the Uri.
        shadowOf(screen.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(jpeg.toByteArray()));
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picture));
        // The upload replaces the slot's image only after the server replies, hence the wait.
        StartApp.waitFor(() -> ((ImageView) screen.findViewById(image)).getDrawable() != empty);
    }

    /** A picture from the gallery, as the TakePhoto stand-in hands it over: a file, compressed. */
    static void takePhoto(BasePhotoActivity<?> screen) throws Exception {
        // Writes the JPEG to the screen's cache and passes it to takeSuccess with the same file as
        // both original and compressed path, with no gallery involved.
        File file = new File(screen.getCacheDir(), System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        TImage image = new TImage(file.getPath());
        image.setCompressPath(file.getPath());
        screen.takeSuccess(new TResult(new ArrayList<>(Arrays.asList(image))));
    }

    /**
     * Taps the caliber until its own picker (用水口径) is over the screen, as before the
     * dictionary's reply a tap only warns, then chooses the option.
     */
    private static void caliber(BzApplyActivity screen, String option) throws Exception {
        // Before the dictionary's reply a tap only warns, so the lambda taps again on each round
        // until a showing dialog holds the 用水口径 title.
        StartApp.waitFor(() -> {
            click(screen, R.id.tv_paper_apply_sbkj);
            Dialog picker = ShadowDialog.getLatestDialog();
            return picker.isShowing() && StartApp.find(picker.getWindow().getDecorView(), "用水口径") != null;
        });
        pick(option);
    }

    /** Chooses the option on the wheel of the picker over the screen; fails when it isn't there. */
    static void pick(String option) {
        // Takes the first NumberPicker found in the latest dialog's views; with none found, the
        // calls below fail.
        NumberPicker wheel = wheel(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        List<String> options = Arrays.asList(wheel.getDisplayedValues());
        assertTrue(option + " not in " + options, options.contains(option));
        // The option's index in the displayed values is used as the wheel value, which matches
        // only when the wheel's values start at 0.
        wheel.setValue(options.indexOf(option));
        // 确定 confirms the picker with the chosen value.
        StartApp.clickText("确定");
    }

    private static NumberPicker wheel(View view) {
        // Depth-first search: the view itself, then each child in turn, stopping at the first
        // picker; null when the tree has none.
        NumberPicker found = view instanceof NumberPicker ? (NumberPicker) view : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = wheel(((ViewGroup) view).getChildAt(i));
        }
        return found;
    }

    private JsonObject last() {
        List<JsonObject> rows = server.rows("reportApplies");
        // The newest stored application; it fails on an empty table, since get(-1) is out of
        // range.
        return rows.get(rows.size() - 1);
    }
}

/*
 * Tests the service application forms: heating certification, the epidemic price, water stop,
 * meter move, account cancellation, fault repair, burst report and water-use change. Each form is
 * opened by open(), which builds the activity and waits until its reminder, its card number and,
 * for every form except the heating one, its busy token are present. photo() taps a slot,
 * dismisses the source dialog, hands the activity a JPEG through takeSuccess and polls a condition
 * that shows the upload finished. submit() taps the common submit button and waits for one exact
 * toast. last() checks the newest businesses row for its type, account, phone and status.
 */
package com.calderio.qjcode.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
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

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The service applications with their photos, each kept by the stand-in for my business. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ServiceApplicationsTest extends ServerTest {

    @Before
    public void setUp() throws Exception {
        StartApp.login("13800001111", "123456");
    }

    @Test
    public void aHeatingCertificationIsSentWithBothIdPhotosAndThenShownAsSubmitted() throws Exception {
        HeatingCertificationActivity screen = open(HeatingCertificationActivity.class, "采暖认定须知");
        // Before anything is sent, the account's status reads as not submitted.
        StartApp.waitFor(() -> text(screen, R.id.tv_heat_status).equals("未提交"));
        assertEquals("未提交", text(screen, R.id.tv_heat_status));
        fill(screen, R.id.et_heat_name, "张建国");
        fill(screen, R.id.et_heat_phone, "13800001111");
        // The heating form's upload counts as done once its image view shows the picture, so
        // drawn() is the condition instead of a stored path field.
        photo(screen, R.id.rl_heat_takephoto_l, () -> drawn(screen, R.id.img_heat_takephoto_l));
        photo(screen, R.id.rl_heat_takephoto_r, () -> drawn(screen, R.id.img_heat_takephoto_r));
        submit(screen, "申请已提交");
        assertTrue(screen.isFinishing());
        // The newest kept row must be this certification for the default account.
        JsonObject sent = last("采暖认定", "1000234501");
        assertEquals("张建国", sent.get("linkName").getAsString());
        // The stored photo path points to a file the server kept.
        assertTrue(new File(sent.get("identifyUrl2").getAsString()).isFile());

        // Opened again: the account's certification is submitted, the form locked
        HeatingCertificationActivity again = open(HeatingCertificationActivity.class, "采暖认定须知");
        // Opened again, the status comes back as submitted, and the name is filled in and
        // disabled.
        StartApp.waitFor(() -> text(again, R.id.tv_heat_status).equals("已提交"));
        assertEquals("张建国", text(again, R.id.et_heat_name));
        assertFalse(again.findViewById(R.id.et_heat_name).isEnabled());
        // Submitting the locked form gives the duplicate refusal.
        submit(again, "已经申请，请勿重复提交");
    }

    @Test
    public void theEpidemicPriceIsForNonResidentsAndIsCheckedBeforeItIsSent() throws Exception {
        // The resident default account is turned away as the form opens
        Activity resident = Robolectric.buildActivity(EspriceApplyActivity.class).setup().get();
        StartApp.waitFor(resident::isFinishing);
        assertEquals("仅限非居用户申请", ShadowToast.getTextOfLatestToast());

        // Changing the server's user row moves the default account to another number, which the
        // forms then load.
        server.rows("users").get(0).addProperty("defaultConsNo", "1000234503");
        // The count before the loop lets the end check that only one of the two sends was kept.
        int before = server.rows("businesses").size();
        for (int i = 0; i < 2; i++) {
            EspriceApplyActivity screen = open(EspriceApplyActivity.class, "仅限非居民用户申请，请上传营业执照及相关证明。");
            assertEquals("1000234503", text(screen, R.id.tv_common_card_num));
            click(screen, R.id.et_apply_hylx);
            // The trade type is chosen on its wheel dialog; the sent row later carries tradeCode
            // 22 for it.
            pick("工业用水");
            fill(screen, R.id.et_apply_id, "330106198005011234");
            fill(screen, R.id.et_phone, "张建国");
            check(screen);
            // This form's three slots count as uploaded once the activity's public path fields are
            // set.
            photo(screen, R.id.tv_self_takephotoname1, () -> stored(screen, "heatPhotoLocalPathL"));
            photo(screen, R.id.tv_self_takephotoname2, () -> stored(screen, "heatPhotoLocalPathM"));
            photo(screen, R.id.tv_self_takephotoname3, () -> stored(screen, "heatPhotoLocalPathR"));
            // The stand-in's status check lets the first through and refuses the second while it is under way
            submit(screen, i == 0 ? "申请已提交" : "该户号的疫期价申请正在办理中");
        }
        // The newest row belongs to the first send, the accepted one.
        JsonObject sent = last("疫期价申请", "1000234503");
        assertEquals("22", sent.get("tradeCode").getAsString());
        assertEquals("13800001111", sent.get("accountPhone").getAsString());
        assertTrue(new File(sent.get("meterPhoto3").getAsString()).isFile());
        // Only one row was added across the two sends.
        assertEquals(before + 1, server.rows("businesses").size());
    }

    @Test
    public void stoppingTheWaterTakesTwoPhotosAndTheDateChosen() throws Exception {
        WaterUserActivity screen = open(WaterUserActivity.class, "请上传身份证正反面照片并选择停水日期。");
        // The phone field starts filled with the login phone.
        assertEquals("13800001111", text(screen, R.id.et_phone));
        twoPhotos(screen, R.id.img_card_takephoto_l, R.id.img_card_takephoto_r);
        // Opens the date dialog and accepts its current date; the sent changeTime only has to be
        // set.
        click(screen, R.id.tv_time);
        StartApp.clickText("确定");
        check(screen);
        submit(screen, "申请已提交");
        JsonObject sent = last("停水保户", "1000234501");
        assertEquals("张建国", sent.get("linkman").getAsString());
        assertTrue(sent.get("changeTime").getAsLong() > 0);
        assertTrue(new File(sent.get("urlBack").getAsString()).isFile());
    }

    @Test
    public void movingTheMeterTakesTwoPhotos() throws Exception {
        ShiftActivity screen = open(ShiftActivity.class, "请上传身份证及表位现场照片。");
        // This form's slots are its text views; the upload is still judged by the stored path
        // fields.
        twoPhotos(screen, R.id.tv_card_takephoto_l, R.id.tv_card_takephoto_r);
        check(screen);
        submit(screen, "申请已提交");
        // The url field points to a file the server kept.
        assertTrue(new File(last("移表申请", "1000234501").get("url").getAsString()).isFile());
    }

    @Test
    public void cancellingTheAccountTakesItsReasonAndTwoPhotos() throws Exception {
        WithdrawalActivity screen = open(WithdrawalActivity.class, "销户前请结清全部水费。");
        check(screen);
        // The reason is checked before the photos.
        submit(screen, "请先填写销户原因！");
        fill(screen, R.id.et_message_content, "房屋出售");
        submit(screen, "请上传相应照片");
        twoPhotos(screen, R.id.img_card_takephoto_l, R.id.img_card_takephoto_r);
        submit(screen, "申请已提交");
        assertEquals("房屋出售", last("撤表销户", "1000234501").get("remark").getAsString());
    }

    @Test
    public void aFaultIsReportedOnceWhileItsRepairIsUnderWay() throws Exception {
        int before = server.rows("businesses").size();
        // The first pass is accepted and the second refused while the first repair is under way;
        // each pass first shows the missing-reason prompt.
        for (String reply : new String[]{"申请已提交", "该户号的故障报修正在办理中"}) {
            FaultRepairActivity screen = open(FaultRepairActivity.class, "请描述故障现象，维修人员将与您联系。");
            check(screen);
            submit(screen, "请填写故障报修原因");
            fill(screen, R.id.et_message_content, "水表漏水");
            submit(screen, reply);
        }
        assertEquals("水表漏水", last("故障报修", "1000234501").get("remark").getAsString());
        // One row was added across both passes.
        assertEquals(before + 1, server.rows("businesses").size());
    }

    @Test
    public void aBurstIsReportedWithWhereAndWhatHappened() throws Exception {
        BurstActivity screen = open(BurstActivity.class, "发现爆管请远离积水区域，抢修热线24小时值守。");
        // The address is filled in asynchronously; waiting for it makes the blanking below come
        // after it.
        StartApp.waitFor(() -> text(screen, R.id.et_address).length() > 0);
        // With the agreement box unticked, the agreement prompt comes first, before any field
        // check.
        submit(screen, "请同意协议！");
        check(screen);
        fill(screen, R.id.et_address, "");
        submit(screen, "请填写地址");
        fill(screen, R.id.et_address, "文三路与学院路口");
        submit(screen, "请填写险情描述");
        fill(screen, R.id.et_message_content, "路面冒水");
        submit(screen, "申请已提交");
        JsonObject sent = last("爆管抢险", "1000234501");
        assertEquals("文三路与学院路口", sent.get("address").getAsString());
        assertEquals("路面冒水", sent.get("remark").getAsString());
    }

    @Test
    public void theWaterUseChangeTakesTheNewUseFromItsPickerAndPhotosFromItsGrid() throws Exception {
        WaterQualityActivity screen = open(WaterQualityActivity.class, "变更用水性质须如实申报用途，经现场核实后生效。");
        // The current water use is taken from the account and is residential here.
        assertEquals("居民生活用水", text(screen, R.id.et_old_quality));
        // Its notice opens the reminder on a page of its own
        click(screen, R.id.tv_transfer_notice);
        // The notice click starts another screen, which StartApp.next returns.
        Activity notice = StartApp.next();
        assertTrue(notice instanceof ShowWebTxtActivity);
        assertTrue(shows(notice, "用水变更须知") && shows(notice, "变更用水性质须如实申报用途，经现场核实后生效。"));

        check(screen);
        submit(screen, "请上传相应照片");
        // Two pictures at once from the grid's add cell
        shadowOf(Looper.getMainLooper()).idle();
        // Item 0 among the grid's image views is tapped as the add cell, and the source dialog it
        // raises is dismissed.
        withId(screen.findViewById(R.id.ll_paper_apply_photo), R.id.photo_item_img).get(0).performClick();
        ShadowDialog.getLatestDialog().dismiss();
        // Both files are handed over in one TResult; the wait for three image items in the grid
        // marks them as added.
        screen.takeSuccess(new TResult(new ArrayList<>(Arrays.asList(picture(screen), picture(screen)))));
        StartApp.waitFor(() -> withId(screen.findViewById(R.id.ll_paper_apply_photo), R.id.photo_item_img).size() == 3);
        fill(screen, R.id.et_message_content, "改为商铺经营");
        submit(screen, "请选择你要变更的用水性质");
        click(screen, R.id.tv_new_quality);
        pick("居民生活用水");
        // Choosing the same use as the current one is refused before sending.
        submit(screen, "新用水性质与原用水性质相同");
        click(screen, R.id.tv_new_quality);
        pick("非居民生活用水");
        submit(screen, "申请已提交");
        JsonObject sent = last("用水变更", "1000234501");
        // The non-residential choice is sent as waterType 2.
        assertEquals("2", sent.get("waterType").getAsString());
        // The two pictures' paths are sent in one url field, joined by commas.
        assertEquals(2, sent.get("url").getAsString().split(",").length);
    }

    @Test
    public void theFormsCheckTheirInputBeforeSending() throws Exception {
        int before = server.rows("businesses").size();
        HeatingCertificationActivity heating = open(HeatingCertificationActivity.class, "采暖认定须知");
        StartApp.waitFor(() -> text(heating, R.id.tv_heat_status).equals("未提交"));
        // The heating form checks empty fields first, then the phone format, then the photos.
        submit(heating, "请完善信息!");
        fill(heating, R.id.et_heat_name, "张建国");
        fill(heating, R.id.et_heat_phone, "1380000");
        submit(heating, "请输入正确联系方式");
        fill(heating, R.id.et_heat_phone, "13800001111");
        submit(heating, "请完善照片信息!");

        WaterUserActivity stop = open(WaterUserActivity.class, "请上传身份证正反面照片并选择停水日期。");
        // The water-stop form checks the agreement first, then the phone format, the photos and
        // finally the date.
        submit(stop, "请同意协议！");
        check(stop);
        fill(stop, R.id.et_phone, "1380000");
        submit(stop, "请填写正确的电话号码");
        fill(stop, R.id.et_phone, "13800001111");
        submit(stop, "请上传相应照片");
        twoPhotos(stop, R.id.img_card_takephoto_l, R.id.img_card_takephoto_r);
        submit(stop, "请填写申请变更时间");

        server.rows("users").get(0).addProperty("defaultConsNo", "1000234503");
        EspriceApplyActivity price = open(EspriceApplyActivity.class, "仅限非居民用户申请，请上传营业执照及相关证明。");
        assertEquals("1000234503", text(price, R.id.tv_common_card_num));
        submit(price, "请同意协议！");
        check(price);
        // Seventeen digits fail the ID format check.
        fill(price, R.id.et_apply_id, "33010619800501123");
        submit(price, "请输入正确的身份证号");
        fill(price, R.id.et_apply_id, "330106198005011234");
        submit(price, "请上传对应照片");
        // None of the refused sends added a business row.
        assertEquals(before, server.rows("businesses").size());
    }

    /** The screen once the reminder its form shows (the heating one: its title) and the account it fills in have come. */
    private static <T extends Activity> T open(Class<T> type, String reminder) throws Exception {
        T screen = Robolectric.buildActivity(type, new Intent()).setup().get();
        // Forms with a tv_self_reminder view show their reminder there; otherwise the heating
        // title view is read.
        int shown = screen.findViewById(R.id.tv_self_reminder) != null ? R.id.tv_self_reminder : R.id.tv_heating_reminder_title;
        View card = screen.findViewById(R.id.tv_common_card_num);
        // The forms but the heating one send with the busy token the server gave them as they opened
        boolean token = !(screen instanceof HeatingCertificationActivity);
        // Where the form has a card-number view, it must hold only digits, which means the account
        // number has been filled in.
        StartApp.waitFor(() -> text(screen, shown).trim().equals(reminder) && (card == null || text(screen, R.id.tv_common_card_num).matches("\\d+"))
                && (!token || StartApp.hasBusyToken(screen)));
        assertEquals(reminder, text(screen, shown).trim());
        return screen;
    }

    private static boolean shows(Activity screen, String text) {
        return StartApp.texts(screen).stream().anyMatch(shown -> shown.trim().equals(text));
    }

    private JsonObject last(String typeName, String consNo) {
        List<JsonObject> rows = server.rows("businesses");
        // Only the last row is checked, so each caller must call this right after its own send.
        JsonObject row = rows.get(rows.size() - 1);
        assertEquals(typeName, row.get("typeName").getAsString());
        assertEquals(consNo, row.get("consNo").getAsString());
        assertEquals("13800001111", row.get("mobile").getAsString());
        // Every new application row is expected to hold serviceStatus 1.
        assertEquals(1, row.get("serviceStatus").getAsInt());
        return row;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static boolean drawn(Activity screen, int id) {
        return ((ImageView) screen.findViewById(id)).getDrawable() != null;
    }

    /** Types into the field (or the EditText of a MaxLengEdiText). */
    private static void fill(Activity screen, int id, String text) {
        View field = screen.findViewById(id);
        ((TextView) (field instanceof TextView ? field : StartApp.find(field, null))).setText(text);
    }

    private static void check(Activity screen) {
        ((CheckBox) screen.findViewById(R.id.cbox_transfer)).setChecked(true);
    }

    /** Taps the view and lets the screen answer (its click listeners take one tap at a time). */
    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void submit(Activity screen, String toast) throws Exception {
        ShadowToast.reset();
        click(screen, R.id.btn_common_submit);
        // The wait is for this exact text, so a different earlier toast does not end it.
        StartApp.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** The two slots, each done once the screen holds the stored path of its upload. */
    private static void twoPhotos(BasePhotoActivity<?> screen, int left, int right) throws Exception {
        photo(screen, left, () -> stored(screen, "heatPhotoLocalPathL"));
        photo(screen, right, () -> stored(screen, "heatPhotoLocalPathR"));
    }

    private static boolean stored(Activity screen, String field) {
        try {
            // getField sees only public fields, its own or inherited, and a missing field fails
            // the test as an AssertionError.
            return screen.getClass().getField(field).get(screen) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the slot, which offers camera or gallery, and answers with a picked picture; waits for its upload. */
    private static void photo(BasePhotoActivity<?> screen, int slot, BooleanSupplier uploaded) throws Exception {
        click(screen, slot);
        // The source dialog is dismissed and the picture goes straight to takeSuccess, the
        // callback a completed pick reaches.
        ShadowDialog.getLatestDialog().dismiss();
        screen.takeSuccess(new TResult(new ArrayList<>(Arrays.asList(picture(screen)))));
        StartApp.waitFor(uploaded);
        assertTrue(uploaded.getAsBoolean());
    }

    /** A picture as the TakePhoto stand-in hands it over: a file, compressed. */
    private static TImage picture(Activity screen) throws Exception {
        // nanoTime in the name keeps pictures made one after another from sharing a file.
        File file = new File(screen.getCacheDir(), System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A small real JPEG, so the upload has readable image bytes.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return new TImage(file.getPath());
    }

    /** Chooses the option on the wheel of the picker over the screen. */
    private static void pick(String option) {
        NumberPicker wheel = (NumberPicker) withType(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class);
        // The wheel's value is the option's index among its displayed values; an option that is
        // not there gives -1.
        wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(option));
        StartApp.clickText("确定");
    }

    private static View withType(View view, Class<?> type) {
        View found = type.isInstance(view) ? view : null;
        // A depth-first search that stops at the first view of the type, the root included.
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = withType(((ViewGroup) view).getChildAt(i), type);
        }
        return found;
    }

    private static List<View> withId(View view, int id) {
        List<View> found = new ArrayList<>();
        // Collects every view with the id, the root included, in depth-first order.
        if (view.getId() == id) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(withId(((ViewGroup) view).getChildAt(i), id));
        }
        return found;
    }
}

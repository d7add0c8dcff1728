/*
 * Walks a transfer through its screens: the certificate and kind on TransferRenameActivity, one or
 * more owners on TransNameAddPropertyActivity and their list, the new ID on
 * TransferRenameStep2Activity and the meter reading on TransferRenameStep3Activity. It then checks
 * the server's transferApplies row and the record screens. A rename sends straight from the owners
 * list. Other tests start single steps with a TransferRenamEntity extra and walk their checks
 * through toasts. fromServiceMenu, submit, photo and waitFor are public static for other tests.
 */
package com.calderio.qjcode.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.ServerTest;
import com.calderio.qjcode.StartApp;
import com.calderio.qjcode.base.BasePhotoActivity;
import com.calderio.qjcode.server.Server;
import com.calderio.qjcode.ui.model.TransferRenamEntity;
import com.calderio.qjcode.ui.service.TransferRenameActivity;
import com.calderio.qjcode.utils.PreferencesUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A transfer from the service menu: the certificate, the owners, the ID, the meter, the records; a rename. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TransferRenameStepsTest extends ServerTest {

    /**
     * The reminder that the transfer screen and its notice page must both show, compared trimmed.
     */
    private static final String NOTICE = "过户需上传不动产权证书、新产权人身份证及当前水表读数照片，资料确认后请结清欠费。";

    @Before
    public void setUp() throws Exception {
        // Logs in only; the main screen is started only through fromServiceMenu.
        StartApp.login("13800001111", "123456");
    }

    @Test
    public void aTransferGoesThroughItsStepsToTheServerAndShowsInTheRecords() throws Exception {
        // fromServiceMenu asserts that the entry did not lead to login.
        BasePhotoActivity<?> screen = (BasePhotoActivity<?>) fromServiceMenu(server, "过户申请");
        assertTrue(screen instanceof TransferRenameActivity);
        // The reminder arriving marks the account's data as loaded, which the next check reads.
        waitFor(() -> StartApp.texts(screen).stream().anyMatch(text -> text.trim().equals(NOTICE)));
        assertTrue(StartApp.texts(screen).containsAll(Arrays.asList("1000234501", "张建国", "临江市西湖区文三路100号2幢301室")));
        // 《办理须知》 shows the reminder under its title
        click(screen, R.id.tv_transfer_notice);
        Activity notice = StartApp.next();
        assertTrue(StartApp.texts(notice).contains("过户须知") && StartApp.texts(notice).stream().anyMatch(text -> text.trim().equals(NOTICE)));
        // Certificate picture, then transfer as the kind, then the agreement; submit then leads to
        // the first owner.
        photo(screen, R.id.img_transfer_certificate);
        click(screen, R.id.rdb_transfer);
        click(screen, R.id.cbox_transfer);
        click(screen, R.id.btn_common_submit);

        BasePhotoActivity<?> owner = (BasePhotoActivity<?>) StartApp.next();
        fill(owner, R.id.et_transfer_name, "李明");
        fill(owner, R.id.et_transfer_phone, "13900002222");
        fill(owner, R.id.et_transfer_card, "330106199001011234");
        photo(owner, R.id.rl_heat_takephoto_l);
        // save with null asserts that no toast was shown, so the owner's checks passed.
        save(owner, null);
        Activity owners = StartApp.next();
        assertTrue(StartApp.texts(owners).containsAll(Arrays.asList("产权人1资料", "李明", "13900002222", "1张")));
        // A second owner, added from the list
        StartApp.find(owners.getWindow().getDecorView(), "添加").performClick();
        Intent adding = shadowOf(owners).getNextStartedActivity();
        BasePhotoActivity<?> second = (BasePhotoActivity<?>) Robolectric.buildActivity(TransNameAddPropertyActivity.class, adding).setup().get();
        fill(second, R.id.et_transfer_name, "王丽");
        fill(second, R.id.et_transfer_phone, "13900003333");
        fill(second, R.id.et_transfer_card, "330106199202021235");
        photo(second, R.id.rl_heat_takephoto_l);
        save(second, null);
        // The second owner's result is handed back by hand, and 100 ms of looper time lets the
        // list refresh.
        shadowOf(owners).receiveResult(adding, Activity.RESULT_OK, shadowOf(second).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(StartApp.texts(owners).contains("产权人2资料"));
        click(owners, R.id.btn_common_submit);

        BasePhotoActivity<?> id = (BasePhotoActivity<?>) StartApp.next();
        assertTrue(id instanceof TransferRenameStep2Activity);
        fill(id, R.id.et_transfer_card, "330106199001011234");
        // Both sides of the ID card, the left and right slots.
        photo(id, R.id.rl_transfer_takephoto_l);
        photo(id, R.id.rl_transfer_takephoto_r);
        click(id, R.id.btn_common_submit);

        BasePhotoActivity<?> meter = (BasePhotoActivity<?>) StartApp.next();
        // 1030 is above the last reading of 1027 that the meter step compares with, so this send
        // passes.
        fill(meter, R.id.et_transfer_read, "1030");
        photo(meter, R.id.rl_self_takephoto);
        submit(meter, "申请成功");
        Activity done = StartApp.next();
        assertTrue(StartApp.texts(done).contains("完成过户"));
        // The first row, as no transfer was sent before in this test.
        JsonObject sent = server.rows("transferApplies").get(0);
        JsonObject first = sent.getAsJsonArray("userInfoOwners").get(0).getAsJsonObject();
        // One join checks seven values at once: account, kind 1 for a transfer, reading, typeId,
        // ID number and both owners' names in order.
        assertEquals("1000234501/1/1030/8/330106199001011234/李明/王丽", String.join("/", sent.get("consNo").getAsString(),
                sent.get("infoType").getAsString(), sent.get("meterReading").getAsString(), sent.get("typeId").getAsString(),
                sent.get("identifyNum").getAsString(), first.get("ownerName").getAsString(),
                sent.getAsJsonArray("userInfoOwners").get(1).getAsJsonObject().get("ownerName").getAsString()));
        // Each picture field names a file that exists on disk.
        for (JsonElement photo : Arrays.asList(sent.get("housePropertyUrl"), sent.get("identifyUrl1"), sent.get("identifyUrl2"),
                sent.get("meterReadingUrl"), first.get("idPositive"))) {
            assertTrue(photo.getAsString(), new File(photo.getAsString()).isFile());
        }

        // The done screen's button opens the records, which should hold one row after the wait.
        click(done, R.id.btn_common_submit);
        MyTransferRenameActivity records = (MyTransferRenameActivity) StartApp.next();
        waitFor(() -> records.rvCommont.getChildCount() == 1);
        // The records show the owners' names and the address masked.
        assertTrue(StartApp.texts(records).containsAll(Arrays.asList("张建国", "李*、王*", "1000234501", "临江市西湖区****", "过户")));
        records.rvCommont.getChildAt(0).performClick();
        Activity detail = StartApp.next();
        assertTrue(StartApp.texts(detail).containsAll(Arrays.asList("过户", "1030", "李*", "13900002222", "330106199001011234")));

        // While it runs, the account can't start another
        BasePhotoActivity<?> again = Robolectric.buildActivity(TransferRenameActivity.class).setup().get();
        photo(again, R.id.img_transfer_certificate);
        click(again, R.id.rdb_transfer);
        click(again, R.id.cbox_transfer);
        submit(again, "过户申请正在进行中");
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void aRenameIsSentFromItsOwnersList() throws Exception {
        BasePhotoActivity<?> screen = Robolectric.buildActivity(TransferRenameActivity.class).setup().get();
        photo(screen, R.id.img_transfer_certificate);
        // rdb_rename picks a rename on the same first screen.
        click(screen, R.id.rdb_rename);
        click(screen, R.id.cbox_transfer);
        click(screen, R.id.btn_common_submit);
        BasePhotoActivity<?> owner = (BasePhotoActivity<?>) StartApp.next();
        fill(owner, R.id.et_transfer_name, "张建华");
        fill(owner, R.id.et_transfer_phone, "13900002222");
        fill(owner, R.id.et_transfer_card, "330106198005011234");
        photo(owner, R.id.rl_heat_takephoto_l);
        save(owner, null);
        Activity owners = StartApp.next();
        waitFor(() -> StartApp.hasBusyToken(owners));
        // The send goes from the owners list, so no ID or meter step follows.
        submit(owners, "申请成功");
        assertTrue(StartApp.texts(StartApp.next()).contains("更名完成"));
        // infoType 0 marks the rename, against 1 for a transfer.
        assertEquals("0", server.rows("transferApplies").get(0).get("infoType").getAsString());
    }

    @Test
    public void theCertificateAgreementAndOwnerAreCheckedBeforeGoingOn() throws Exception {
        BasePhotoActivity<?> screen = Robolectric.buildActivity(TransferRenameActivity.class).setup().get();
        // With no certificate, this is the first check shown.
        submit(screen, "请上传不动产权证书");
        photo(screen, R.id.img_transfer_certificate);
        click(screen, R.id.rdb_transfer);
        submit(screen, "请同意协议！");
        assertNull(shadowOf(screen).getNextStartedActivity());

        // The owner screen is built with an entity of kind 1 and isFirst set.
        TransferRenamEntity entity = new TransferRenamEntity();
        entity.setInfoType("1");
        BasePhotoActivity<?> owner = Robolectric.buildActivity(TransNameAddPropertyActivity.class,
                new Intent().putExtra("entity", entity).putExtra("isFirst", true)).setup().get();
        // save shows one toast per missing item, in order: picture, name, phone format, ID number.
        save(owner, "请先上传资料");
        photo(owner, R.id.rl_heat_takephoto_l);
        save(owner, "请填写产权人名称");
        fill(owner, R.id.et_transfer_name, "李明");
        // Seven digits fail the mobile format.
        fill(owner, R.id.et_transfer_phone, "1390000");
        save(owner, "请填写正确的手机号码");
        fill(owner, R.id.et_transfer_phone, "13900002222");
        save(owner, "请填写证件号码");
        assertNull(shadowOf(owner).getNextStartedActivity());
    }

    @Test
    public void theIdAndTheReadingAreCheckedAgainstTheLastReadingBeforeSending() throws Exception {
        TransferRenamEntity entity = new TransferRenamEntity();
        entity.setInfoType("1");
        BasePhotoActivity<?> id = Robolectric.buildActivity(TransferRenameStep2Activity.class, new Intent().putExtra("entity", entity)).setup().get();
        fill(id, R.id.et_transfer_card, "330106199001011234");
        photo(id, R.id.rl_transfer_takephoto_l);
        // With only one ID side, the step asks for complete information.
        submit(id, "请完善信息");
        photo(id, R.id.rl_transfer_takephoto_r);
        // 17 digits, one short of the 18 an ID number has, fail the ID check.
        fill(id, R.id.et_transfer_card, "33010619900101123");
        submit(id, "请输入正确的身份证号");
        assertNull(shadowOf(id).getNextStartedActivity());

        BasePhotoActivity<?> meter = Robolectric.buildActivity(TransferRenameStep3Activity.class, new Intent().putExtra("entity", entity)).setup().get();
        fill(meter, R.id.et_transfer_read, "1000");
        // Without a picture, the reading alone is not enough.
        submit(meter, "请完善信息");
        photo(meter, R.id.rl_self_takephoto);
        // The account's last reading at the stand-in is 1027
        click(meter, R.id.btn_common_submit);
        assertTrue(StartApp.texts(meter).toString(), StartApp.texts(meter).stream().anyMatch(t -> t.contains("上次抄表读数为：1027m³")));
        assertTrue(server.rows("transferApplies").isEmpty());
    }

    /**
     * Starts the app to its main screen, opens the service tab and taps the menu entry; gives the
     * screen it leads to.
     */
    public static Activity fromServiceMenu(Server server, String entry) throws Exception {
        // Not a first start, so the cast to MainActivity holds.
        PreferencesUtil.putBoolean("isFirstIn", false);
        MainActivity main = (MainActivity) StartApp.start(server, 4000);
        click(main, R.id.rdb_main_service);
        // Until the menus have come and the tab is laid out
        for (int i = 0; i < 50 && StartApp.find(main.getWindow().getDecorView(), entry) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        View view = StartApp.find(main.getWindow().getDecorView(), entry);
        // The matched text view has no listener, so the loop climbs to the clickable item.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // peek leaves the intent in place for StartApp.next; the assert shows the intent if the
        // tap led to login or to nothing.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertTrue(String.valueOf(next), next != null && !next.getComponent().getClassName().endsWith("LoginActivity"));
        Activity screen = StartApp.next();
        // The main screen ends here, so that its tabs don't answer the logins of later tests
        new Instrumentation().callActivityOnDestroy(main);
        return screen;
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling runs what the click queued, so a started screen or a toast is ready to check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void fill(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Taps the toolbar's 保存; with a toast, checks it is the one shown. */
    private static void save(Activity screen, String toast) {
        // Reset so an earlier toast cannot match; a null toast expects that none was shown.
        ShadowToast.reset();
        StartApp.find(screen.getWindow().getDecorView(), "保存").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Taps submit and waits for the toast. */
    public static void submit(Activity screen, String toast) throws Exception {
        ShadowToast.reset();
        click(screen, R.id.btn_common_submit);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Taps the photo slot, leaves its dialog, hands over a picked picture and waits for its upload. */
    public static void photo(BasePhotoActivity<?> screen, int slot) throws Exception {
        click(screen, slot);
        // The slot's dialog is dismissed before takePhoto answers, and the wait ends once the
        // latest dialog is no longer showing.
        ShadowDialog.getLatestDialog().dismiss();
        BzApplyActivityTest.takePhoto(screen);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Lets the main looper run while the stand-in's replies arrive, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        StartApp.waitFor(condition);
        // The condition is checked again after StartApp.waitFor, so one that is still false fails
        // here rather than in a later assertion.
        assertTrue(condition.getAsBoolean());
    }
}

/*
 * Tests the water application form against the test server: picking the business type, filling the
 * fields, adding a device, uploading one picture per paper and sending, then reading the result
 * back from the server's reportApplies rows and from the records screen. click, pick and takePhoto
 * come from BzApplyActivityTest. The records list is found by walking the view tree to the first
 * RecyclerView, and row forces a 720 by 4000 measure and layout so rows exist as children before
 * they are read. Each submit clears the toast shadow before its tap, so only that tap's toast is
 * compared.
 */
package com.calderio.qjcode.ui.main;

import static com.calderio.qjcode.ui.main.BzApplyActivityTest.click;
import static com.calderio.qjcode.ui.main.BzApplyActivityTest.pick;
import static com.calderio.qjcode.ui.main.BzApplyActivityTest.takePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.calderio.qjcode.R;
import com.calderio.qjcode.ServerTest;
import com.calderio.qjcode.StartApp;
import com.calderio.qjcode.adapter.GridImageAdapter;
import com.calderio.qjcode.adapter.PaperDetailAdapter;
import com.calderio.qjcode.base.BasePhotoActivity;
import com.calderio.qjcode.entity.PaperDetailLcBean;
import com.calderio.qjcode.ui.mine.ApplyBusinessDetailActivity;
import com.calderio.qjcode.ui.model.BusinessModel;
import com.calderio.qjcode.utils.PreferencesUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The water application from the service menu, my applications, their detail and schedule, and supplying papers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PaperPackApplyTest extends ServerTest {

    @Before
    public void setUp() throws Exception {
        // Only logs in; the first test starts the main screen itself, and the others build their
        // activities directly.
        StartApp.login("13800001111", "123456");
    }

    @Test
    public void anApplicationFromTheServiceMenuIsSentAndShownInMyApplications() throws Exception {
        // Not a first start, so the start lands on MainActivity, which the cast relies on.
        PreferencesUtil.putBoolean("isFirstIn", false);
        MainActivity main = (MainActivity) StartApp.start(server, 4000);
        // vpMain is switched to page 1, where the entry is found, and the looper is idled so that
        // page's views exist before the search.
        main.vpMain.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The found text view has no listener, so the loop climbs to the clickable item that holds
        // it.
        View item = StartApp.find(main.getWindow().getDecorView(), "用水申请");
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        PaperPackApplyActivity screen = (PaperPackApplyActivity) StartApp.next();
        // pickType waits for the type picker the form opens on its own, and for the papers' list,
        // before it picks.
        pickType(screen);
        fill(screen);
        // Each of these fields opens a picker, and pick chooses the entry shown; the time picker
        // is closed with its confirm button.
        click(screen, R.id.tv_paper_apply_business);
        pick("新装");
        click(screen, R.id.tv_paper_apply_delivery);
        pick("已具备通水条件");
        click(screen, R.id.tv_paper_apply_practicetime);
        StartApp.clickText("确定");
        ((RadioButton) screen.findViewById(R.id.rbt_paper_apply_device_l)).setChecked(true);
        // Device name, hours and count; with 0.5 hours and a count of 2, the form's total reads
        // 1.00m³/h below.
        fill(screen, R.id.et_paper_apply_devicename, "淋浴");
        fill(screen, R.id.et_paper_apply_devicetime, "0.5");
        fill(screen, R.id.et_paper_apply_devicenum, "2");
        click(screen, R.id.btn_paper_apply_adddevice);
        assertEquals("1.00m³/h", text(screen, R.id.tv_paper_device_amount));
        // One picture for each of the resident type's two paper groups, which pickType checked.
        photo(screen, 0);
        photo(screen, 1);
        // submit waits for the toast, so the server row exists once it returns.
        submit(screen, "申请成功");

        // Index 1 is the new row: index 0 is the application the server holds from the start,
        // shown as refused in the records below.
        JsonObject sent = server.rows("reportApplies").get(1);
        assertEquals("新装", sent.get("busyFormatName").getAsString());
        assertEquals("西湖区", sent.get("projectAreaName").getAsString());
        assertEquals("淋浴", sent.getAsJsonArray("deviceList").get(0).getAsJsonObject().get("devName").getAsString());
        // The open time is sent as a 13-digit millisecond timestamp.
        assertTrue(sent.get("openTime").getAsString().matches("\\d{13}"));
        // The form gives way to my applications: the new one waits for review, the earlier one was refused
        PaperPackApplyRecordActivity record = (PaperPackApplyRecordActivity) StartApp.next();
        StartApp.waitFor(() -> rows(record) == 2);
        // The form has finished itself, so back does not return to it.
        assertTrue(screen.isFinishing());
        // Row 0 is the new application, awaiting its decision with the first step shown; row 1
        // carries the refusal remark.
        assertEquals("待审核", text(row(record, 0), R.id.tv_item_paper_status));
        assertEquals(View.VISIBLE, row(record, 0).findViewById(R.id.ll_paper_step1).getVisibility());
        assertEquals("审核未通过", text(row(record, 1), R.id.tv_item_paper_status));
        assertEquals("未通过原因：房产证明照片不清晰，请重新上传", text(row(record, 1), R.id.mtv_paper_remark));
        // The supply action stays hidden for an application that has not been refused.
        assertNotEquals(View.VISIBLE, row(record, 0).findViewById(R.id.stv_paper_supply).getVisibility());
    }

    @Test
    public void myApplicationsLeadToTheDetailAndItsSchedule() throws Exception {
        // record opens the list from a new form; its single row is the application the server
        // starts with.
        PaperPackApplyRecordActivity record = record();
        assertEquals("西湖区文三路100号2幢301室", text(row(record, 0), R.id.tv_item_paper_address));
        // The query action opens the detail, and the wait on the client name marks the arrival of
        // its reply.
        row(record, 0).findViewById(R.id.stv_paper_query).performClick();
        PaperPackApplyDetailActivity detail = (PaperPackApplyDetailActivity) StartApp.next();
        StartApp.waitFor(() -> "张建国".equals(((SuperTextView) detail.findViewById(R.id.stv_paper_clientname)).getRightString()));
        assertEquals("居民用水报装", ((SuperTextView) detail.findViewById(R.id.stv_paper_type)).getRightString());
        assertEquals("西湖区文三路100号2幢301室", text(detail, R.id.stv_paper_address));
        // The detail's image list holds two children.
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.lv_paper_detail_image)).getChildCount());
        // Its schedule, as my business opens it: the application submitted, the later steps to come
        BusinessModel business = new Gson().fromJson("{\"id\":1,\"typeName\":\"报装申请\",\"serviceStatus\":1}", BusinessModel.class);
        ApplyBusinessDetailActivity schedule = Robolectric.buildActivity(ApplyBusinessDetailActivity.class,
                new Intent().putExtra("business", business)).setup().get();
        RecyclerView steps = schedule.findViewById(R.id.recycler);
        // The schedule lists four steps; the first, the submission, is flagged reached and the
        // second is not.
        StartApp.waitFor(() -> steps.getAdapter().getItemCount() == 4);
        List<PaperDetailLcBean> reached = ((PaperDetailAdapter) steps.getAdapter()).getData();
        assertEquals("提交申请", reached.get(0).getLinkName());
        assertTrue(reached.get(0).isFlag() && !reached.get(1).isFlag());

        // An application the user hasn't is refused
        ShadowToast.reset();
        // reportId 99 names no application of this user, so the detail ends in the failure toast.
        Robolectric.buildActivity(PaperPackApplyDetailActivity.class, new Intent().putExtra("reportId", 99)).setup();
        StartApp.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("获取信息失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void papersSuppliedToARefusedApplicationSendItBackToReview() throws Exception {
        PaperPackApplyRecordActivity record = record();
        // The supply screen is started for a result; the intent is kept so that the result can be
        // handed back to the records later.
        row(record, 0).findViewById(R.id.stv_paper_supply).performClick();
        Intent asked = shadowOf(record).peekNextStartedActivityForResult().intent;
        PaperPackSupplyActivity supply = (PaperPackSupplyActivity) StartApp.next();
        // Waits for group 1's adapter to exist and to hold the one picture already on the server.
        StartApp.waitFor(() -> photos(supply, 1) != null && photos(supply, 1).getData().size() == 1);
        assertEquals("张建国", ((TextView) supply.findViewById(R.id.et_paper_apply_username)).getText().toString());
        // The accepted ID card can only be seen; the refused deed takes a new picture
        assertEquals(1, list(supply, 0).getChildCount());
        // The refused group gets a second picture through its add cell.
        photo(supply, 1);
        submit(supply, "提交成功");
        assertTrue(supply.isFinishing());

        // Row 0 is the refused application, changed in place rather than added to.
        JsonObject refused = server.rows("reportApplies").get(0);
        // Sending sets passed back to 0, and the second paper group now lists two items, the old
        // picture and the new one.
        assertEquals(0, refused.get("passed").getAsInt());
        assertEquals(2, refused.getAsJsonArray("dataDetailList").get(1).getAsJsonObject().getAsJsonArray("dataItemList").size());
        // Robolectric delivers no result on its own, so it is handed back here; the records then
        // reload and the row returns to awaiting its decision.
        shadowOf(record).receiveResult(asked, Activity.RESULT_OK, new Intent());
        StartApp.waitFor(() -> text(row(record, 0), R.id.tv_item_paper_status).equals("待审核"));
        assertNotEquals(View.VISIBLE, row(record, 0).findViewById(R.id.stv_paper_supply).getVisibility());
    }

    @Test
    public void theFormsChecksStopTheSendingWithTheirWarnings() throws Exception {
        // Built directly; the form opens the type picker by itself, which the wait finds by its
        // title and the cancel then closes.
        PaperPackApplyActivity screen = Robolectric.buildActivity(PaperPackApplyActivity.class).setup().get();
        StartApp.waitFor(() -> StartApp.texts(screen).contains("业务类型"));
        StartApp.clickText("取消");
        // Each submit shows the next check in order: agreement, business type, required papers,
        // client name, contact and phone format.
        submit(screen, "请阅读协议");
        ((CheckBox) screen.findViewById(R.id.cbox_transfer_agree)).setChecked(true);
        submit(screen, "请选择业务类型");
        pickType(screen);
        submit(screen, "请完善必填项");
        photo(screen, 0);
        photo(screen, 1);
        submit(screen, "请填写客户名称");
        fill(screen, R.id.et_paper_apply_username, "张建国");
        submit(screen, "请填写联系人");
        fill(screen, R.id.et_paper_apply_linkname, "张建国");
        // A seven-digit number fails the phone format check.
        fill(screen, R.id.et_paper_apply_linkphone, "1380000");
        submit(screen, "请填写正确的电话号码");
        ((RadioButton) screen.findViewById(R.id.rbt_paper_apply_device_l)).setChecked(true);
        fill(screen, R.id.et_paper_apply_devicename, "淋浴");
        // A device without hours or count is not added; the add button shows its own toast rather
        // than submit's.
        ShadowToast.reset();
        click(screen, R.id.btn_paper_apply_adddevice);
        assertEquals("请补全设备资料", ShadowToast.getTextOfLatestToast());
        // None of the failed sends reached the server: only the starting row is there.
        assertEquals(1, server.rows("reportApplies").size());
    }

    /** My applications, opened from the application form's title bar once they have come. */
    private PaperPackApplyRecordActivity record() throws Exception {
        // The form's title bar holds the text that opens the records.
        PaperPackApplyActivity form = Robolectric.buildActivity(PaperPackApplyActivity.class).setup().get();
        StartApp.find(form.getWindow().getDecorView(), "申请记录").performClick();
        PaperPackApplyRecordActivity record = (PaperPackApplyRecordActivity) StartApp.next();
        // One row, the application the server starts with.
        StartApp.waitFor(() -> rows(record) == 1);
        return record;
    }

    /** Waits for the type picker the form opens, with the types' papers come, and picks the resident one. */
    private static void pickType(PaperPackApplyActivity screen) throws Exception {
        // A type picked before the papers' list has come shows no papers
        StartApp.waitFor(() -> StartApp.texts(screen).contains("业务类型") && !screen.reportBusyDataList.isEmpty());
        // The resident type has two papers, so the photo area ends up with two groups.
        pick("居民用水报装");
        assertEquals(2, ((ViewGroup) screen.findViewById(R.id.ll_paper_apply_photo)).getChildCount());
    }

    /**
     * Fills each field the send needs apart from type, papers, device and time, and ticks the
     * agreement.
     */
    private static void fill(PaperPackApplyActivity screen) {
        fill(screen, R.id.et_paper_apply_username, "张建国");
        fill(screen, R.id.et_paper_apply_linkname, "张建国");
        fill(screen, R.id.et_paper_apply_linkphone, "13800001111");
        fill(screen, R.id.et_paper_apply_proname, "文三路住宅");
        fill(screen, R.id.et_paper_apply_detailaddress, "文三路100号2幢301室");
        // The project area is chosen from a picker, not typed.
        click(screen, R.id.tv_paper_apply_proaddress);
        pick("西湖区");
        ((CheckBox) screen.findViewById(R.id.cbox_transfer_agree)).setChecked(true);
    }

    /**
     * Sets the text directly, with no key events, so any check runs only when the form reads the
     * field on submit.
     */
    private static void fill(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Reset first so that an earlier toast cannot pass the wait; the wait lets the request's reply
     * arrive.
     */
    private static void submit(Activity screen, String toast) throws Exception {
        ShadowToast.reset();
        click(screen, R.id.btn_common_submit);
        StartApp.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** The grid of the screen's paper group. */
    private static RecyclerView list(Activity screen, int group) {
        // Each child of ll_paper_apply_photo is one paper group, whose grid has the id
        // rv_item_image.
        return ((ViewGroup) screen.findViewById(R.id.ll_paper_apply_photo)).getChildAt(group).findViewById(R.id.rv_item_image);
    }

    private static GridImageAdapter photos(Activity screen, int group) {
        ViewGroup groups = screen.findViewById(R.id.ll_paper_apply_photo);
        // Gives null until the groups exist, so waits can poll it before the papers have come.
        return groups.getChildCount() <= group ? null : (GridImageAdapter) list(screen, group).getAdapter();
    }

    /** Taps the group's add cell and answers with a picked picture; waits for the upload to join the group. */
    private static void photo(BasePhotoActivity<?> screen, int group) throws Exception {
        // The count taken before the tap lets the wait below detect the upload by the list
        // growing.
        int before = photos(screen, group).getData().size();
        RecyclerView grid = list(screen, group);
        // The last cell of the grid is taken as the add cell.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.photo_item_img).performClick();
        // The dialog the cell opens is dismissed, and takePhoto then answers as though a picture
        // had been picked.
        ShadowDialog.getLatestDialog().dismiss();
        takePhoto(screen);
        StartApp.waitFor(() -> photos(screen, group).getData().size() > before);
    }

    /** The list of my applications (its state view has taken the list's id). */
    private static RecyclerView list(View view) {
        // Depth-first search that stops at the first RecyclerView found, because a lookup by id
        // would give the state view.
        RecyclerView found = view instanceof RecyclerView ? (RecyclerView) view : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = list(((ViewGroup) view).getChildAt(i));
        }
        return found;
    }

    /**
     * Counts the adapter's items rather than child views, so it works before any layout.
     */
    private static int rows(PaperPackApplyRecordActivity record) {
        return list(record.getWindow().getDecorView()).getAdapter().getItemCount();
    }

    private static View row(PaperPackApplyRecordActivity record, int i) {
        RecyclerView list = list(record.getWindow().getDecorView());
        // Measured and laid out by hand at 720 by 4000 so the adapter binds rows as children;
        // without it getChildAt can give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list.getChildAt(i);
    }
}

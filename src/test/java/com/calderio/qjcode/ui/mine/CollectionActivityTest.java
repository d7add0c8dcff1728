/*
 * Drives the favourites and footprint screens of the mine tab with Robolectric and checks what
 * they show against the rows of the test server that ServerTest provides. Each test goes through
 * mine, which starts the app, logs in, opens the mine tab and clicks one entry, and then waits for
 * the screen's asynchronous replies before it asserts. The favourites test follows a favourite
 * into its detail and then removes favourites in editing mode. The footprint test compares its
 * counters with figures that count recomputes from the server's tables. tearDown keeps draining
 * the main looper so that late replies are handled inside the test that caused them.
 */
package com.calderio.qjcode.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.ServerTest;
import com.calderio.qjcode.StartApp;
import com.calderio.qjcode.utils.PreferencesUtil;
import com.google.gson.JsonObject;

import cn.bingoogolapple.bgabanner.BGABanner;

import java.util.Arrays;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The favourites and the footprint, reached from the mine tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CollectionActivityTest extends ServerTest {

    @Before
    public void setUp() throws Exception {
        // This is set before any screen starts, because every test launches the app itself through
        // mine.
        PreferencesUtil.putBoolean("isFirstIn", false);
    }

    @After
    public void tearDown() throws Exception {
        // The screens' last replies land here rather than in the next test
        for (int i = 0; i < 20; i++) {
            // Runs up to 20 rounds of 50 ms each, about one second in all: the sleep lets replies
            // arrive on background threads, and the idle runs the callbacks they post to the main
            // looper.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The mine tab's entry of the logged-in user. */
    private Activity mine(int entry) throws Exception {
        Activity main = StartApp.start(server, 3000);
        StartApp.login("13800001111", "123456");
        main.findViewById(R.id.rdb_main_mine).performClick();
        main.findViewById(entry).performClick();
        // StartApp.next hands back the screen that the entry's click started.
        return StartApp.next();
    }

    /** The user's rows of the table that pass the filter, as the screen shows a count. */
    private long count(String table, Predicate<JsonObject> filter) {
        // Only the logged-in account's rows are counted, so other users' rows in the same table do
        // not change the expected figure; every row must carry a mobile string, or
        // get(...).getAsString() fails.
        return server.rows(table).stream().filter(r -> r.get("mobile").getAsString().equals("13800001111")).filter(filter).count();
    }

    /** The list, in the frame its StateView wraps it in. */
    private static RecyclerView list(Activity screen) {
        // The id belongs to the StateView's frame rather than to the list, so the RecyclerView is
        // taken as that frame's first child.
        return (RecyclerView) ((ViewGroup) screen.findViewById(R.id.rv_commont)).getChildAt(0);
    }

    @Test
    public void favouritesOpenTheirDetailAndSeveralAreRemoved() throws Exception {
        Activity collection = mine(R.id.tv_mine_collection);
        // The rows arrive from an asynchronous reply, so the test waits for both of them before it
        // reads any text.
        StartApp.waitFor(() -> list(collection).getChildCount() == 2);
        assertTrue(StartApp.texts(collection).containsAll(Arrays.asList("NB-IoT远传水表 DN15", "水箱清洗消毒（10吨以下）")));

        list(collection).getChildAt(0).performClick();
        Activity detail = StartApp.next();
        BGABanner banner = detail.findViewById(R.id.banner_goods_detail);
        // The banner's images also load asynchronously; two items means the detail's reply has
        // been applied.
        StartApp.waitFor(() -> banner.getItemCount() == 2);
        assertTrue(StartApp.texts(detail).containsAll(Arrays.asList("NB-IoT远传水表 DN15", "0571-88001234", "产品编号", "LXSY-15E")));
        // The parameters but the bookkeeping productId
        assertEquals(3, ((ListView) detail.findViewById(R.id.lv_goods_detail)).getAdapter().getCount());
        // The icon is identified by the resource it was created from, not by its pixels.
        assertEquals(R.mipmap.mall_uncollection, shadowOf(((ImageView) detail.findViewById(R.id.img_detail_collect)).getDrawable()).getCreatedFromResId());
        // The storage permissions are granted before the first banner image is tapped; after
        // idling, the screen shows "1/2", which is the first of two images.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        banner.getItemImageView(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(StartApp.texts(detail).contains("1/2"));
        // Finishing the detail returns control to the collection screen, which is still running.
        detail.finish();

        // The edit action is found by its visible text and switches the list into editing with the
        // bottom bar.
        StartApp.find(collection.getWindow().getDecorView(), "编辑").performClick();
        // None picked: the server refuses and the list stays in editing
        ShadowToast.reset();
        collection.findViewById(R.id.tv_collect_canle).performClick();
        StartApp.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请选择要取消的收藏", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, collection.findViewById(R.id.ll_collect_bottom).getVisibility());
        ((TextView) collection.findViewById(R.id.cbox_collect_allelection)).performClick();
        // The select-all box has now picked every favourite, and the toast is reset again so that
        // only the reply to this removal counts.
        ShadowToast.reset();
        collection.findViewById(R.id.tv_collect_canle).performClick();
        StartApp.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        // The server's favourites table is now empty, not just the user's share of it.
        assertTrue(server.rows("favorites").isEmpty());
        // Reloaded: the empty page over the list
        StartApp.waitFor(() -> StartApp.texts(collection).contains("暂无数据"));
        assertTrue(StartApp.texts(collection).contains("暂无数据"));
        // Leaving editing after the reload hides the bottom bar again.
        assertEquals(View.GONE, collection.findViewById(R.id.ll_collect_bottom).getVisibility());
    }

    @Test
    public void theFootprintCountsLoginsApplicationsAndConsultations() throws Exception {
        Activity footprint = mine(R.id.tv_mine_footprint);
        TextView logins = footprint.findViewById(R.id.tv_footprint_login);
        // A single login was made in mine, so the counter reads "1" once the footprint reply has
        // been applied.
        StartApp.waitFor(() -> logins.getText().toString().equals("1"));
        assertEquals("1", logins.getText().toString());
        // The business counter is the user's businesses with domainId 2 plus all of the user's
        // reportApplies. For example, 3 such businesses and 1 report would show "4".
        assertEquals(String.valueOf(count("businesses", b -> b.get("domainId").getAsInt() == 2) + count("reportApplies", b -> true)),
                ((TextView) footprint.findViewById(R.id.tv_footprint_business)).getText().toString());
        // Consultations are the user's leaveMessages that have domainId 2 and typeCode "001".
        assertEquals(String.valueOf(count("leaveMessages", m -> m.get("domainId").getAsInt() == 2 && m.get("typeCode").getAsString().equals("001"))),
                ((TextView) footprint.findViewById(R.id.tv_footprint_consultation)).getText().toString());
    }
}

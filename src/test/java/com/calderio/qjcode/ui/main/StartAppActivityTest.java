/*
 * Checks the app start. A first start shows the guide, whose last page starts MainActivity and
 * finishes the start screens; a later start shows the server's menus and four tabs. A stopped
 * server leaves the start screen on its retry message, and the handshake fills GlobalConfig's
 * keys. The last test builds an OkHttpClient with the app's header and encryption interceptors
 * plus a network interceptor that records each body as sent, showing that a POST body goes out
 * encrypted and still yields the right arrears.
 */
package com.calderio.qjcode.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.ServerTest;
import com.calderio.qjcode.StartApp;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.http.HeaderInterceptor;
import com.calderio.qjcode.security.DataEncryptInterceptor;
import com.calderio.qjcode.security.ReqRsaKeyBean;
import com.calderio.qjcode.ui.home.GuidanceActivity;
import com.calderio.qjcode.utils.PreferencesUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The start against the server's stand-in: the guide, the main screen, the retries, the keys and the encryption. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppActivityTest extends ServerTest {

    @Test
    public void aFirstStartReachesTheGuideWhoseLastPageGivesWayToTheMainScreen() throws Exception {
        // isFirstIn is not set, so this counts as a first start and the guide appears.
        Activity guide = StartApp.start(server, 2000);
        assertTrue(guide instanceof GuidanceActivity);
        ((ViewPager) guide.findViewById(R.id.vp_interlude)).setCurrentItem(2);
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // Back leads to neither the guide nor the start screen
        assertTrue(guide.isFinishing());
        // Every StartAppActivity still in the activity list is finishing as well.
        assertTrue(ActivityUtils.getActivityList().stream().filter(a -> a instanceof StartAppActivity).allMatch(Activity::isFinishing));
    }

    @Test
    public void aLaterStartShowsTheServersMenusOnTheMainScreen() throws Exception {
        PreferencesUtil.putBoolean("isFirstIn", false);
        // With the flag cleared, the start ends on MainActivity with the server's menu texts laid
        // out.
        Activity screen = StartApp.start(server, 4000);
        assertTrue(screen instanceof MainActivity);
        List<String> texts = StartApp.texts(screen);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("水费缴纳", "账单查询", "更多服务", "临江市自来水有限公司", "扫码", "咨询", "电话")));
        // Four tabs, one a page: the third names the notices
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("首页", "服务", "公告", "我的")) && !texts.contains("发现"));
    }

    @Test
    public void withTheServerDownTheStartEndsInTheRetryMessage() throws Exception {
        // Stopped before the start, so the start's requests fail.
        server.stop();
        Activity screen = StartApp.start(server, 2000);
        // The start screen stays in front and shows the retry text.
        assertTrue(screen instanceof StartAppActivity);
        assertTrue(StartApp.texts(screen).contains("网络不给力，请稍后重试"));
    }

    @Test
    public void theHandshakeKeysReachGlobalConfig() throws Exception {
        // After the start, the server's public key reaches GlobalConfig unchanged and a shared
        // secret is set.
        StartApp.start(server, 500);
        assertEquals(server.publicKey(), GlobalConfig.SERVER_PUBLIC_KEY);
        assertFalse(GlobalConfig.SERVER_SECRET.isEmpty());
    }

    @Test
    public void aPostBodyReachesTheServerOnlyThroughTheEncryption() throws Exception {
        // Set by hand because no start runs in this test, so the interceptor can encrypt for this
        // server.
        GlobalConfig.SERVER_PUBLIC_KEY = server.publicKey();
        List<String> wire = new ArrayList<>();
        // Application interceptors run before network ones, so the recorder sees the body after
        // the header and encryption changes.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor(false))
                .addInterceptor(new DataEncryptInterceptor(false))
                .addNetworkInterceptor(chain -> {
                    Buffer buffer = new Buffer();
                    // A body made from a string can be written more than once, so reading it here
                    // leaves it intact for proceed.
                    chain.request().body().writeTo(buffer);
                    wire.add(buffer.readUtf8());
                    return chain.proceed(chain.request());
                })
                .build();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), "{\"consNo\":\"1000234501\"}");
        String reply = client.newCall(new Request.Builder().url(server.url() + "api/micro/bill/arrearage").post(body).build())
                .execute().body().string();

        // The recorded body parses as ReqRsaKeyBean with key and data set, and the plain account
        // number appears nowhere in it.
        ReqRsaKeyBean sent = new Gson().fromJson(wire.get(0), ReqRsaKeyBean.class);
        assertFalse(wire.get(0), wire.get(0).contains("1000234501") || sent.getKey().isEmpty() || sent.getData().isEmpty());
        // Only that customer's unpaid bills give these arrears
        assertTrue(reply, reply.contains("\"consNo\":\"1000234501\"") && reply.contains("\"allFee\":\"65.80\""));
    }
}

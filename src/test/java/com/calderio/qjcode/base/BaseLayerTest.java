/*
 * Tests the network base and the login gate. The first test starts a local HttpServer and stores
 * its address as request_address. It checks that RetrofitManager's requests reach that server,
 * that a reply with success false still goes to BaseSubscriber.onResult, and that an HTTP 500 or a
 * closed port reaches onError as a ResponeThrowable. The second test checks
 * startActivityAfterLogin with an empty and with a set GlobalConfig.TOKEN.
 */
package com.calderio.qjcode.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.http.RetrofitManager;
import com.calderio.qjcode.ui.main.LoginActivity;
import com.calderio.qjcode.ui.main.NetAddressSetActivity;
import com.calderio.qjcode.ui.mine.CardSettingActivity;
import com.calderio.qjcode.utils.PreferencesUtil;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules every screen rests on: where requests go, how replies and failures are routed, login first. */
@RunWith(RobolectricTestRunner.class)
public class BaseLayerTest {

    /**
     * Collects what each subscriber receives, in order. Indexes 0, 1 and 2 are read right after
     * each subscribe, so the test depends on each call delivering before subscribe returns.
     */
    private final List<Object> results = new ArrayList<>();

    private BaseSubscriber<BaseModel<String>> subscriber() {
        return new BaseSubscriber<BaseModel<String>>() {
            @Override
            public void onResult(BaseModel<String> model) {
                results.add(model);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                results.add(e);
            }
        };
    }

    @Test
    public void requestsGoToTheSetAddressAndFailuresReachOnError() throws Exception {
        List<String> paths = new ArrayList<>();
        // Port 0 lets the system pick a free port, which is read back below to build the address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            // Only /api/app/busyToken gets 200 with a JSON body; every other path, getSerList's
            // included, gets 500.
            boolean known = exchange.getRequestURI().getPath().equals("/api/app/busyToken");
            byte[] body = "{\"success\":false,\"msg\":\"请求过于频繁\"}".getBytes(StandardCharsets.UTF_8);
            // A length of -1 sends the headers with no body, so the 500 reply is empty.
            exchange.sendResponseHeaders(known ? 200 : 500, known ? body.length : -1);
            if (known) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        String address = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // TestApp clears RetrofitManager's instance for each test, so this test's client is built
        // after this address is stored.
        PreferencesUtil.putString("request_address", address);

        // A reply the server marks as failed is still a reply: it goes to onResult.
        RetrofitManager.getApiService().getBusyToken().subscribe(subscriber());
        BaseModel<?> model = (BaseModel<?>) results.get(0);
        assertFalse(model.isSuccess());
        assertEquals("请求过于频繁", model.getMsg());
        // The recorded path shows the request reached this server at the stored address.
        assertEquals("/api/app/busyToken", paths.get(0));

        // An HTTP failure goes through ExceptionHandle to onError.
        RetrofitManager.getApiService().getSerList().subscribe(new BaseSubscriber<Object>() {
            @Override
            public void onResult(Object o) {
                results.add(o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                results.add(e);
            }
        });
        // This is index 1 because the busyToken reply took index 0. Its message is the same
        // generic text asserted for the network error below.
        ExceptionHandle.ResponeThrowable httpError = (ExceptionHandle.ResponeThrowable) results.get(1);
        assertEquals("网络不给力，请稍后重试", httpError.message);

        // With nothing listening there, the network error reaches onError too.
        server.stop(0);
        // stop(0) stops the server at once, so this request finds the port refusing connections.
        RetrofitManager.getApiService().getBusyToken().subscribe(subscriber());
        ExceptionHandle.ResponeThrowable networkError = (ExceptionHandle.ResponeThrowable) results.get(2);
        // The code separates this connection failure from the HTTP one, while the message is the
        // same.
        assertEquals(1002, networkError.code);
        assertEquals("网络不给力，请稍后重试", networkError.message);
    }

    @Test
    public void startActivityAfterLoginAsksForLoginFirst() {
        // Any built activity can serve as the host, since startActivityAfterLogin is called on it;
        // setup takes it through create, start and resume.
        NetAddressSetActivity activity = Robolectric.buildActivity(NetAddressSetActivity.class).setup().get();

        // An empty token counts as logged out: LoginActivity starts instead, carrying the target's
        // class name in "className".
        GlobalConfig.TOKEN = "";
        activity.startActivityAfterLogin(new Intent(activity, CardSettingActivity.class));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(CardSettingActivity.class.getName(), started.getStringExtra("className"));

        // Any non-empty token lets the target start directly, without the className extra.
        GlobalConfig.TOKEN = "token";
        activity.startActivityAfterLogin(new Intent(activity, CardSettingActivity.class));
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CardSettingActivity.class.getName(), started.getComponent().getClassName());
        assertNull(started.getStringExtra("className"));
    }
}

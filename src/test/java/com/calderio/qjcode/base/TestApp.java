package com.calderio.qjcode.base;

import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.http.RetrofitManager;
import com.calderio.qjcode.utils.PreferencesUtil;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;

/**
 * The app as Robolectric starts it for each test (it takes Test + the manifest's application
 * class), as a new process: the shared state starts again from the (new) settings, and clicks are
 * on. ButterKnife lets a click through only after the last one's post has run; a test that ends
 * before it would leave every later test's clicks ignored.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfig.TOKEN = PreferencesUtil.getString("token");
        GlobalConfig.DOMAINID = PreferencesUtil.getString("domainId");
        GlobalConfig.GAS_CARD = PreferencesUtil.getCard();
        GlobalConfig.USER_INFO = null;
        GlobalConfig.SERVER_PUBLIC_KEY = "";
        GlobalConfig.SERVER_SECRET = "";
        GlobalConfig.City = "";
        GlobalConfig.CityCode = "";
        try {
            // Screens of earlier tests are never destroyed: their subscriptions go with the old bus
            reset(EventBus.class, "defaultInstance", null);
            reset(RetrofitManager.class, "instance", null);
            reset(DebouncingOnClickListener.class, "enabled", true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void reset(Class<?> type, String field, Object value) throws ReflectiveOperationException {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }
}

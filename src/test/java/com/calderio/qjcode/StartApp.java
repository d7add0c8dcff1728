package com.calderio.qjcode;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.server.Server;
import com.calderio.qjcode.ui.iview.ILoginView;
import com.calderio.qjcode.ui.main.StartAppActivity;
import com.calderio.qjcode.ui.model.LoginModel;
import com.calderio.qjcode.ui.presenter.LoginPresenter;
import com.calderio.qjcode.utils.PreferencesUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app as a user would, against the server's stand-in (mvn test -Dtest=StartApp; add
 * -Dlater for a device that has seen the guide), then prints the screen's texts and saves it to
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Server server = new Server(0);
        if (System.getProperty("later") != null) {
            PreferencesUtil.putBoolean("isFirstIn", false);
        }
        try {
            Activity screen = start(server, 8000);
            System.out.println("Screen: " + screen.getClass().getName());
            texts(screen).forEach(text -> System.out.println("  " + text));
            View view = screen.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + new File("target/start-screen.png").getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /**
     * Stores the server's address as NetAddressSetActivity does, starts the launcher activity and
     * lets the main looper run for that long, starting each activity the app asks for. Gives the
     * last one.
     */
    public static Activity start(Server server, long millis) throws Exception {
        PreferencesUtil.putString("request_address", server.url());
        // Android creates the manifest's providers as the process starts; Robolectric leaves it to us
        Context app = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create();
        }
        Activity screen = Robolectric.buildActivity(StartAppActivity.class).setup().get();
        for (long time = 0; time < millis; time += 100) {
            // Replies come on other threads in real time
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Only the app's own screens; a system one (the permission request) is left unanswered
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // The server holds its replies until the screen is up, as on a device, where the
                // first frame comes before the network's replies
                synchronized (server) {
                    screen = Robolectric.buildActivity(type, next).setup().get();
                }
            }
        }
        return screen;
    }

    /**
     * Logs the user in through the app's own password login (LoginPresenter), as the login
     * screen does, and waits for the session to be stored.
     */
    public static void login(String mobile, String password) throws Exception {
        // A test before may have left its session and its server's key: send plainly, as before a handshake
        GlobalConfig.TOKEN = "";
        GlobalConfig.SERVER_PUBLIC_KEY = "";
        new LoginPresenter(new ILoginView() {
            public void onLoginSuccess(LoginModel loginModel) {}
            public void getMobileCodeSuccess(String codeId) {}
            public void getMobileCodeFail(String error) {}
            public void showProgress() {}
            public void showProgress(String msg) {}
            public void hideProgress() {}
            public void onSuccess() {}
            public void onError(Exception e) {}
        }).doLoginByPwd(mobile, password);
        for (int i = 0; i < 100 && GlobalConfig.TOKEN.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Lets the main looper run while replies arrive, until the condition holds or about 10 s pass.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Whether the form holds the busy token the server gave it as it opened, which its sending
     * takes along (and the server takes once).
     */
    public static boolean hasBusyToken(Activity form) {
        return ReflectionHelpers.getField(form, "busy_Token") != null;
    }

    /**
     * Opens the screen the app asked for last, as Android would; null when it asked for none.
     */
    public static Activity next() throws Exception {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Clicks the view showing that text in the dialog over the screen.
     */
    public static void clickText(String text) {
        View view = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The view in the tree showing that text, or its first EditText when the text is null.
     */
    public static View find(View view, String text) {
        if (text == null ? view instanceof EditText : view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Taps the view showing that text: an item of a list or grid through its list, else the
     * nearest view that takes clicks.
     */
    public static void tap(View root, String text) {
        for (View view = find(root, text); view.getParent() instanceof View; view = (View) view.getParent()) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                break;
            }
            if (view.hasOnClickListeners()) {
                view.performClick();
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The texts shown on the screen and in the dialog over it.
     */
    public static List<String> texts(Activity screen) {
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

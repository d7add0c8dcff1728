/*
 * Shows each message as a plain Android Toast through show(). The variants differ only in duration
 * and in which Context they use: the application's (App.getInstance()) for the show* methods, the
 * caller's for the *Tip methods. Warning and error variants show the same Toast as the plain ones.
 */
package com.calderio.qjcode.utils;

import android.content.Context;
import android.widget.Toast;

import com.calderio.qjcode.base.App;

/**
 * Toasts for plain, warning and error messages, and tips shown over a given screen.
 */
public class ToastBuilder {

    public static void showShort(String msg) {
        show(App.getInstance(), msg, Toast.LENGTH_SHORT);
    }

    public static void showShortWarning(String msg) {
        show(App.getInstance(), msg, Toast.LENGTH_SHORT);
    }

    public static void showShortError(String msg) {
        show(App.getInstance(), msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(App.getInstance(), msg, Toast.LENGTH_LONG);
    }

    public static void showLongWarning(String msg) {
        show(App.getInstance(), msg, Toast.LENGTH_LONG);
    }

    public static void showLongError(String msg) {
        show(App.getInstance(), msg, Toast.LENGTH_LONG);
    }

    public static void showSuccessTip(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showWarnTip(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showErrorTip(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * Builds the Toast and shows it at once. Toast.makeText needs a thread with a Looper, which
     * the main thread has.
     */
    private static void show(Context context, String msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }
}

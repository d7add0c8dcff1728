package com.calderio.qjcode.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public class NavUtil {

    /**
     * Opens the app store page of the given package, e.g. for a map app that is not installed.
     */
    public static void gotoMarket(String packageName, Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            ToastBuilder.showShortWarning("未安装应用市场");
        }
    }
}

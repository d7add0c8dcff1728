package com.calderio.qjcode.utils;

import android.os.Environment;

public class Constant {
    /**
     * A first path segment put before every request path; empty means none.
     */
    public static final String DefaultValue = "";
    /**
     * Folder the app updates are downloaded to.
     */
    public static final String APP_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/qjcode/apk";
    public static final String YMD = "yyyy-MM-dd";
}

/*
 * Shares one static GsonBuilder; settings one caller adds apply to all later builds.
 */
package com.calderio.qjcode.utils;

import com.google.gson.GsonBuilder;

public class GsonUtils {
    public static final GsonBuilder gsonBuilder = new GsonBuilder();
}

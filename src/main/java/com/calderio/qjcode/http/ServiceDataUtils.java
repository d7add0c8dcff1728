/*
 * Supplies a new, empty, mutable map for each request's post parameters.
 */
package com.calderio.qjcode.http;

import java.util.HashMap;
import java.util.Map;

public class ServiceDataUtils {
    public static Map<String, String> getPostMap() {
        Map<String, String> mapList = new HashMap<>();

        return mapList;
    }
}

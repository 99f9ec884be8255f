/*
 * Static conversions between JSON and objects, all going through one shared Gson instance.
 */
package com.talrinex.common.util;

import com.google.gson.Gson;

/**
 * <p>JSON与对象互转</p>
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T toObject(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static String fromObject(Object object) {
        return GSON.toJson(object);
    }
}

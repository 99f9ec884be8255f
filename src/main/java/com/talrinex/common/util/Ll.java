/*
 * Info, warning and error wrappers around android.util.Log. Each call checks Config's logging
 * switch again, so turning it on or off affects the very next call.
 */
package com.talrinex.common.util;

import android.util.Log;

import com.talrinex.common.Config;

/**
 * <p>日志工具，受Config的日志开关控制</p>
 */
public class Ll {
    public static void i(String tag, String msg) {
        if (Config.isLogEnabled()) Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (Config.isLogEnabled()) Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (Config.isLogEnabled()) Log.e(tag, msg);
    }
}

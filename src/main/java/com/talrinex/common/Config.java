/*
 * Holds process-wide settings in static fields: the application context, the API base URL and the
 * log switch. The URL and log switch keep their defaults until initConfig reads them from system
 * properties.
 */
package com.talrinex.common;

import android.content.Context;

/**
 * <p>全局配置：应用Context、接口地址、日志开关</p>
 */
public class Config {
    /** 系统属性：接口地址，启动和测试时指向本机 */
    public static final String KEY_API_BASE_URL = "api.base.url";
    /** 系统属性：日志开关 */
    public static final String KEY_LOG_ENABLED = "app.log.enabled";
    public static final String DEFAULT_API_BASE_URL = "https://api.formula-service.example/appManage/app/";

    private static Context sApplicationContext;
    private static String sApiBaseUrl = DEFAULT_API_BASE_URL;
    private static boolean sLogEnabled = true;

    public static void setApplicationContext(Context context) {
        // Stores the application context rather than the one passed in, so no activity is held for
        // the life of the process; a null argument throws.
        sApplicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return sApplicationContext;
    }

    public static void initConfig() {
        sApiBaseUrl = System.getProperty(KEY_API_BASE_URL, DEFAULT_API_BASE_URL);
        // A set value other than "true", ignoring case, turns logging off; an absent property
        // leaves it on.
        sLogEnabled = Boolean.parseBoolean(System.getProperty(KEY_LOG_ENABLED, "true"));
    }

    public static String getApiBaseUrl() {
        return sApiBaseUrl;
    }

    public static boolean isLogEnabled() {
        return sLogEnabled;
    }
}

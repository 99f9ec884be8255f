/*
 * Reads the Wi-Fi MAC address through WifiManager with HIDDEN_MAC as the fallback, and can switch
 * Wi-Fi on.
 */
package com.talrinex.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.talrinex.common.Config;

/**
 * <p>获取设备的WiFi MAC地址</p>
 */
public class MacUtils {
    /** 系统隐藏真实MAC时返回的地址 */
    public static final String HIDDEN_MAC = "02:00:00:00:00:00";

    @SuppressLint("HardwareIds")
    public static String getMobileMAC(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // A missing service, missing connection info or missing address each lead to HIDDEN_MAC,
        // so getMobileMAC never returns null.
        WifiInfo info = wifiManager != null ? wifiManager.getConnectionInfo() : null;
        String mac = info != null ? info.getMacAddress() : null;
        return mac != null ? mac : HIDDEN_MAC;
    }

    /** 打开WiFi，便于之后重新获取MAC */
    public static void getStartWifiEnabled() {
        WifiManager wifiManager = (WifiManager) Config.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // setWifiEnabled is requested only when Wi-Fi is currently off. The context comes from
        // Config, not from a caller.
        if (wifiManager != null && !wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
    }
}

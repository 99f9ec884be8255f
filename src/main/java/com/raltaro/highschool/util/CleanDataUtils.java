/*
 * Measures and clears the app's internal and external cache directories. The size walks both trees
 * adding file lengths, the clear deletes everything inside them, and the total is formatted in
 * units of 1024.
 */
package com.raltaro.highschool.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * <p>应用缓存目录的大小与清理</p>
 */
public class CleanDataUtils {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    public static String getTotalCacheSize(Context context) {
        // A null or missing directory counts as 0 bytes, so a device without external cache still
        // gets a total.
        return getFormatSize(getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir()));
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] files = dir != null ? dir.listFiles() : null;
        if (files == null) {
            return;
        }
        // Children are deleted depth-first, so each directory is empty before its own delete; the
        // two cache directories themselves are kept.
        for (File child : files) {
            deleteContents(child);
            child.delete();
        }
    }

    /** 格式化大小：B、KB、MB、GB、TB */
    private static String getFormatSize(double size) {
        int unit = 0;
        while (size >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        // Divides by 1024 until the value is below 1024 or reaches TB. 500 gives "500B", 1536
        // gives "1.50KB", and anything beyond TB stays in TB.
        return unit == 0 ? (long) size + UNITS[0] : String.format(Locale.US, "%.2f%s", size, UNITS[unit]);
    }
}

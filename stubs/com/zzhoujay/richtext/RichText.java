package com.zzhoujay.richtext;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the RichText library (not served on a registry reached here): its cache folder,
 * one subfolder a tag.
 */
public class RichText {
    private static File cacheDir;

    public static void initCacheDir(Context context) {
        cacheDir = new File(context.getCacheDir(), "_rt");
        cacheDir.mkdirs();
    }

    public static void clear(Object tag) {
        if (cacheDir != null) {
            delete(new File(cacheDir, Integer.toHexString(System.identityHashCode(tag))));
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}

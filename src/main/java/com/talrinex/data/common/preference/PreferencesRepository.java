/*
 * Wraps the private SharedPreferences file "default_preferences" with string and boolean getters
 * and setters. Each getDefaultInstance call creates a new wrapper, but all of them open the same
 * named file, so they see the same stored values.
 */
package com.talrinex.data.common.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.talrinex.common.Config;

/**
 * <p>应用默认的SharedPreferences存取</p>
 */
public class PreferencesRepository {
    public static final String DEFAULT_PREFERENCES_NAME = "default_preferences";

    private final SharedPreferences mPreferences;

    private PreferencesRepository(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    public static PreferencesRepository getDefaultInstance() {
        return new PreferencesRepository(Config.getApplicationContext().getSharedPreferences(DEFAULT_PREFERENCES_NAME, Context.MODE_PRIVATE));
    }

    public String getString(String key, String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    public void setString(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // get right after a set already returns the new value.
        mPreferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mPreferences.getBoolean(key, defaultValue);
    }

    public void setBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }
}

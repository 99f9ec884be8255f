package com.raltaro.highschool;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.talrinex.data.Constants;
import com.talrinex.data.common.preference.PreferencesRepository;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the app's tests. */
public final class Helper {
    /** Runs the main looper until the condition holds (answers from a server come on another thread). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A tap, then the main looper runs what it posted (bound clicks are debounced until then). */
    public static void tap(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void storeLogin(String json) {
        PreferencesRepository.getDefaultInstance().setString(Constants.PREFERENCE_LOGIN_DATA, json);
    }

    /** MainActivity as the launcher starts it, past the privacy dialog, on the tab of that menu item. */
    public static MainActivity openTab(int menuId) {
        privacyAgreed();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.mBnve.setSelectedItemId(menuId);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The screen that a row of the My tab opens, started with the intent the row sent. */
    public static <T extends Activity> T openFromMyTab(int rowId, Class<T> screen) {
        MainActivity main = openTab(R.id.menu_my);
        tap(main.findViewById(rowId));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Past the first-launch privacy dialog. */
    public static void privacyAgreed() {
        PreferencesRepository.getDefaultInstance().setBoolean(Constants.PREFERENCE_FIRST_LOGIN, false);
    }
}

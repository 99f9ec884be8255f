/*
 * Runs the app against a local FormulaServer and records what it shows. The server's URL goes into
 * Config before MainActivity is set up. The main looper is then run for about two seconds. After
 * that, the visible texts are printed and the window is drawn into a PNG. Native graphics and a
 * fixed screen qualifier make the drawing real and its size known.
 */
package com.raltaro.highschool;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrinex.common.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import formulaservice.FormulaServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README): the formula service's replacement on this machine, then the app as its
 * manifest starts it; prints the texts on screen and saves target/screenshot.png. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        FormulaServer server = FormulaServer.start();
        System.setProperty(Config.KEY_API_BASE_URL, server.baseUrl());
        Config.initConfig();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Twenty rounds of a 100 ms sleep followed by idle. Server answers arrive on another
        // thread and are posted to the main looper, which runs them only when idled.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The decor view was laid out by setupActivity at 360x640 dp. At xhdpi's density of 2 that
        // is about 720x1280 px.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, resolved against the working directory of the run.
        File png = new File("screenshot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
        server.stop();
    }

    private static void printTexts(View view) {
        // The return comes before the recursion, so a hidden view or one with no visible area is
        // skipped together with all its children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}

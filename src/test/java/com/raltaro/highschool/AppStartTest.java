/*
 * Robolectric tests of MyApplication. They cover login state derived from the stored login JSON,
 * the activity stack the application keeps as activities are created and destroyed, and its
 * handling of uncaught exceptions. An uncaught exception must be logged under the AndroidRuntime
 * tag and, on the main thread, must leave the looper running. The tests share the one application
 * instance and read logs through ShadowLog.
 */
package com.raltaro.highschool;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final MyApplication app = MyApplication.getInstance();

    private static boolean logged(String message) {
        // True when any AndroidRuntime entry carries a throwable whose message equals the given
        // text exactly.
        return ShadowLog.getLogsForTag("AndroidRuntime").stream().anyMatch(log -> log.throwable.getMessage().equals(message));
    }

    @Test
    public void loginStateFollowsStoredLoginData() {
        // With nothing stored, the app reports logged out, an empty user id rather than null, and
        // vip as true.
        assertFalse(app.isLogin());
        assertEquals("", app.getLoginUserId());
        assertTrue(app.isVip());
        // The answers change right after the JSON is stored, with no restart or refresh call in
        // between.
        Helper.storeLogin("{\"id\":\"42\",\"vip\":false}");
        assertTrue(app.isLogin());
        assertEquals("42", app.getLoginData().getId());
        assertEquals("42", app.getLoginUserId());
        assertFalse(app.isVip());
        // Only the vip flag changes here, and isVip follows it.
        Helper.storeLogin("{\"id\":\"42\",\"vip\":true}");
        assertTrue(app.isVip());
    }

    @Test
    public void activityStackTracksCreatedAndDestroyed() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).create();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).create();
        // The most recently created activity is the top one.
        assertTrue(app.isActivityAtTop(second.get()));
        second.destroy();
        // Destroying the top activity makes the one created before it the top again.
        assertEquals(first.get(), app.getTopActivity());
        app.finishAllActivities();
        // finishAllActivities calls finish on the remaining activity. After it is destroyed the
        // stack is empty and the top is null.
        assertTrue(first.get().isFinishing());
        first.destroy();
        assertNull(app.getTopActivity());
    }

    @Test
    public void exceptionOnAnotherThreadReachesHandler() throws Exception {
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("worker failed");
        });
        worker.start();
        // join means the thread, including the default handler's run, has ended before the wait
        // begins. await then checks the logs repeatedly, idling the main looper between checks.
        worker.join();
        Helper.await(() -> logged("worker failed"));
    }

    /** The main looper runs on its own thread here, as on a device; the runtime hands an exception that ends its loop to the thread's handler. */
    @Test
    @LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
    public void mainThreadGoesOnAfterItsLoopThrows() throws Exception {
        Handler main = new Handler(Looper.getMainLooper());
        // Calls the installed default handler on the main thread, the way the runtime does when
        // the loop throws.
        main.post(() -> Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("main failed")));
        CountDownLatch ran = new CountDownLatch(1);
        // The nested post counts the latch down only if the looper is still taking messages after
        // the handler returned. A handler that stops or blocks the main thread fails the
        // five-second wait.
        main.post(() -> main.post(ran::countDown));
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertTrue(logged("main failed"));
    }
}

/*
 * Robolectric tests for an API answer that carries the expired-login body. A MockWebServer serves
 * the bodies the tests queue, and Config is pointed at it so HttpClient sends its requests there.
 * A LoginExpiredReceiver is registered for the expired-login broadcast. The tests check that such
 * an answer empties the stored login, user and home data. They also check that it shows one
 * non-cancelable dialog owned by the top activity, whose confirm button starts the login screen,
 * and that the dialog waits while a Dexter activity is on top. Other answers leave the login in
 * place.
 */
package com.raltaro.highschool;

import android.app.Activity;
import android.app.Dialog;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.karumi.dexter.DexterActivity;
import com.talrinex.common.Config;
import com.talrinex.data.common.preference.PreferencesRepository;
import com.talrinex.data.http.CommonCallback;
import com.talrinex.data.http.HttpClient;
import com.talrinex.data.http.response.ListResp;
import com.talrinex.data.model.ClassificationModel;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import retrofit2.Call;
import retrofit2.Response;

import static com.talrinex.data.Constants.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginExpiredTest {
    private static final String EXPIRED = "{\"code\":-10002,\"msg\":\"登录过期\"}";
    private final MockWebServer server = new MockWebServer();
    private final PreferencesRepository preferences = PreferencesRepository.getDefaultInstance();
    private final MyApplication app = MyApplication.getInstance();

    @Before
    public void loggedIn() throws Exception {
        // Each test's app is a new process: drop the broadcast manager (a static) where earlier tests' apps registered.
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The receiver is registered after the reset, so it lands in the new manager that this
        // test's app will broadcast through.
        LocalBroadcastManager.getInstance(app).registerReceiver(new LoginExpiredReceiver(app), new IntentFilter(BROADCAST_LOGIN_EXPIRED));
        server.start();
        // The property is set before initConfig, so the next getApiService call sees a URL
        // different from the last test's and builds a new service for this server.
        System.setProperty(Config.KEY_API_BASE_URL, server.url("/").toString());
        Config.initConfig();
        // "{}" for each key makes the app count as logged in, as the other test's isLogin check
        // shows, and gives the expired path values to clear.
        for (String key : new String[]{PREFERENCE_LOGIN_DATA, PREFERENCE_USER_DATA, PREFERENCE_HOME_DATA}) preferences.setString(key, "{}");
        // Skips the privacy dialog, so the only dialog that can appear is the expired-login one.
        Helper.privacyAgreed();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** One call through a CommonCallback, answered with that body. */
    private void call(String body) throws Exception {
        // Each call queues its own body, so the request made next gets exactly this answer.
        server.enqueue(new MockResponse().setBody(body));
        boolean[] done = {false};
        HttpClient.getApiService().getFormulaClassifyList().enqueue(new CommonCallback<ListResp<ClassificationModel>>() {
            @Override
            public void onResponse(Call<ListResp<ClassificationModel>> call, Response<ListResp<ClassificationModel>> response) {
                // CommonCallback's own handling of the answer runs before done is set, so whatever
                // it clears or broadcasts has already happened when call returns.
                super.onResponse(call, response);
                done[0] = true;
            }
        });
        // Callbacks are posted to the main looper, so await has to idle it before done can become
        // true.
        Helper.await(() -> done[0]);
    }

    @Test
    public void expiredAnswerShowsOneDialogWhoseConfirmOpensLogin() throws Exception {
        // This body answers the request MainActivity makes while starting. No other request is
        // made before the dialog is awaited.
        server.enqueue(new MockResponse().setBody(EXPIRED));
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Helper.await(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog belongs to the activity on top.
        assertSame(main, dialog.getOwnerActivity());
        assertEquals("登录失效", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText());
        assertEquals("登录信息已失效，请重新登录", ((TextView) dialog.findViewById(android.R.id.message)).getText());
        assertFalse(shadowOf(dialog).isCancelable());
        // Each key reads back as "" rather than the null default, so the keys were overwritten
        // with empty strings, not removed.
        for (String key : new String[]{PREFERENCE_LOGIN_DATA, PREFERENCE_USER_DATA, PREFERENCE_HOME_DATA}) assertEquals("", preferences.getString(key, null));

        // A second expired answer while the dialog is showing does not open another one.
        call(EXPIRED);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        Helper.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // Confirming starts the login screen, named here by its full class name.
        assertEquals("com.raltaro.highschool.login.LoginActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void waitsWhileDexterIsOnTopAndIgnoresOtherAnswers() throws Exception {
        // A success answer and a failure with a different code both leave the stored login alone.
        call("{\"code\":0,\"data\":[]}");
        call("{\"code\":500}");
        assertTrue(app.isLogin());

        Activity main = Robolectric.setupActivity(Activity.class);
        ActivityController<DexterActivity> dexter = Robolectric.buildActivity(DexterActivity.class).create();
        // The login is cleared at once, even though the dialog is held back while Dexter is on
        // top.
        call(EXPIRED);
        assertFalse(app.isLogin());
        // With Dexter on top, nothing is shown during the first 499 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertNull(ShadowDialog.getLatestDialog());
        // Once Dexter is destroyed, the next millisecond, 500 ms after the answer, brings the
        // dialog.
        dexter.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The owner is the plain activity that is on top once Dexter is gone.
        assertSame(main, dialog.getOwnerActivity());
    }
}

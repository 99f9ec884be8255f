/*
 * Exercises the My tab in both login states. The first test logs in with the QQ button, then opens
 * a new MainActivity to check the logged-in header and that the avatar no longer opens anything.
 * The second test runs logged out. It seeds a 2048-byte cache file, checks the size label and that
 * clearing removes the file. It then checks that each row starts the screen it should.
 */
package com.raltaro.highschool.ui.my;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.raltaro.highschool.MainActivity;
import com.raltaro.highschool.MyApplication;
import com.raltaro.highschool.R;
import com.raltaro.highschool.login.LoginActivity;
import com.raltaro.highschool.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static com.raltaro.highschool.Helper.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    @Test
    public void logInFromTheMyTab() {
        LoginActivity login = openFromMyTab(R.id.rlToLogin, LoginActivity.class);
        tap(login.findViewById(R.id.btnQQ));
        // Success finishes the login screen and shows a toast.
        assertTrue(login.isFinishing());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The sign-in stub builds openid as "standin-" plus the lower-cased platform name, so QQ
        // gives "standin-qq", and the display name "qq用户" in the same way.
        assertEquals("standin-qq", MyApplication.getInstance().getLoginUserId());

        // A fresh MainActivity is built so the tab reads the login that was just stored.
        MainActivity again = openTab(R.id.menu_my);
        assertEquals(View.GONE, again.findViewById(R.id.rlToLogin).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.rlLogin).getVisibility());
        assertEquals("qq用户", ((TextView) again.findViewById(R.id.tv_head)).getText());
        assertEquals("普通用户", ((TextView) again.findViewById(R.id.tvTime)).getText());
        tap(again.findViewById(R.id.MyFragment_iv_avatar));
        // While logged in, the avatar starts no activity; logged out, the same tap opens
        // LoginActivity, as the second test checks.
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void rowsOpenTheirScreensAndClearTheCache() throws Exception {
        File cached = new File(MyApplication.getInstance().getCacheDir(), "page.html");
        // 2048 zero bytes in the app cache folder, the folder the size label reports on.
        Files.write(cached.toPath(), new byte[2048]);
        MainActivity activity = openTab(R.id.menu_my);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlToLogin).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rlLogin).getVisibility());
        TextView cacheSize = activity.findViewById(R.id.tv_cache_size);
        // 2048 bytes divided by 1024 is 2, printed with two decimals as "2.00KB". Under 1024 bytes
        // the label shows plain bytes, as "100B" in SettingActivityTest.
        assertEquals("2.00KB", cacheSize.getText());
        tap(activity.findViewById(R.id.tv_clear));
        assertFalse(cached.exists());
        // After clearing, the same label is refreshed in place to "0B".
        assertEquals("0B", cacheSize.getText());

        openFromMyTab(R.id.MyFragment_iv_avatar, LoginActivity.class);
        openFromMyTab(R.id.my_download, MydownloadActivity.class);
        openFromMyTab(R.id.feedback, WebActivity.class);
        openFromMyTab(R.id.contact_customer, WebActivity.class);
        // Only the last row's page is kept, so that its toolbar title and loaded URL can be
        // checked.
        WebActivity web = openFromMyTab(R.id.my_vip, WebActivity.class);
        assertEquals("开通会员", ((Toolbar) web.findViewById(R.id.base_toolbar)).getTitle());
        assertEquals("https://docs.example/vip", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}

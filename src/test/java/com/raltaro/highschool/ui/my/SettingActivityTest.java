/*
 * Checks SettingActivity, opened from the My tab. The first test, logged out, checks the cache
 * size and version labels, that clearing deletes the file, and that the agreement and privacy rows
 * start WebActivity with a title and URL. It also checks that the logout and zhuxiao buttons are
 * hidden. The second test stores a login, then checks that each of those two buttons ends the
 * login and closes the screen.
 */
package com.raltaro.highschool.ui.my;

import android.content.Intent;
import android.view.View;

import com.raltaro.highschool.MyApplication;
import com.raltaro.highschool.R;
import com.raltaro.highschool.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import static com.raltaro.highschool.Helper.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Checks the intent only, not a built WebActivity: the target class name and the title and URL
     * extras.
     */
    private static void assertOpensPage(SettingActivity setting, int viewId, String title, String url) {
        tap(setting.findViewById(viewId));
        Intent intent = shadowOf(setting).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra(WebActivity.EXTRA_TITLE));
        assertEquals(url, intent.getStringExtra(WebActivity.EXTRA_URL));
    }

    @Test
    public void showsCacheAndVersionClearsCacheAndOpensPages() throws Exception {
        File cached = new File(MyApplication.getInstance().getCacheDir(), "page.html");
        // 100 bytes is under 1 KB, so the label reads plain "100B" with no decimals.
        Files.write(cached.toPath(), new byte[100]);
        SettingActivity setting = openFromMyTab(R.id.setting, SettingActivity.class);
        // The test reads the activity's fields directly, which works because it is in the same
        // package.
        assertEquals("100B", setting.tvCacheSize.getText());
        assertEquals("2.3.0", setting.tvVersion.getText());
        tap(setting.tvClear);
        assertFalse(cached.exists());
        assertEquals("0B", setting.tvCacheSize.getText());
        assertOpensPage(setting, R.id.tv_agreement, "服务协议", "https://docs.example/service-agreement");
        assertOpensPage(setting, R.id.tv_privacy, "隐私政策", "https://docs.example/privacy-policy");
        assertEquals(View.GONE, setting.btnOutLogin.getVisibility());
        assertEquals(View.GONE, setting.zhuxiao.getVisibility());
    }

    @Test
    public void logoutAndZhuxiaoBlankTheLoginAndClose() {
        // Each pass stores a new login and opens a new screen, because the button under test ends
        // the login and finishes the screen.
        for (int id : new int[]{R.id.btnOutLogin, R.id.zhuxiao}) {
            // A stored login with an id makes both buttons visible, in contrast to the first test.
            storeLogin("{\"id\":\"7\"}");
            SettingActivity setting = openFromMyTab(R.id.setting, SettingActivity.class);
            assertEquals(View.VISIBLE, setting.btnOutLogin.getVisibility());
            assertEquals(View.VISIBLE, setting.zhuxiao.getVisibility());
            tap(setting.findViewById(id));
            assertFalse(MyApplication.getInstance().isLogin());
            assertTrue(setting.isFinishing());
        }
    }
}

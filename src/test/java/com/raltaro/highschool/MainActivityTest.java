/*
 * Robolectric tests of MainActivity's bottom navigation and first-launch privacy dialog. Pages are
 * taken from the ViewPager's adapter, and the tests check that selecting a menu item and changing
 * the page keep navigation and pager in step in both directions.
 */
package com.raltaro.highschool;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talrinex.data.Constants;
import com.talrinex.data.common.preference.PreferencesRepository;
import com.raltaro.highschool.adapter.ViewPagerAdapter;
import com.raltaro.highschool.ui.gongshi.GongShiFragment;
import com.raltaro.highschool.ui.my.MyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static Fragment page(MainActivity activity, int position) {
        // getItem gives the adapter's fragment for that index; the assertions check on it whether
        // that page is the one resumed.
        return ((ViewPagerAdapter) activity.mViewPager.getAdapter()).getItem(position);
    }

    @Test
    public void bottomNavigationSwitchesPages() {
        MainActivity activity = Helper.openTab(R.id.menu_my);
        assertEquals(3, activity.mBnve.getMenu().size());
        assertEquals("首页", ((TextView) page(activity, 0).getView()).getText());
        // Selecting the My item moved the pager to page 2.
        assertEquals(2, activity.mViewPager.getCurrentItem());
        assertTrue(page(activity, 2) instanceof MyFragment && page(activity, 2).isResumed());
        activity.mBnve.setSelectedItemId(R.id.menu_gongshi);
        assertEquals(1, activity.mViewPager.getCurrentItem());
        assertTrue(page(activity, 1) instanceof GongShiFragment && page(activity, 1).isResumed());
        // Only the current page is resumed; switching away pauses the page that was shown.
        assertFalse(page(activity, 2).isResumed());
        activity.mViewPager.setCurrentItem(0);
        // Setting the pager directly selects the matching menu item.
        assertEquals(R.id.menu_home, activity.mBnve.getSelectedItemId());
    }

    @Test
    public void privacyDialogShowsOnFirstLaunchOnly() {
        MainActivity first = Robolectric.setupActivity(MainActivity.class);
        // The first-launch flag is already false while the dialog is showing, before any button is
        // pressed.
        assertFalse(PreferencesRepository.getDefaultInstance().getBoolean(Constants.PREFERENCE_FIRST_LOGIN, true));
        first.findViewById(R.id.btnAgree).performClick();
        // Agreeing removes the privacy content from this window, and a second launch does not show
        // it at all.
        assertNull(first.findViewById(R.id.tvPrivacyContent));
        assertNull(Robolectric.setupActivity(MainActivity.class).findViewById(R.id.tvPrivacyContent));
    }
}

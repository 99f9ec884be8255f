/*
 * Runs the formula tab against a loopback FormulaServer. The test puts the server's URL in the API
 * base setting, opens the tab and waits for four categories. It then checks a row title and that
 * clicking the first row shows and hides its nested list. Last, it taps a formula in that list and
 * follows the started GongShiDetailActivity to the page for the tapped formula. row() forces a
 * layout pass before each lookup, so the rows it asks for have holders.
 */
package com.raltaro.highschool.ui.gongshi;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.talrinex.common.Config;
import com.raltaro.highschool.Helper;
import com.raltaro.highschool.MainActivity;
import com.raltaro.highschool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import formulaservice.FormulaServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GongShiFragmentTest {

    /**
     * The list is measured and laid out at 480x4000 on every call so that rows bound or expanded
     * since the last call get holders. Without this, findViewHolderForAdapterPosition gives null
     * and .itemView throws.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the nested child list inside the first category row, which each click on that row
     * toggles.
     */
    private static int childVisibility(RecyclerView list) {
        return row(list, 0).findViewById(R.id.itemChildRy).getVisibility();
    }

    @Test
    public void listsCategoriesExpandsAndOpensFormulaPages() throws Exception {
        FormulaServer server = FormulaServer.start();
        // The property is set before Config.initConfig is called, so that the app's API base
        // points at the loopback server.
        System.setProperty(Config.KEY_API_BASE_URL, server.baseUrl());
        Config.initConfig();
        MainActivity activity = Helper.openTab(R.id.menu_gongshi);
        RecyclerView list = activity.findViewById(R.id.gongshiRy);
        Helper.await(() -> list.getAdapter().getItemCount() == 4);
        // The server is stopped only after the await, so the category request has already been
        // answered.
        server.stop();
        assertEquals("三角函数", ((TextView) row(list, 1).findViewById(R.id.tv_course_name)).getText());
        row(list, 0).performClick();
        assertEquals(View.VISIBLE, childVisibility(list));
        row(list, 0).performClick();
        assertEquals(View.GONE, childVisibility(list));

        // Expands again, since the click just before collapsed it, so that the child list has rows
        // to tap.
        row(list, 0).performClick();
        row(row(list, 0).findViewById(R.id.itemChildRy), 1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        String url = "https://api.formula-service.example/appManage/app/formula/u/formulaInfo?id=";
        // One URL for each formula in the expanded category, in list order, each with its id
        // appended to this fixed host rather than the loopback server.
        assertEquals(Arrays.asList(url + 101, url + 102, url + 103), intent.getStringArrayListExtra(GongShiDetailActivity.EXTRA_URL_LIST));

        // Built from the captured intent, so the screen receives the same URL list and extras the
        // fragment sent.
        GongShiDetailActivity pages = Robolectric.buildActivity(GongShiDetailActivity.class, intent).setup().get();
        assertEquals("函数", ((Toolbar) pages.findViewById(R.id.base_toolbar)).getTitle());
        ViewPager2 pager = pages.findViewById(R.id.gongshiPager);
        // The tapped child was position 1, so the pager opens on index 1, whose URL ends in 102.
        assertEquals(1, pager.getCurrentItem());
        // Child 0 of a ViewPager2 is its internal RecyclerView, so row() can lay out page 1 and
        // reach its WebView.
        WebView web = row((RecyclerView) pager.getChildAt(0), 1).findViewById(R.id.web);
        assertEquals(url + 102, shadowOf(web).getLastLoadedUrl());
    }
}

/*
 * Serves a fixed array of fragments as pager pages, one per index. Only the page on screen may
 * reach the resumed state; the other pages stop at started.
 */
package com.raltaro.highschool.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    private final Fragment[] mFragments;

    public ViewPagerAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The array is stored as given, not copied.
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // An index outside the array throws.
        return mFragments[position];
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }
}

/*
 * Home tab that builds its view in code, with no layout file: a single text centered in the page
 * showing the home string. newInstance only creates a fresh instance.
 */
package com.raltaro.highschool.ui.home;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.raltaro.highschool.R;

/**
 * <p>首页</p>
 */
public class HomeFragment extends Fragment {

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView title = new TextView(getContext());
        title.setText(R.string.home);
        title.setGravity(Gravity.CENTER);
        return title;
    }
}

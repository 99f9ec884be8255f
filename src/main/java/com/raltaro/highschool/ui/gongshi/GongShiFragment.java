/*
 * Fetches the formula categories from the API each time the view is created and shows them in a
 * list. Choosing an item opens the detail screen with the chosen value as title, plus the item's
 * index and its group's URL list.
 */
package com.raltaro.highschool.ui.gongshi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinex.data.http.CommonCallback;
import com.talrinex.data.http.HttpClient;
import com.talrinex.data.http.response.ListResp;
import com.talrinex.data.model.ClassificationModel;
import com.raltaro.highschool.R;
import com.raltaro.highschool.adapter.GongShiListAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * <p>公式：从公式服务获取分类列表，点击公式打开公式详情</p>
 */
public class GongShiFragment extends Fragment {
    private GongShiListAdapter mAdapter;

    public static GongShiFragment newInstance() {
        return new GongShiFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gongshi, container, false);
        RecyclerView gongshiRy = view.findViewById(R.id.gongshiRy);
        mAdapter = new GongShiListAdapter(new ArrayList<>());
        gongshiRy.setAdapter(mAdapter);
        // getContext is read at click time, when the fragment is attached to the screen.
        mAdapter.setISelectValue((id, value, position, urlList, formulaJson) ->
                GongShiDetailActivity.start(getContext(), value, position, urlList));
        // Called after the adapter exists, because the response callback writes into it.
        requestData();
        return view;
    }

    private void requestData() {
        HttpClient.getApiService().getFormulaClassifyList().enqueue(new CommonCallback<ListResp<ClassificationModel>>() {
            @Override
            public void onResponse(Call<ListResp<ClassificationModel>> call, Response<ListResp<ClassificationModel>> response) {
                super.onResponse(call, response);
                ListResp<ClassificationModel> resp = response.body();
                // A null body, a failed result or null data leaves the current rows unchanged.
                if (resp != null && resp.isSuccess() && resp.getData() != null) {
                    // Clearing and then adding refills the adapter's own list in place;
                    // notifyDataSetChanged then redraws every row.
                    mAdapter.getData().clear();
                    mAdapter.getData().addAll(resp.getData());
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}

/*
 * Loads each string of the list as a page in a WebView inside its row, with JavaScript turned on.
 * The list passed to BaseAdapter is also kept in mList, and binding reads the entries from mList.
 */
package com.raltaro.highschool.adapter;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.talrinex.common.base.BaseAdapter;
import com.talrinex.common.base.BaseViewHolder;
import com.raltaro.highschool.R;

import java.util.ArrayList;
import java.util.List;

public class GongShiAdapter extends BaseAdapter<String, BaseViewHolder> {
    List<String> mList=new ArrayList<>();
    public GongShiAdapter(List<String> data) {
        super(data);
        // mList holds the caller's list itself, so binding sees any change the caller later makes
        // to that list.
        this.mList=data;
    }

    @Override
    protected BaseViewHolder getViewHolder(int viewType, View itemView) {
        return new BaseViewHolder(itemView);
    }

    @Override
    protected int getItemViewLayoutResId(int viewType) {
        return R.layout.item_gongshi_detail;
    }

    //使用负荷列表时
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

    }

    @Override
    public void onBindBaseViewHolder(@NonNull BaseViewHolder holder, int position) {
        String url=mList.get(position);
        // A null entry leaves the row's WebView as it is, so a recycled row can still show the
        // page it loaded before.
        if (url!=null){
            WebView web=holder.itemView.findViewById(R.id.web);
            web.getSettings().setJavaScriptEnabled(true);
            web.loadUrl(url);
        }


    }

    public interface ISelectValue {
        void getSelectValue(String id, String Value, int position);
    }
}

/*
 * Binds each child category of a classification to a row that shows only its name, set through the
 * holder's setText helper. Clicks come through the base adapter's item click listener, which
 * GongShiListAdapter sets on each instance it creates.
 */
package com.raltaro.highschool.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.talrinex.common.base.BaseAdapter;
import com.talrinex.common.base.BaseViewHolder;
import com.talrinex.data.model.ClassificationModel;
import com.raltaro.highschool.R;

import java.util.List;

public class GongShiChildAdapter extends BaseAdapter<ClassificationModel.ChildBean, BaseViewHolder> {

    public GongShiChildAdapter(List<ClassificationModel.ChildBean> data) {
        super(data);
    }

    @Override
    protected BaseViewHolder getViewHolder(int viewType, View itemView) {
        return new BaseViewHolder(itemView);
    }

    @Override
    protected int getItemViewLayoutResId(int viewType) {
        return R.layout.item_gongsi_child;
    }

    @Override
    public void onBindBaseViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.setText(R.id.tv_course_name,getData().get(position).getCname());

    }
}

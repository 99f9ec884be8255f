/*
 * Lists sub-categories and marks as selected each row whose name equals the stored selection. A
 * click on a row makes its name the selection, redraws every row, and then passes the click on to
 * any outside listener.
 */
package com.raltaro.highschool.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talrinex.common.base.BaseAdapter;
import com.talrinex.common.base.BaseViewHolder;
import com.talrinex.data.model.ClassificationModel;
import com.raltaro.highschool.R;

import java.util.List;

/**
 * <p>子分类列表：标出选中的子分类，点击即选中</p>
 */
public class SelectClassifyAdapter extends BaseAdapter<ClassificationModel.ChildBean, BaseViewHolder> {
    private String mSelectValue;

    public SelectClassifyAdapter(List<ClassificationModel.ChildBean> data, String selectValue) {
        super(data);
        mSelectValue = selectValue;
        // Installs the selecting wrapper even when there is no outside listener, so rows select on
        // click from the start.
        setOnItemViewClickListener(null);
    }

    public String getSelectValue() {
        return mSelectValue;
    }

    @Override
    public void setOnItemViewClickListener(OnItemViewClickListener<ClassificationModel.ChildBean> listener) {
        // Every listener set later is wrapped the same way, so replacing the listener never turns
        // selection off.
        super.setOnItemViewClickListener((position, item) -> {
            mSelectValue = item.getCname();
            notifyDataSetChanged();
            if (listener != null) {
                listener.onClick(position, item);
            }
        });
    }

    @Override
    protected BaseViewHolder getViewHolder(int viewType, View itemView) {
        return new BaseViewHolder(itemView);
    }

    @Override
    protected int getItemViewLayoutResId(int viewType) {
        return R.layout.item_select_classify;
    }

    @Override
    public void onBindBaseViewHolder(@NonNull BaseViewHolder holder, int position) {
        TextView tvName = holder.itemView.findViewById(R.id.tvName);
        String cname = getData().get(position).getCname();
        tvName.setText(cname);
        // Selection is matched by name, so a null name is never selected and rows sharing the
        // selected name are all marked. With selection "A" over rows "A" and "B", only the first
        // is marked until "B" is clicked.
        boolean selected = cname != null && cname.equals(mSelectValue);
        tvName.setSelected(selected);
        tvName.setBackgroundResource(selected ? R.drawable.shape_menu_selected : R.drawable.shape_menu_normal);
    }
}

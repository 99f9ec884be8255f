/*
 * Binds a list of titles for a drawer menu. The row at mSelectPosition gets an accent text colour
 * and a selected background, and every other row gets the normal style. The selection starts at
 * index 1 and changes only through setSelectPosition, which redraws every row.
 */
package com.raltaro.highschool.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talrinex.common.base.BaseAdapter;
import com.talrinex.common.base.BaseViewHolder;
import com.talrinex.data.model.TitleModel;
import com.raltaro.highschool.R;

import java.util.List;

public class DrawMenuAdapter extends BaseAdapter<TitleModel, BaseViewHolder> {
    /**
     * Starting at 1 means the second entry is highlighted before setSelectPosition is ever called;
     * in a one-item list no row is highlighted.
     */
    private int mSelectPosition=1;

    public DrawMenuAdapter(List<TitleModel> data) {
        super(data);
    }

    /**
     * There is no bounds check, so a position outside the list leaves every row in the normal
     * style.
     */
    public void setSelectPosition(int position){
        mSelectPosition=position;
        notifyDataSetChanged();

    }
    public int getSelectPosition(){
        return mSelectPosition;
    }
    @Override
    protected BaseViewHolder getViewHolder(int viewType, View itemView) {
        return new BaseViewHolder(itemView);
    }

    @Override
    protected int getItemViewLayoutResId(int viewType) {
        return R.layout.item_drawer_popup;
    }

    @Override
    public void onBindBaseViewHolder(@NonNull BaseViewHolder holder, int position) {
        TitleModel item=getData().get(position);
        TextView tvNM=holder.itemView.findViewById(R.id.tvNM);
        tvNM.setText(item.getTitle());
        if (mSelectPosition==position){
            tvNM.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_FF7A45));
            tvNM.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.shape_menu_selected));
        }
        else {
            tvNM.setTextColor(holder.itemView.getResources().getColor(R.color.color_808080));
            tvNM.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.shape_menu_normal));
        }
    }
}

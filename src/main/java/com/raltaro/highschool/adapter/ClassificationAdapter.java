/*
 * Shows a list of parent categories, each with its own nested RecyclerView of child options built
 * by SelectClassifyAdapter, and reports a picked child through ISelectValue. The name of the last
 * picked child is kept in mValue and passed into every child adapter built after that, so a rebind
 * can mark that choice. The adapter field holds the child adapter of whichever row was bound last.
 */
package com.raltaro.highschool.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinex.common.base.BaseAdapter;
import com.talrinex.common.base.BaseViewHolder;
import com.talrinex.data.model.ClassificationModel;
import com.raltaro.highschool.R;

import java.util.List;

public class ClassificationAdapter extends BaseAdapter<ClassificationModel, BaseViewHolder> {
    SelectClassifyAdapter adapter;
    ISelectValue mISelectValue;
    private int mCurrentPosition = -1;
    private String mValue="";


    public ClassificationAdapter(List<ClassificationModel> data) {
        super(data);
    }

    public void setPosition(int position) {
    }

    /**
     * Returns the name of the last picked child, or "" if none has been picked yet.
     */
    public String getSelectValue(){
        return mValue;
    }

    /**
     * Rebinds every parent row, which rebuilds the child adapters with the current mValue, then
     * refreshes the child adapter held in the field. That field is only set once a row has been
     * bound, so call this after binding.
     */
    public void notifyItem() {
        notifyDataSetChanged();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected BaseViewHolder getViewHolder(int viewType, View itemView) {
        return new BaseViewHolder(itemView);
    }

    @Override
    protected int getItemViewLayoutResId(int viewType) {
        return R.layout.item_classify_parent;
    }



    @Override
    public void onBindBaseViewHolder(@NonNull BaseViewHolder holder, int position) {
        TextView tvName=holder.itemView.findViewById(R.id.tvName);
        RecyclerView childRy=holder.itemView.findViewById(R.id.childRy);

        if (getData()!=null&&getData().size()>0){
            tvName.setText(getData().get(position).getCname());
            // A new child adapter is built on every bind and seeded with the current mValue.
            adapter=new SelectClassifyAdapter(getData().get(position).getChild(),mValue);
            childRy.setAdapter(adapter);

            adapter.setOnItemViewClickListener((childPosition,bean)->{
                // mValue is updated before the listener check, so getSelectValue reflects the pick
                // even when no listener is set.
                mValue = bean.getCname();
                if (mISelectValue != null) {
                    mISelectValue.getSelectValue(bean.getId(),bean.getCname(), childPosition);

                }
            });

        }
    }

    public void setISelectValue(ISelectValue selectValue) {
        this.mISelectValue = selectValue;
    }

    //根据实际的拓展数据填写
    public interface ISelectValue {
        /**
         * Receives the picked child's id, its name, and its index within its parent's child list,
         * not the parent's position.
         */
        void getSelectValue(String id, String Value, int position);
    }
}

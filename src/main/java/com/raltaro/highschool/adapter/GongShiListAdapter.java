/*
 * Shows formula categories as an accordion: each row has a name, a status icon and a nested list
 * of child formulas that opens or closes when the row is tapped. The adapter registers itself as
 * its own item click listener, so onClick calls setCurrentPosition, which redraws every row. The
 * bind step then toggles the child list of the row at mCurrentPosition and closes all the others.
 * Picking a child sends its id, the parent name, the child index, one URL per sibling and the
 * children as JSON through ISelectValue.
 */
package com.raltaro.highschool.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinex.common.base.BaseAdapter;
import com.talrinex.common.base.BaseViewHolder;
import com.talrinex.common.util.GsonUtils;
import com.talrinex.data.model.ClassificationModel;
import com.raltaro.highschool.R;

import java.util.ArrayList;
import java.util.List;

public class GongShiListAdapter extends BaseAdapter<ClassificationModel, BaseViewHolder> implements BaseAdapter.OnItemViewClickListener<ClassificationModel> {
    ISelectValue mISelectValue;
    private int mCurrentPosition = -1;
    private int mLastPosition = -1;
    public GongShiListAdapter(List<ClassificationModel> data) {
        super(data);
        // Registering in the constructor sends row taps to this class's onClick.
        super.setOnItemViewClickListener(this);
    }

    public void setCurrentPosition(int position){
        mCurrentPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected BaseViewHolder getViewHolder(int viewType, View itemView) {
        return new BaseViewHolder(itemView);
    }

    @Override
    protected int getItemViewLayoutResId(int viewType) {
        return R.layout.item_gongsi;
    }

    @Override
    public void onBindBaseViewHolder(@NonNull BaseViewHolder holder, int position) {
        ClassificationModel item=getData().get(position);
        holder.setText(R.id.tv_course_name,item.getCname());
        RecyclerView itemChildRy=holder.itemView.findViewById(R.id.itemChildRy);
        ImageView ivStatus=holder.itemView.findViewById(R.id.iv_status);
        // The open or closed state lives only in the view's visibility, so each rebind of the
        // current row flips it: a first tap opens the row and a second tap on the same row closes
        // it.
        if (mCurrentPosition == position) {
            mLastPosition = mCurrentPosition;
            if (itemChildRy.getVisibility()==View.VISIBLE){
                itemChildRy.setVisibility(View.GONE);
                ivStatus.setImageResource(R.mipmap.ic_gongsi_normal);
            }else {
                // A parent without children never opens, and no child adapter is built for it.
                if (item.getChild()!=null&&item.getChild().size()>0){
                    itemChildRy.setVisibility(View.VISIBLE);
                    ivStatus.setImageResource(R.mipmap.ic_gongsi_pressed);
                    // A fresh child adapter and listener are made each time the row opens.
                    GongShiChildAdapter adapter=new GongShiChildAdapter(getData().get(position).getChild());
                    itemChildRy.setAdapter(adapter);
                    adapter.setOnItemViewClickListener((childPosition,bean)->{
                        if (mISelectValue != null) {
                            // All children of this parent are serialized, not only the tapped one.
                            String formulaJson=GsonUtils.fromObject(getData().get(position).getChild());

                            List<String> list=new ArrayList<>();
                            // URLs are added in child order, so urlList.get(childPosition) is the
                            // tapped child's page.
                            for (int i=0;i<getData().get(position).getChild().size();i++){
                                // Each URL is a fixed base address with the child's id appended as
                                // the id query parameter.
                                list.add("https://api.formula-service.example/appManage/app/formula/u/formulaInfo?id="+getData().get(position).getChild().get(i).getId());
                            }

                            mISelectValue.getSelectValue(bean.getId(),getData().get(position).getCname(), childPosition,list,formulaJson);
                        }
                    });
                }



            }
        } else   {
            // Any row other than the current one is closed and shows the normal icon.
            ivStatus.setImageResource(R.mipmap.ic_gongsi_normal);
                itemChildRy.setVisibility(View.GONE);


        }

    }

    @Override
    public void onClick(int position, ClassificationModel item) {
        // Taps on rows without children are ignored, so the open row stays as it is.
        if (getData().get(position).getChild()!=null&&getData().get(position).getChild().size()>0){

            setCurrentPosition(position);
        }

    }

    public void setISelectValue(ISelectValue selectValue) {
        this.mISelectValue = selectValue;
    }

    //根据实际的拓展数据填写
    public interface ISelectValue {
        /**
         * Receives the tapped child's id, the parent's name, the child's index, the page URLs of
         * every sibling in order, and all the siblings serialized as JSON.
         */
        void getSelectValue(String id, String Value, int position,List<String> urlList,String formulaJson);
    }
}

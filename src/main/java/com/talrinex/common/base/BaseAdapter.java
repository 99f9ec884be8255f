/*
 * Base for RecyclerView adapters over a List<T>. Subclasses choose a layout resource for each view
 * type and wrap the inflated view in their own holder; onCreateViewHolder connects the two.
 * onBindViewHolder sets the item click listener and then hands the rest of binding to
 * onBindBaseViewHolder. A click passes the holder's position at the moment of the click, and the
 * item at that index, to the single registered listener, if one is set.
 */
package com.talrinex.common.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * <p>列表适配器基类：按getItemViewLayoutResId加载条目布局，点击条目回调OnItemViewClickListener</p>
 */
public abstract class BaseAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * The list is stored as passed in, so changes a caller makes to it appear on the next bind. A
     * null list counts as empty in getItemCount.
     */
    private final List<T> mData;
    private OnItemViewClickListener<T> mOnItemViewClickListener;

    public BaseAdapter(List<T> data) {
        mData = data;
    }

    public List<T> getData() {
        return mData;
    }

    protected abstract VH getViewHolder(int viewType, View itemView);

    protected abstract int getItemViewLayoutResId(int viewType);

    public abstract void onBindBaseViewHolder(@NonNull VH holder, int position);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the layout's params are resolved against it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getItemViewLayoutResId(viewType), parent, false);
        return getViewHolder(viewType, itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // A new listener is set on every bind and replaces the one left from the holder's previous
        // item. mOnItemViewClickListener is read only when a click happens, so a listener
        // registered after binding still gets clicks.
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than taken from the bind parameter,
            // because rows can move after binding. NO_POSITION, for a holder no longer in the
            // data, skips the callback.
            int current = holder.getAdapterPosition();
            if (mOnItemViewClickListener != null && current != RecyclerView.NO_POSITION) {
                mOnItemViewClickListener.onClick(current, mData.get(current));
            }
        });
        onBindBaseViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setOnItemViewClickListener(OnItemViewClickListener<T> listener) {
        mOnItemViewClickListener = listener;
    }

    public interface OnItemViewClickListener<T> {
        void onClick(int position, T item);
    }
}

package com.ixmevan.union.common.widget.recyclerview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

/**
 * List adapter over a view binding per row. Subclasses inflate the binding and bind each row;
 * mContext is the list's context once the first row is created. setData keeps the list it is
 * given (not a copy), so a caller may refill that list and pass it again.
 */
public abstract class BaseRecyclerViewAdapter<T, VB extends ViewBinding> extends RecyclerView.Adapter<BaseRecyclerViewAdapter.MyViewHolder<VB>> {

    protected List<T> mList;
    protected Context mContext;
    protected OnItemClickListener mOnItemClickListener;

    protected abstract VB getViewBinding(ViewGroup parent, int viewType);

    @NonNull
    @Override
    public MyViewHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new MyViewHolder<>(getViewBinding(parent, viewType));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public T getItem(int position) {
        return mList.get(position);
    }

    public void setData(List<T> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class MyViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {

        public final VB mBinding;

        public MyViewHolder(VB binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}

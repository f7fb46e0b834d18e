/*
 * Shows each home plate's image and name in the shared menu item layout. No click listener is set
 * on its rows.
 */
package com.ixmevan.union.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixmevan.union.common.utils.ImageManager;
import com.ixmevan.union.common.widget.recyclerview.BaseRecyclerViewAdapter;
import com.ixmevan.union.databinding.AdapterMenuBinding;
import com.ixmevan.union.home.bean.AppIndexInitBean;

/**
 * Binds the home plates, each an image over its name, in the menu item's layout.
 */
public class ZoomAdapter extends BaseRecyclerViewAdapter<AppIndexInitBean.PlateList, AdapterMenuBinding> {

    @Override
    protected AdapterMenuBinding getViewBinding(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row RecyclerView layout params,
        // because the RecyclerView adds the row itself.
        return AdapterMenuBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder<AdapterMenuBinding> holder, int position) {
        ImageManager.Load(getItem(position).plateImg,holder.mBinding.ivIcon);
        holder.mBinding.tvName.setText(getItem(position).plateName);
    }
}

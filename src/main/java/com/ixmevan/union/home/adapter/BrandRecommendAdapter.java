package com.ixmevan.union.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixmevan.union.R;
import com.ixmevan.union.common.utils.ImageManager;
import com.ixmevan.union.common.widget.recyclerview.BaseRecyclerViewAdapter;
import com.ixmevan.union.databinding.AdapterMenuBinding;
import com.ixmevan.union.home.bean.AppIndexInitBean;

/**
 * Binds the recommended brands, each a logo over its name, in the menu item's layout with a fixed
 * width for the horizontal list. A tap is passed on by position.
 */
public class BrandRecommendAdapter extends BaseRecyclerViewAdapter<AppIndexInitBean.BrandList, AdapterMenuBinding> {

    @Override
    protected AdapterMenuBinding getViewBinding(ViewGroup parent, int viewType) {
        AdapterMenuBinding binding = AdapterMenuBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        binding.getRoot().getLayoutParams().width = parent.getResources().getDimensionPixelSize(R.dimen.home_brand_width);
        return binding;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder<AdapterMenuBinding> holder, final int position) {
        ImageManager.Load(getItem(position).brandLogo,holder.mBinding.ivIcon);
        holder.mBinding.tvName.setText(getItem(position).brandName);
        holder.mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(position);
            }
        });
    }
}

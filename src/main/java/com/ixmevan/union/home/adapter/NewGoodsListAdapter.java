package com.ixmevan.union.home.adapter;

import android.view.ViewGroup;

import com.ixmevan.union.R;
import com.ixmevan.union.databinding.AdapterGoodsListBinding;

/**
 * The new goods show the same rows as the recommended goods, in a horizontal list, so each row
 * gets a fixed width instead of the list's.
 */
public class NewGoodsListAdapter extends GoodsListAdapter {

    @Override
    protected AdapterGoodsListBinding getViewBinding(ViewGroup parent, int viewType) {
        AdapterGoodsListBinding binding = super.getViewBinding(parent, viewType);
        binding.getRoot().getLayoutParams().width = parent.getResources().getDimensionPixelSize(R.dimen.home_new_goods_width);
        return binding;
    }
}

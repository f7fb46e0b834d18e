/*
 * Shows menu entries as icon-and-name cells and routes a tapped entry to its destination. On tap,
 * it logs an "index_menu" statistic with the menu name as title, then fills the item's routing
 * fields from its menu fields and passes the item to RouteManager.start.
 */
package com.ixmevan.union.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixmevan.union.common.route.RouteManager;
import com.ixmevan.union.common.statistic.StatisticManager;
import com.ixmevan.union.common.utils.ImageManager;
import com.ixmevan.union.common.widget.recyclerview.BaseRecyclerViewAdapter;
import com.ixmevan.union.databinding.AdapterMenuBinding;
import com.ixmevan.union.home.bean.MenuList;

import java.util.HashMap;
import java.util.Map;

public class MenuAdapter extends BaseRecyclerViewAdapter<MenuList, AdapterMenuBinding> {


    @Override
    protected AdapterMenuBinding getViewBinding(ViewGroup parent, int viewType) {
        return AdapterMenuBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder<AdapterMenuBinding> holder, final int position) {
        // Loads the menu icon with center crop and a rounded-corner value of 1.
        ImageManager.LoadWithRoundedCornersCenterCrop(getItem(position).menuUrl,holder.mBinding.ivIcon,1);
        holder.mBinding.tvName.setText(getItem(position).menuName);
        holder.mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is logged before routing, so a tap is counted even if routing then
                // fails.
                Map<String,Object> map = new HashMap<>();
                map.put("title",getItem(position).menuName);
                StatisticManager.INSTANCE.onEvent(mContext,"index_menu",map);
                // The list item itself is changed here, not a copy, so the fields set below stay
                // on the item for later taps and binds.
                MenuList menuList = getItem(position);
                // An empty or null routeCode falls back to isDefault. Once filled, it is kept on
                // later taps.
                if (TextUtils.isEmpty(menuList.routeCode)) {
                    menuList.routeCode = menuList.isDefault;
                }
                // Copies menuAddress into linkUrl and menuName into title, so RouteManager.start
                // receives the address and name in its route fields.
                menuList.linkUrl = menuList.menuAddress;
                menuList.title = menuList.menuName;
                RouteManager.start(mContext, menuList);
            }
        });
    }

}

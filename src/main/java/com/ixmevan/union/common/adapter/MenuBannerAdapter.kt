/*
 * Base banner adapter whose every page is a full-size RecyclerView held in a MenuBannerHolder;
 * subclasses only implement onBindView to put one page's data into that list.
 */
package com.ixmevan.union.common.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter

abstract class MenuBannerAdapter<T>(datas: List<T>) : BannerAdapter<T, MenuBannerHolder>(datas) {
    /**
     * Every banner page is a bare RecyclerView filling the page.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): MenuBannerHolder {
        val recyclerView = RecyclerView(parent.context)
        recyclerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return MenuBannerHolder(recyclerView)
    }
}

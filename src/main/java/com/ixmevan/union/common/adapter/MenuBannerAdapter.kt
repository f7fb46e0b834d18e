package com.ixmevan.union.common.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter

abstract class MenuBannerAdapter<T>(datas: List<T>) : BannerAdapter<T, MenuBannerHolder>(datas) {
    /**
     * Every banner page is a bare RecyclerView filling the page (-1 is MATCH_PARENT).
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): MenuBannerHolder {
        val recyclerView = RecyclerView(parent.context)
        recyclerView.layoutParams = ViewGroup.LayoutParams(-1, -1)
        return MenuBannerHolder(recyclerView)
    }
}

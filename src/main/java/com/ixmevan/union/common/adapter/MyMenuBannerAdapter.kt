/*
 * Binds each banner page, which is one sub-list of menu entries, into a four-column grid driven by
 * a fresh MenuAdapter.
 */
package com.ixmevan.union.common.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.ixmevan.union.R
import com.ixmevan.union.common.utils.CommonFunc
import com.ixmevan.union.home.adapter.MenuAdapter
import com.ixmevan.union.home.bean.MenuList

class MyMenuBannerAdapter(datas: List<List<MenuList>>) : MenuBannerAdapter<List<MenuList>>(datas) {
    override fun onBindView(holder: MenuBannerHolder, data: List<MenuList>, position: Int, size: Int) {
        val adapter = MenuAdapter()
        // Banner holders are reused across pages, so the count check keeps a rebind from stacking
        // a second white divider.
        if (holder.recyclerView.itemDecorationCount == 0) {
            val mDivider = holder.recyclerView.context.dividerBuilder()
                    .colorRes(R.color.white)
                    .size(CommonFunc.getDimensionInt(R.dimen.y10)).build()
            mDivider.addTo(holder.recyclerView)
        }
        // With four columns, a page holding 8 entries shows as two rows of four.
        holder.recyclerView.layoutManager = GridLayoutManager(holder.recyclerView.context, 4)
        holder.recyclerView.adapter = adapter
        adapter.setData(data)
    }
}

/*
 * Exposes a banner page's root view as a RecyclerView; any other itemView type makes the cast
 * throw ClassCastException.
 */
package com.ixmevan.union.common.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MenuBannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val recyclerView: RecyclerView = itemView as RecyclerView
}

/*
 * Adapter for suit groups where at most one group is checked, and each row holds a nested
 * SuitGoodsListAdapter for that group's goods. The checkFlag on each group is the stored state.
 * selectList holds the checked group, and binding a checked row writes it there. Checking a row
 * unflags the group in selectList and redraws, so the rebind puts the new group into selectList.
 * getSheetNo reads the selected group's sheetNo.
 */
package com.ixmevan.union.shoppingcart.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fondesa.recyclerviewdivider.BaseDividerItemDecoration;
import com.fondesa.recyclerviewdivider.DividerDecoration;
import com.ixmevan.union.R;
import com.ixmevan.union.common.utils.CommonFunc;
import com.ixmevan.union.common.widget.recyclerview.BaseRecyclerViewAdapter;
import com.ixmevan.union.databinding.ItemSuitListBinding;
import com.ixmevan.union.home.bean.ProductList;

import java.util.ArrayList;

public class SuitListAdapter extends BaseRecyclerViewAdapter<ProductList.SuitGoodsListGroup, ItemSuitListBinding> {

    /**
     * Holds at most one group: each bind of a checked group replaces the contents, and unchecking
     * empties it.
     */
    private final ArrayList<ProductList.SuitGoodsListGroup> selectList = new ArrayList<>();

    @Override
    protected ItemSuitListBinding getViewBinding(ViewGroup parent, int viewType) {
        return ItemSuitListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder<ItemSuitListBinding> holder, int position) {
        ProductList.SuitGoodsListGroup suitBean = getItem(position);
        holder.mBinding.cbSelect.setChecked(suitBean.checkFlag);
        // If several groups arrive with checkFlag set, the one bound last is kept.
        if (suitBean.checkFlag) {
            selectList.clear();
            selectList.add(suitBean);
        }
        // A new inner adapter is created on every bind and filled with this group's goods.
        SuitGoodsListAdapter suitGoodsListAdapter = new SuitGoodsListAdapter();
        // The divider is added only when none exists, so a recycled RecyclerView does not get a
        // second divider on each rebind.
        if (holder.mBinding.recyclerView.getItemDecorationCount() == 0) {
            BaseDividerItemDecoration dividerDecoration = DividerDecoration.builder(mContext)
                    .colorRes(R.color.colorPageBackground)
                    .size(CommonFunc.getDimensionInt(R.dimen.y2))
                    .build();
            dividerDecoration.addTo(holder.mBinding.recyclerView);
        }
        holder.mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        holder.mBinding.recyclerView.setAdapter(suitGoodsListAdapter);
        suitGoodsListAdapter.setData(suitBean.list);
        holder.mBinding.recyclerView.setAdapter(suitGoodsListAdapter);
        // The checkbox has already toggled when this runs. Example: A is selected and the user
        // checks B, so A.checkFlag becomes false and B's becomes true, and after the redraw
        // selectList holds [B]. Unchecking clears the flag of the group in selectList and of this
        // group, then clears the list.
        holder.mBinding.cbSelect.setOnClickListener(view -> {
            if (holder.mBinding.cbSelect.isChecked()) {
                if (selectList.size() > 0) {
                    selectList.get(0).checkFlag = false;
                }
                suitBean.checkFlag = true;
            } else {
                if (selectList.size() > 0) {
                    selectList.get(0).checkFlag = false;
                }
                suitBean.checkFlag = false;
                selectList.clear();
            }
            notifyDataSetChanged();
        });

    }

    /**
     * Returns "" when no group is selected.
     */
    public String getSheetNo() {
        if (selectList.size() > 0) {
            return selectList.get(0).sheetNo;
        }
        return "";
    }
}

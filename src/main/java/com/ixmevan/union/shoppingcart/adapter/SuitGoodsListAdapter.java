/*
 * Binds one goods entry of a suit: image, name, spec price, and the original price with a line
 * through it. When specDesc is empty, the spec line is hidden but keeps its space.
 */
package com.ixmevan.union.shoppingcart.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixmevan.union.common.utils.CommonFunc;
import com.ixmevan.union.common.utils.ImageManager;
import com.ixmevan.union.common.utils.StringUtil;
import com.ixmevan.union.common.widget.recyclerview.BaseRecyclerViewAdapter;
import com.ixmevan.union.databinding.ItemSuitGoodsListBinding;
import com.ixmevan.union.home.bean.ProductList;

public class SuitGoodsListAdapter extends BaseRecyclerViewAdapter<ProductList.ComponentOrSuitGoods, ItemSuitGoodsListBinding> {

    @Override
    protected ItemSuitGoodsListBinding getViewBinding(ViewGroup parent, int viewType) {
        return ItemSuitGoodsListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder<ItemSuitGoodsListBinding> holder, int position) {
        ProductList.ComponentOrSuitGoods data = getItem(position);
        ImageManager.Load(data.goodsImg, holder.mBinding.ivImage);
        holder.mBinding.tvGoodsName.setText(data.goodsName);
        holder.mBinding.tvGoodsPrice.setPriceText(data.specPrice);
        holder.mBinding.tvGoodsOriginPrice.setText("￥" + StringUtil.formatMoney(data.price));
        // setFlags replaces all paint flags with these two; this runs on every bind, so recycled
        // views always show the line through.
        holder.mBinding.tvGoodsOriginPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG); //中间线
        // Set to VISIBLE on every bind, so a recycled view cannot keep a different visibility.
        holder.mBinding.tvGoodsOriginPrice.setVisibility(View.VISIBLE);

        // INVISIBLE rather than GONE keeps every row the same height.
        if (TextUtils.isEmpty(data.specDesc)) {
            holder.mBinding.tvGoodsSpec.setVisibility(View.INVISIBLE);
        } else {
            holder.mBinding.tvGoodsSpec.setText(CommonFunc.filterSpec(data.specDesc));
            holder.mBinding.tvGoodsSpec.setVisibility(View.VISIBLE);
        }
    }
}

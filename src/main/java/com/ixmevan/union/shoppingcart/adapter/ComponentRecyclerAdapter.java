/*
 * Binds each ComponentOrSuitGoods entry to one ItemSuitLayoutBinding row: image, name, spec price,
 * struck-through list price, quantity and an optional spec line. The list is held by reference and
 * may be null, which yields no rows. A subclass may replace it and must then notify the adapter.
 */
package com.ixmevan.union.shoppingcart.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmevan.union.common.utils.CommonFunc;
import com.ixmevan.union.common.utils.ImageManager;
import com.ixmevan.union.common.utils.StringUtil;
import com.ixmevan.union.databinding.ItemSuitLayoutBinding;
import com.ixmevan.union.home.bean.ProductList;

import java.util.List;

/**
 * 与主商品搭配的组合商品：图片、名称、规格、搭配价、划线原价与数量。
 */
public class ComponentRecyclerAdapter extends RecyclerView.Adapter<ComponentRecyclerAdapter.ViewHolder> {

    /**
     * Package-visible so that FullExchangeRecyclerAdapter can swap it after construction.
     */
    List<ProductList.ComponentOrSuitGoods> mDataList;
    private Context mContext;

    public ComponentRecyclerAdapter(Context context, List<ProductList.ComponentOrSuitGoods> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself.
        return new ViewHolder(ItemSuitLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductList.ComponentOrSuitGoods data = mDataList.get(position);
        ImageManager.Load(data.goodsImg, holder.mBinding.ivItemSuitLayoutImage);
        holder.mBinding.tvItemSuitLayoutName.setText(data.goodsName);
        holder.mBinding.tvItemSuitLayoutPrice.setPriceText(data.specPrice);
        holder.mBinding.tvItemSuitLayoutOriginPrice.setText("￥" + StringUtil.formatMoney(data.price));
        // setFlags replaces all paint flags, so anti-aliasing is passed together with
        // strike-through; because it sets rather than adds, rebinding a recycled row leaves the
        // same flags.
        holder.mBinding.tvItemSuitLayoutOriginPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        // A baseNum of 2 shows as "x2".
        holder.mBinding.tvItemSuitLayoutNum.setText("x" + data.baseNum);
        // Both branches set visibility because rows are recycled: a row last bound with a spec
        // would otherwise keep it visible for an entry without one.
        if (TextUtils.isEmpty(data.specDesc)) {
            holder.mBinding.tvItemSuitLayoutSpec.setVisibility(View.GONE);
        } else {
            holder.mBinding.tvItemSuitLayoutSpec.setText(CommonFunc.filterSpec(data.specDesc));
            holder.mBinding.tvItemSuitLayoutSpec.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemSuitLayoutBinding mBinding;

        ViewHolder(@NonNull ItemSuitLayoutBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}

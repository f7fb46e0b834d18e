/*
 * Shows the goods that make up a suit or component set, one row per item from item_suit_layout.
 * onCreateViewHolder inflates a row and SuitViewHolder looks up its six views once.
 * onBindViewHolder then fills those views from the list entry at that position. The list is kept
 * as the reference handed to the constructor, and getItemCount reports 0 when that reference is
 * null.
 */
package com.ixmevan.union.shoppingcart.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixmevan.union.R;
import com.ixmevan.union.common.utils.CommonFunc;
import com.ixmevan.union.common.utils.ImageManager;
import com.ixmevan.union.common.utils.StringUtil;
import com.ixmevan.union.common.widget.MyTextView;
import com.ixmevan.union.common.widget.PriceTextView;
import com.ixmevan.union.home.bean.ProductList;

import java.util.List;

public class SuitRecyclerAdapter extends RecyclerView.Adapter<SuitRecyclerAdapter.SuitViewHolder> {

    private List<ProductList.ComponentOrSuitGoods> mDataList;
    private Context mContext;

    public SuitRecyclerAdapter(Context context, List<ProductList.ComponentOrSuitGoods> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @NonNull
    @Override
    public SuitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so the layout root's width and height attributes
        // are not applied and RecyclerView gives the row default layout params.
        View itemView = View.inflate(mContext, R.layout.item_suit_layout, null);
        return new SuitViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SuitViewHolder holder, int position) {
        ProductList.ComponentOrSuitGoods componentOrSuitGoods = mDataList.get(position);

        // A null entry is skipped instead of throwing.
        if (componentOrSuitGoods != null) {
            ImageManager.Load(componentOrSuitGoods.goodsImg, holder.mIv_image);
            holder.mTv_name.setText(componentOrSuitGoods.goodsName);
            holder.mTv_price.setPriceText(componentOrSuitGoods.specPrice);
            // The original price is formatted by StringUtil.formatMoney and prefixed with the yuan
            // sign.
            holder.mTv_origin_price.setText("￥" + StringUtil.formatMoney(componentOrSuitGoods.price));
            // Set on every bind so a recycled view always draws the original price struck through;
            // setFlags replaces the paint's whole flag set, so anti-aliasing is set with it.
            holder.mTv_origin_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
            // The quantity is shown as "x" plus baseNum, so a baseNum of 2 shows "x2".
            holder.mTv_num.setText("x" + componentOrSuitGoods.baseNum);

            // TextUtils.isEmpty is true for both null and "", so either hides the spec line.
            // Otherwise the text goes through CommonFunc.filterSpec, and VISIBLE is set explicitly
            // to undo a GONE left by an earlier bind of the recycled view.
            if (TextUtils.isEmpty(componentOrSuitGoods.specDesc)) {
                holder.mTv_spec.setVisibility(View.GONE);
            } else {
                holder.mTv_spec.setText(CommonFunc.filterSpec(componentOrSuitGoods.specDesc));
                holder.mTv_spec.setVisibility(View.VISIBLE);
            }

        }


    }

    @Override
    public int getItemCount() {
        return mDataList != null ? mDataList.size() : 0;
    }


    /**
     * Holds the row's views, found once per inflated row, so binding does no view lookups.
     */
    static class SuitViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView mIv_image;
        private TextView mTv_name;
        private MyTextView mTv_spec;
        private PriceTextView mTv_price;
        private MyTextView mTv_origin_price;
        private TextView mTv_num;


        SuitViewHolder(@NonNull View itemView) {
            super(itemView);

            mIv_image = itemView.findViewById(R.id.iv_item_suit_layout_image);

            mTv_name = itemView.findViewById(R.id.tv_item_suit_layout_name);

            mTv_spec = itemView.findViewById(R.id.tv_item_suit_layout_spec);

            mTv_price = itemView.findViewById(R.id.tv_item_suit_layout_price);

            mTv_origin_price = itemView.findViewById(R.id.tv_item_suit_layout_origin_price);

            mTv_num = itemView.findViewById(R.id.tv_item_suit_layout_num);
        }

    }


}

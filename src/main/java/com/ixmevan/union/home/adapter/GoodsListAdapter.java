/*
 * Binds goods items to rows in a recycler list, showing image, name, price, sales count, up to two
 * labels, and either a discount message or up to three promotion tags. Two adapter-wide flags
 * change how every row is drawn: the compare flag shows the add-to-compare area, and the discount
 * flag chooses discount text over promotion tags. setAdapterStatus rebinds every row at once,
 * while setShowDiscount only affects rows bound after it is called. A row tap reports its position
 * to mOnItemClickListener.
 */
package com.ixmevan.union.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixmevan.union.R;
import com.ixmevan.union.common.utils.CommonFunc;
import com.ixmevan.union.common.utils.ImageManager;
import com.ixmevan.union.common.utils.StringUtil;
import com.ixmevan.union.common.widget.recyclerview.BaseRecyclerViewAdapter;
import com.ixmevan.union.databinding.AdapterGoodsListBinding;
import com.ixmevan.union.home.bean.GoodsListBean;

public class GoodsListAdapter extends BaseRecyclerViewAdapter<GoodsListBean, AdapterGoodsListBinding> {
    /**
     * When true, each row shows llCompareAdd; it is set through setAdapterStatus.
     */
    private boolean isCompareStatus;
    /**
     * Starts false and only ever becomes true; there is no way to turn discount mode off again.
     */
    private boolean showDiscount = false;

    @Override
    protected AdapterGoodsListBinding getViewBinding(ViewGroup parent, int viewType) {
        return AdapterGoodsListBinding.inflate( LayoutInflater.from(parent.getContext()),parent,false);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder<AdapterGoodsListBinding> holder, final int position1) {
        // The position comes from the holder rather than the parameter. It is also captured by the
        // click listener below, which therefore reports the position as of this bind.
        final int position = holder.getBindingAdapterPosition();
        if(isCompareStatus){
            holder.mBinding.llCompareAdd.setVisibility(View.VISIBLE);
        }else{
            holder.mBinding.llCompareAdd.setVisibility(View.GONE);
        }
        // Any stock of zero or less, including negative values, shows the empty-stock marker.
        if(getItem(position).stock<=0){
            holder.mBinding.tvStockEmpty.setVisibility(View.VISIBLE);
        }else{
            holder.mBinding.tvStockEmpty.setVisibility(View.GONE);
        }
        // Loads the image with rounded corners using the x10 dimension for the first two radii and
        // 0 for the last two.
        ImageManager.LoadWithCorners(getItem(position).goodsImg,holder.mBinding.ivGoods, CommonFunc.getDimensionInt(R.dimen.x10), CommonFunc.getDimensionInt(R.dimen.x10), 0.0f, 0.0f);
        holder.mBinding.tvGoodsName.setText(getItem(position).goodsName);
        // buyCount wins whenever it is non-empty; totalBuyCount is used only otherwise. A count of
        // zero clears the text. For example, buyCount "12" shows "已售12件", and buyCount "0" shows
        // nothing.
        if(!StringUtil.isEmpty(getItem(position).buyCount)){
            if(CommonFunc.Int(getItem(position).buyCount)==0){
                holder.mBinding.tvSaleCounts.setText("");
            }else{
                holder.mBinding.tvSaleCounts.setText("已售"+getItem(position).buyCount+"件");
            }
        }else{
            if(CommonFunc.Int(getItem(position).totalBuyCount)==0){
                holder.mBinding.tvSaleCounts.setText("");
            }else{
                holder.mBinding.tvSaleCounts.setText("已售"+getItem(position).totalBuyCount+"件");
            }
        }
        holder.mBinding.tvGoodsPrice.setPriceText(getItem(position).price);
        // Only the first two labels are shown: two or more fill both tags, one fills the first and
        // hides the second, and none hides both. labelList is read without a null check, so each
        // item must carry a non-null list.
        if(getItem(position).labelList.size()>1){
            holder.mBinding.tvGoodsType1.setText(getItem(position).labelList.get(0).labelName);
            holder.mBinding.tvGoodsType2.setText(getItem(position).labelList.get(1).labelName);
            holder.mBinding.tvGoodsType1.setVisibility(View.VISIBLE);
            holder.mBinding.tvGoodsType2.setVisibility(View.VISIBLE);
        }else if(getItem(position).labelList.size()>0){
            holder.mBinding.tvGoodsType1.setText(getItem(position).labelList.get(0).labelName);
            holder.mBinding.tvGoodsType1.setVisibility(View.VISIBLE);
            holder.mBinding.tvGoodsType2.setVisibility(View.GONE);
        }else{
            holder.mBinding.tvGoodsType1.setVisibility(View.GONE);
            holder.mBinding.tvGoodsType2.setVisibility(View.GONE);
        }

        // Each mode sets only its own views. In discount mode the promotion tags are left as they
        // were, and in promotion mode rlDiscountContainer is left as it was.
        if (showDiscount) {
            if (TextUtils.isEmpty(getItem(position).discountMsg)) {
                holder.mBinding.rlDiscountContainer.setVisibility(View.GONE);
            } else {
                holder.mBinding.tvDiscountValue.setText(getItem(position).discountMsg);
                holder.mBinding.rlDiscountContainer.setVisibility(View.VISIBLE);
            }
        } else {

            // At most the first three pmList entries are shown, one per tag, and a null entry
            // hides its tag. For example, a list of five entries fills all three tags, and a list
            // of two hides tvPmTag3.
            if (getItem(position).pmList!=null&&getItem(position).pmList.size()>2) {
                if (getItem(position).pmList.get(0) != null) {
                    holder.mBinding.tvPmTag1.setText(getItem(position).pmList.get(0).pmTag);
                    holder.mBinding.tvPmTag1.setVisibility(View.VISIBLE);
                } else {
                    holder.mBinding.tvPmTag1.setVisibility(View.GONE);
                }

                if (getItem(position).pmList.get(1) != null) {
                    holder.mBinding.tvPmTag2.setText(getItem(position).pmList.get(1).pmTag);
                    holder.mBinding.tvPmTag2.setVisibility(View.VISIBLE);
                } else {
                    holder.mBinding.tvPmTag2.setVisibility(View.GONE);
                }

                if (getItem(position).pmList.get(2) != null) {
                    holder.mBinding.tvPmTag3.setText(getItem(position).pmList.get(2).pmTag);
                    holder.mBinding.tvPmTag3.setVisibility(View.VISIBLE);
                } else {
                    holder.mBinding.tvPmTag3.setVisibility(View.GONE);
                }
            }else if(getItem(position).pmList!=null&&getItem(position).pmList.size()>1){
                if (getItem(position).pmList.get(0) != null) {
                    holder.mBinding.tvPmTag1.setText(getItem(position).pmList.get(0).pmTag);
                    holder.mBinding.tvPmTag1.setVisibility(View.VISIBLE);
                } else {
                    holder.mBinding.tvPmTag1.setVisibility(View.GONE);
                }

                if (getItem(position).pmList.get(1) != null) {
                    holder.mBinding.tvPmTag2.setText(getItem(position).pmList.get(1).pmTag);
                    holder.mBinding.tvPmTag2.setVisibility(View.VISIBLE);
                } else {
                    holder.mBinding.tvPmTag2.setVisibility(View.GONE);
                }
                holder.mBinding.tvPmTag3.setVisibility(View.GONE);
            }else if(getItem(position).pmList!=null&&getItem(position).pmList.size()>0){
                // With a single entry that is null, both the first and second tags are hidden.
                if (getItem(position).pmList.get(0) != null) {
                    holder.mBinding.tvPmTag1.setText(getItem(position).pmList.get(0).pmTag);
                    holder.mBinding.tvPmTag1.setVisibility(View.VISIBLE);
                    holder.mBinding.tvPmTag2.setVisibility(View.GONE);
                } else {
                    holder.mBinding.tvPmTag1.setVisibility(View.GONE);
                    holder.mBinding.tvPmTag2.setVisibility(View.GONE);
                }
                holder.mBinding.tvPmTag3.setVisibility(View.GONE);
            }else{
                holder.mBinding.tvPmTag1.setVisibility(View.GONE);
                holder.mBinding.tvPmTag2.setVisibility(View.GONE);
                holder.mBinding.tvPmTag3.setVisibility(View.GONE);
            }
        }

        // mOnItemClickListener is called without a null check, so it must be set before any row is
        // tapped.
        holder.mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(position);
            }
        });
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so compare areas appear or disappear at
     * once.
     */
    public void setAdapterStatus(boolean b){
        isCompareStatus = b;
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter; rows already on screen keep their promotion tags until they are
     * rebound.
     */
    public void setShowDiscount(){
        showDiscount = true;
    }
}

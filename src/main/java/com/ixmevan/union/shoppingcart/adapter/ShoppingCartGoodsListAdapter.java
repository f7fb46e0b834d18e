/*
 * RecyclerView adapter for shopping cart lines that keeps a checked subset in selectedProductList.
 * It reports selection, quantity changes, spec taps, item taps and deletions through
 * OnItemClickListener. The plus and minus buttons change goodsNum on the item itself, kept between
 * 1 and store, update the shown count, and report the new value. Selection is list membership,
 * tested with contains and remove. deleteSelectedData removes the selected items from mList,
 * reports them, then clears the selection.
 */
package com.ixmevan.union.shoppingcart.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixmevan.union.common.utils.CommonFunc;
import com.ixmevan.union.common.utils.ImageManager;
import com.ixmevan.union.common.utils.ToastUtil;
import com.ixmevan.union.common.widget.recyclerview.BaseRecyclerViewAdapter;
import com.ixmevan.union.databinding.AdapterShoppingCartGoodsListBinding;
import com.ixmevan.union.shoppingcart.bean.ProductData;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车商品列表适配器
 */

public class ShoppingCartGoodsListAdapter extends BaseRecyclerViewAdapter<ProductData, AdapterShoppingCartGoodsListBinding> {

    protected OnItemClickListener mOnItemClickListener;
    /**
     * Final and reused: every callback receives this same list, so its contents change after the
     * call returns. For example, the list passed to onDeleteSelectedList is emptied by the
     * clearSelectedList call that follows.
     */
    private final List<ProductData> selectedProductList = new ArrayList<>();

    /**
     * Null entries are skipped, and one full redraw follows all removals.
     */
    public void deleteSelectedData() {
        for (ProductData selectedProduct : selectedProductList) {
            if (selectedProduct != null) {
                mList.remove(selectedProduct);
            }
        }
        notifyDataSetChanged();
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onDeleteSelectedList(selectedProductList);
        }
        clearSelectedList();
    }

    /**
     * Clears only when a listener is set; without one, the selection stays as it is.
     */
    public void clearSelectedList() {
        if (mOnItemClickListener != null) {
            selectedProductList.clear();
            mOnItemClickListener.onSelectedList(selectedProductList);
        }
    }

    /**
     * true copies every item in mList into the selection and false empties it; the redraw makes
     * the checkboxes match.
     */
    public void setAllDataSelected(boolean isSelected) {
        selectedProductList.clear();
        if (isSelected) {//全选
            selectedProductList.addAll(mList);
        }
        notifyDataSetChanged();
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onSelectedList(selectedProductList);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected AdapterShoppingCartGoodsListBinding getViewBinding(ViewGroup parent, int viewType) {
        return AdapterShoppingCartGoodsListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder<AdapterShoppingCartGoodsListBinding> holder, int i) {
        ProductData data = getItem(i);
        // 填充数据
        ImageManager.LoadWithRoundedCorners(data.productUrl, holder.mBinding.ivGoodsImage, 10);
        holder.mBinding.tvGoodsName.setText(data.productName);
        holder.mBinding.tvGoodsPrice.setPriceText(data.productPrice);
        // An empty spec or "{}" hides the spec row with INVISIBLE, which keeps its space; the spec
        // text is still set.
        if (TextUtils.isEmpty(data.spec) || "{}".equals(data.spec)) {
            holder.mBinding.llGoodsSpec.setVisibility(View.INVISIBLE);
        } else {
            holder.mBinding.llGoodsSpec.setVisibility(View.VISIBLE);
        }
        holder.mBinding.tvGoodsSpec.setText(CommonFunc.filterSpec(data.spec));
        holder.mBinding.etShoppingCartNum.setText(CommonFunc.String(data.goodsNum));
        // A checkbox is checked when its item is in the selection, so recycled rows show the right
        // state.
        holder.mBinding.cbGoodsSelect.setChecked(selectedProductList.contains(data));

        // onItemClicked fires only when the list is non-empty and a listener is set.
        holder.mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击商品item
                if (mList != null && mList.size() > 0 && mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClicked(data.goodsId, data.productId);
                }
            }
        });
        holder.mBinding.etShoppingCartNum.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                // Passes the position captured at bind time along with the item's id and stock.
                mOnItemClickListener.onEditGoodsNumClick(data.id, i, data.store);
            }
        });
        holder.mBinding.tvShoppingCartSub.setOnClickListener(view -> {
            // The minimum is 1: at 1 a toast appears and nothing changes. At 3 the count becomes 2
            // and the listener gets type "2" with "2".
            if (data.goodsNum <= 1) {
                ToastUtil.show("不能再少了");
            } else {
                data.goodsNum--;
                holder.mBinding.etShoppingCartNum.setText(CommonFunc.String(data.goodsNum));
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onSelectedList(selectedProductList);
                    mOnItemClickListener.onGoodsNumChange(data.id, "2", CommonFunc.String(data.goodsNum));
                }
            }
        });
        holder.mBinding.tvShoppingCartPlus.setOnClickListener(view -> {
            // The maximum is store: with store 5, a count of 4 becomes 5, but a count of 5 would
            // become 6, so a toast appears instead.
            if (data.goodsNum + 1 > data.store) {
                ToastUtil.show("超出库存数量");
                return;
            }
            data.goodsNum++;
            holder.mBinding.etShoppingCartNum.setText(CommonFunc.String(data.goodsNum));
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onSelectedList(selectedProductList);
                mOnItemClickListener.onGoodsNumChange(data.id, "1", CommonFunc.String(data.goodsNum));
            }

        });
        // Toggles membership and sets the checkbox directly, without a full redraw.
        holder.mBinding.llGoodsSelect.setOnClickListener(view -> {
            if (selectedProductList.contains(data)) {
                holder.mBinding.cbGoodsSelect.setChecked(false);
                selectedProductList.remove(data);
            } else {
                holder.mBinding.cbGoodsSelect.setChecked(true);
                selectedProductList.add(data);
            }
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onSelectedList(selectedProductList);
            }
        });
        holder.mBinding.llGoodsSpec.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onGoodsSpecClick(data, i);
            }
        });

    }

    /**
     * In onGoodsNumChange the type is "1" from the plus button and "2" from the minus button, and
     * num is the count after the change.
     */
    public interface OnItemClickListener {
        //删除购物车
        void onDeleteSelectedList(List<ProductData> selectedList);

        //点击选择商品
        void onSelectedList(List<ProductData> selectedList);

        //点击商品item
        void onItemClicked(String goodsId, String productId);

        //修改商品数量
        void onGoodsNumChange(String id, String type, String num);

        //手动修改商品数量
        void onEditGoodsNumClick(String id, int position, int store);

        //商品规格选择
        void onGoodsSpecClick(ProductData data, int position);
    }
}

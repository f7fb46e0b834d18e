/*
 * Reuses the parent's rows but starts without a list, so it shows none; setDataList swaps the list
 * in and redraws every row.
 */
package com.ixmevan.union.shoppingcart.adapter;

import android.content.Context;

import com.ixmevan.union.home.bean.ProductList;

import java.util.List;

/**
 * 满额换购商品：与组合商品同样的行（图片、名称、规格、换购价、划线原价与数量），列表在结算或订单详情返回后设置。
 */
public class FullExchangeRecyclerAdapter extends ComponentRecyclerAdapter {

    public FullExchangeRecyclerAdapter(Context context) {
        super(context, null);
    }

    public void setDataList(List<ProductList.ComponentOrSuitGoods> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }
}

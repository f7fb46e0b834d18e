package com.ixmevan.union.home.view;

import android.content.Context;
import android.content.Intent;

import com.ixmevan.union.common.base.PlainPageActivity;

/**
 * 商品列表. Its content is not part of this build: the page shows its name.
 */
public class GoodsListActivity extends PlainPageActivity {

    public GoodsListActivity() {
        super("商品列表");
    }

    /**
     * type: "1" 新品推荐, "2" 为你推荐
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, GoodsListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 一个品牌的商品
     */
    public static void startByBrand(Context context, String brandId) {
        Intent intent = new Intent(context, GoodsListActivity.class);
        intent.putExtra("brandId", brandId);
        context.startActivity(intent);
    }
}

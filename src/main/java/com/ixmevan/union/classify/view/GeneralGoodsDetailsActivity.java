package com.ixmevan.union.classify.view;

import android.content.Context;
import android.content.Intent;

import com.ixmevan.union.common.base.PlainPageActivity;

/**
 * 商品详情. Its content is not part of this build: the page shows its name.
 */
public class GeneralGoodsDetailsActivity extends PlainPageActivity {

    public GeneralGoodsDetailsActivity() {
        super("商品详情");
    }

    public static void start(Context context, String goodsId, String productId) {
        Intent intent = new Intent(context, GeneralGoodsDetailsActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }
}

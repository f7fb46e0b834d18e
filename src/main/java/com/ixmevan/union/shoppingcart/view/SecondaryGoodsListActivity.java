package com.ixmevan.union.shoppingcart.view;

import android.app.Activity;
import android.content.Intent;

import com.ixmevan.union.common.base.PlainPageActivity;

/**
 * 选购商品. Its content is not part of this build: the page shows its name.
 */
public class SecondaryGoodsListActivity extends PlainPageActivity {

    public SecondaryGoodsListActivity() {
        super("选购商品");
    }

    /**
     * pmType: "5" 满减, "9" 主搭配; the answer comes back to context under requestCode.
     */
    public static void start(Activity context, String goodsNum, String pmType, String itemNo, String branchNo,
                             String locationNo, String cartItemId, String allShoppingCarId, int receiveType,
                             String shopId, int requestCode) {
        Intent intent = new Intent(context, SecondaryGoodsListActivity.class);
        intent.putExtra("goodsNum", goodsNum);
        intent.putExtra("pmType", pmType);
        intent.putExtra("itemNo", itemNo);
        intent.putExtra("branchNo", branchNo);
        intent.putExtra("locationNo", locationNo);
        intent.putExtra("cartItemId", cartItemId);
        intent.putExtra("allShoppingCarId", allShoppingCarId);
        intent.putExtra("receiveType", receiveType);
        intent.putExtra("shopId", shopId);
        context.startActivityForResult(intent, requestCode);
    }
}

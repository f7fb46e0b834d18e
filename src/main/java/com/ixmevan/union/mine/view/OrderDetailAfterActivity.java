package com.ixmevan.union.mine.view;

import android.content.Context;
import android.content.Intent;

import com.ixmevan.union.common.base.PlainPageActivity;

/**
 * 申请售后. Its content is not part of this build: the page shows its name.
 */
public class OrderDetailAfterActivity extends PlainPageActivity {

    public OrderDetailAfterActivity() {
        super("申请售后");
    }

    public static void start(Context context, String orderId, String orderType) {
        Intent intent = new Intent(context, OrderDetailAfterActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderType", orderType);
        context.startActivity(intent);
    }
}

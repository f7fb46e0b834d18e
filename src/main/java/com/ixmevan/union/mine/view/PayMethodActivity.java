package com.ixmevan.union.mine.view;

import android.content.Context;
import android.content.Intent;

import com.ixmevan.union.common.base.PlainPageActivity;

/**
 * 选择支付方式. Its content is not part of this build: the page shows its name.
 */
public class PayMethodActivity extends PlainPageActivity {

    public PayMethodActivity() {
        super("选择支付方式");
    }

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, PayMethodActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }
}

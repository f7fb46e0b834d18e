package com.ixmevan.union.mine.view;

import android.content.Context;
import android.content.Intent;

import com.ixmevan.union.common.base.PlainPageActivity;

/**
 * 物流信息. Its content is not part of this build: the page shows its name.
 */
public class ExpressActivity extends PlainPageActivity {

    public ExpressActivity() {
        super("物流信息");
    }

    public static void start(Context context, String orderDetailsId) {
        Intent intent = new Intent(context, ExpressActivity.class);
        intent.putExtra("orderDetailsId", orderDetailsId);
        context.startActivity(intent);
    }
}

package com.ixmevan.union.home.view;

import android.content.Context;
import android.content.Intent;

import com.ixmevan.union.common.base.PlainPageActivity;

/**
 * 发表评价. Its content is not part of this build: the page shows its name.
 */
public class PublishOrderCommentActivity extends PlainPageActivity {

    public PublishOrderCommentActivity() {
        super("发表评价");
    }

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, PublishOrderCommentActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }
}

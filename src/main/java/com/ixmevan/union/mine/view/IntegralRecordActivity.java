package com.ixmevan.union.mine.view;

import android.content.Context;
import android.content.Intent;

import com.ixmevan.union.common.base.PlainPageActivity;

/**
 * 积分记录. Its content is not part of this build: the page shows its name.
 */
public class IntegralRecordActivity extends PlainPageActivity {

    public IntegralRecordActivity() {
        super("积分记录");
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, IntegralRecordActivity.class);
        context.startActivity(intent);
    }
}

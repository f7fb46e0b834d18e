package com.ixmevan.union.home.view;

import android.content.Context;
import android.content.Intent;

import com.ixmevan.union.common.base.PlainPageActivity;

/**
 * 头条资讯. Its content is not part of this build: the page shows its name.
 */
public class HeadLineNewsActivity extends PlainPageActivity {

    public HeadLineNewsActivity() {
        super("头条资讯");
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, HeadLineNewsActivity.class);
        context.startActivity(intent);
    }
}

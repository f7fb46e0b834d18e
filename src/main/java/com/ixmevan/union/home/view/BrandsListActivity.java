package com.ixmevan.union.home.view;

import android.content.Context;
import android.content.Intent;

import com.ixmevan.union.common.base.PlainPageActivity;

/**
 * 品牌列表. Its content is not part of this build: the page shows its name.
 */
public class BrandsListActivity extends PlainPageActivity {

    public BrandsListActivity() {
        super("品牌列表");
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, BrandsListActivity.class);
        context.startActivity(intent);
    }
}

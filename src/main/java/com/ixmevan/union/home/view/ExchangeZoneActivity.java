package com.ixmevan.union.home.view;

import android.content.Context;
import android.content.Intent;

import com.ixmevan.union.common.base.PlainPageActivity;

/**
 * 积分兑换. Its content is not part of this build: the page shows its name.
 */
public class ExchangeZoneActivity extends PlainPageActivity {

    public ExchangeZoneActivity() {
        super("积分兑换");
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ExchangeZoneActivity.class);
        context.startActivity(intent);
    }
}

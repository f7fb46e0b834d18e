package com.ixmevan.union.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixmevan.union.R;
import com.ixmevan.union.common.base.BaseActivity;
import com.ixmevan.union.databinding.LayoutTitleBarBinding;

/**
 * 品牌列表. Its content is not part of this build: the page shows its name.
 */
public class BrandsListActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, BrandsListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_page);
        LayoutTitleBarBinding titleBar = LayoutTitleBarBinding.bind(findViewById(R.id.rl_title_bar));
        titleBar.tvTitle.setText("品牌列表");
        titleBar.ivBack.setOnClickListener(v -> finish());
    }
}

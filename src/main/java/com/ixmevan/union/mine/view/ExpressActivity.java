package com.ixmevan.union.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixmevan.union.R;
import com.ixmevan.union.common.base.BaseActivity;
import com.ixmevan.union.databinding.LayoutTitleBarBinding;

/**
 * 物流信息. Its content is not part of this build: the page shows its name.
 */
public class ExpressActivity extends BaseActivity {

    public static void start(Context context, String orderDetailsId) {
        Intent intent = new Intent(context, ExpressActivity.class);
        intent.putExtra("orderDetailsId", orderDetailsId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_page);
        LayoutTitleBarBinding titleBar = LayoutTitleBarBinding.bind(findViewById(R.id.rl_title_bar));
        titleBar.tvTitle.setText("物流信息");
        titleBar.ivBack.setOnClickListener(v -> finish());
    }
}

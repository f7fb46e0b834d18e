package com.ixmevan.union.classify.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixmevan.union.R;
import com.ixmevan.union.common.base.BaseActivity;
import com.ixmevan.union.databinding.LayoutTitleBarBinding;

/**
 * 商品详情. Its content is not part of this build: the page shows its name.
 */
public class GeneralGoodsDetailsActivity extends BaseActivity {

    public static void start(Context context, String goodsId, String productId) {
        Intent intent = new Intent(context, GeneralGoodsDetailsActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_page);
        LayoutTitleBarBinding titleBar = LayoutTitleBarBinding.bind(findViewById(R.id.rl_title_bar));
        titleBar.tvTitle.setText("商品详情");
        titleBar.ivBack.setOnClickListener(v -> finish());
    }
}

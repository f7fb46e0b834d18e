package com.ixmevan.union.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixmevan.union.R;
import com.ixmevan.union.common.base.BaseActivity;
import com.ixmevan.union.databinding.LayoutTitleBarBinding;

/**
 * 商品列表. Its content is not part of this build: the page shows its name.
 */
public class GoodsListActivity extends BaseActivity {

    /**
     * type: "1" 新品推荐, "2" 为你推荐
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, GoodsListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 一个品牌的商品
     */
    public static void startByBrand(Context context, String brandId) {
        Intent intent = new Intent(context, GoodsListActivity.class);
        intent.putExtra("brandId", brandId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_page);
        LayoutTitleBarBinding titleBar = LayoutTitleBarBinding.bind(findViewById(R.id.rl_title_bar));
        titleBar.tvTitle.setText("商品列表");
        titleBar.ivBack.setOnClickListener(v -> finish());
    }
}

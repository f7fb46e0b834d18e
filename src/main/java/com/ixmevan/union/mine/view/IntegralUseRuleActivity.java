package com.ixmevan.union.mine.view;

import android.os.Bundle;

import com.ixmevan.union.R;
import com.ixmevan.union.common.base.BaseActivity;
import com.ixmevan.union.databinding.LayoutTitleBarBinding;

/**
 * 积分使用规则, opened through WebActivity.start(Context, Class). Its content is not part of this
 * build: the page shows its name.
 */
public class IntegralUseRuleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_page);
        LayoutTitleBarBinding titleBar = LayoutTitleBarBinding.bind(findViewById(R.id.rl_title_bar));
        titleBar.tvTitle.setText("积分使用规则");
        titleBar.ivBack.setOnClickListener(v -> finish());
    }
}

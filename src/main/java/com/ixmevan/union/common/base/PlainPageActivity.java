package com.ixmevan.union.common.base;

import android.os.Bundle;

import com.ixmevan.union.R;
import com.ixmevan.union.databinding.LayoutTitleBarBinding;

/**
 * A screen whose content is not part of this build: a title bar with the page's name, and back.
 */
public abstract class PlainPageActivity extends BaseActivity {

    private final String pageName;

    protected PlainPageActivity(String pageName) {
        this.pageName = pageName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_page);
        LayoutTitleBarBinding titleBar = LayoutTitleBarBinding.bind(findViewById(R.id.rl_title_bar));
        titleBar.tvTitle.setText(pageName);
        titleBar.ivBack.setOnClickListener(v -> finish());
    }
}

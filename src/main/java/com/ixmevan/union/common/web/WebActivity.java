/*
 * Starts a page either with a url and a title passed as extras, or by class alone. On creation it
 * shows the title in a title bar whose back button closes the page and loads the url into a
 * WebView. The extras written by start are read back in onCreate under the same keys.
 */
package com.ixmevan.union.common.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixmevan.union.R;
import com.ixmevan.union.common.base.BaseActivity;
import com.ixmevan.union.databinding.LayoutTitleBarBinding;

/**
 * Shows a web page under a title bar; links open in the same view.
 */
public class WebActivity extends BaseActivity {

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Opens a page that knows its own address, e.g. IntegralUseRuleActivity.
     */
    public static void start(Context context, Class<?> pageClass) {
        // No extras are set here, so if pageClass is WebActivity itself, onCreate reads null for
        // both title and url.
        context.startActivity(new Intent(context, pageClass));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // The title bar is already part of activity_web, so it is bound from its root view instead
        // of being inflated.
        LayoutTitleBarBinding titleBar = LayoutTitleBarBinding.bind(findViewById(R.id.rl_title_bar));
        titleBar.tvTitle.setText(getIntent().getStringExtra("title"));
        titleBar.ivBack.setOnClickListener(v -> finish());

        WebView webView = findViewById(R.id.web_view);
        // DOM storage is enabled alongside JavaScript for pages that use localStorage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Without a WebViewClient, a clicked link would be handed to another app; the default
        // client keeps navigation in this view.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}

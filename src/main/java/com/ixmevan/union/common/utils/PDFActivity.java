package com.ixmevan.union.common.utils;

import android.content.Context;
import android.content.Intent;

import com.ixmevan.union.common.base.PlainPageActivity;

/**
 * PDF 查看. Its content is not part of this build: the page shows its name.
 */
public class PDFActivity extends PlainPageActivity {

    public PDFActivity() {
        super("PDF");
    }

    public static void start(Context context, String url, String title, String helpText, boolean showHelp) {
        Intent intent = new Intent(context, PDFActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("helpText", helpText);
        intent.putExtra("showHelp", showHelp);
        context.startActivity(intent);
    }
}

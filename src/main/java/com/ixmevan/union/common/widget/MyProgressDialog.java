package com.ixmevan.union.common.widget;

import android.app.ProgressDialog;
import android.content.Context;

import com.ixmevan.union.R;

/**
 * Loading dialog: a spinner with a short message, in the dialogBan style. UpdateService turns it
 * into a horizontal download progress.
 */
public class MyProgressDialog extends ProgressDialog {

    public MyProgressDialog(Context context) {
        super(context, R.style.dialogBan);
        setMessage("加载中...");
    }
}

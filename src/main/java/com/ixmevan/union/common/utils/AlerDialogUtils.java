/*
 * Shows a confirm dialog with a fixed title and fixed button texts; only the positive button runs
 * caller code, and either button closes the dialog.
 */
package com.ixmevan.union.common.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class AlerDialogUtils {

    /**
     * 确认框：取消只关闭，确定交给 positiveListener
     */
    public static void showDialog(Context context, String message, DialogInterface.OnClickListener positiveListener) {
        // The dialog is built and shown in one chain and no reference is kept, so the caller
        // cannot dismiss it except through its buttons.
        new AlertDialog.Builder(context)
                .setTitle("温馨提示")
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", positiveListener)
                .create()
                .show();
    }
}

package com.ixmevan.union.common.utils;

import android.widget.Toast;

import com.ixmevan.union.AppData;

public class ToastUtil {

    /**
     * A short toast on the application context; call it on the main thread.
     */
    public static void show(String msg) {
        Toast.makeText(AppData.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}

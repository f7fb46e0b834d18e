package com.ixmevan.union.common.utils;

import android.util.Log;

public class LogUtil {

    /**
     * A null message (e.g. an exception without one) is logged as "null".
     */
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}

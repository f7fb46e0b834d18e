package com.ixmevan.union.common.constains;

import android.os.Environment;

import com.ixmevan.union.AppData;

/**
 * App-wide settings.
 */
public class Unique {

    /**
     * Where UpdateService saves the downloaded apk: the app's own external Download folder, which
     * needs no storage permission and lies under the FileProvider's external-files-path. Read
     * once, after the application has started.
     */
    public static final String DOWNLOAD_DIRECTORY = AppData.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

    /**
     * 微信开放平台 AppID（占位，发布前替换）
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID_PLACEHOLDER";

    /**
     * 支付小程序原始 ID（占位，发布前替换）
     */
    public static final String WX_MINI_PROGRAM_ID = "YOUR_WX_MINI_PROGRAM_ID_PLACEHOLDER";

    /**
     * 支付小程序中的支付页
     */
    public static final String WX_MINI_PROGRAM_PAY_PATH = "pages/pay/pay";
}

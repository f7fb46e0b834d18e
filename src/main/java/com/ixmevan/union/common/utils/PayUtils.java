/*
 * Checks whether Alipay, WeChat or UnionPay is installed by asking the package manager for the
 * app's package name, and opens a WeChat mini program page that carries order data. The three
 * install checks share one helper; the launch builds a request from the ids and path held in
 * Unique and sends it through the WeChat SDK.
 */
package com.ixmevan.union.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.ixmevan.union.common.constains.Unique;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Payment apps: whether they are installed, and WeChat payment through the shop's mini program.
 */
public class PayUtils {

    public static boolean isAliPayInstalled(Context context) {
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    public static boolean isWeChatAppInstalled(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isUnionPayInstalled(Context context) {
        return isInstalled(context, "com.unionpay");
    }

    /**
     * getPackageInfo throws NameNotFoundException for an absent package; from Android 11 on, a
     * package that is not declared visible to this app is reported the same way.
     */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the pay page of the mini program in WeChat with the order json (URL-encoded) and type.
     */
    public static void startWechatMiniProgram(Context context, String json, String type) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, Unique.WX_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = Unique.WX_MINI_PROGRAM_ID;
        try {
            // type is appended as is, while json is URL-encoded so that quotes, braces and
            // ampersands cannot break the query; e.g. {"a":1} becomes %7B%22a%22%3A1%7D.
            req.path = Unique.WX_MINI_PROGRAM_PAY_PATH + "?type=" + type + "&data=" + URLEncoder.encode(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
        // Targets the released mini program, not a development or trial build.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}

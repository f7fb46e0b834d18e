package com.ixmevan.union.common.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.ixmevan.union.AppData;
import com.ixmevan.union.common.model.BannerData;
import com.ixmevan.union.common.route.RouteData;

import java.util.List;

public class CommonFunc {

    /**
     * Text of any value for forms and comparisons; null gives "".
     */
    public static String String(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * null, empty or not a whole number gives 0.
     */
    public static int Int(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 当前城市 id，未选择时为深圳（assets/area.json 中的 5）
     */
    public static int getCityId() {
        return Int(MMKVUtils.getString("selectCityId", "5"));
    }

    public static int getDimensionInt(int dimenRes) {
        return AppData.getInstance().getResources().getDimensionPixelSize(dimenRes);
    }

    /**
     * Server flags: "1" or "true" is true, anything else (null too) false.
     */
    public static boolean isTrue(String flag) {
        return "1".equals(flag) || "true".equalsIgnoreCase(flag);
    }

    public static boolean isNotEmpty(String text) {
        return !StringUtil.isEmpty(text);
    }

    /**
     * Spec text for display: "颜色:红色;尺寸:XL" shows the values, "红色 XL". Parts without a name
     * are shown as they are; null gives "".
     */
    public static String filterSpec(String spec) {
        if (StringUtil.isEmpty(spec)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String part : spec.split("[;,；，]")) {
            String value = part.substring(Math.max(part.indexOf(':'), part.indexOf('：')) + 1).trim();
            if (value.length() > 0) {
                if (builder.length() > 0) {
                    builder.append(' ');
                }
                builder.append(value);
            }
        }
        return builder.toString();
    }

    /**
     * A missing activity counts as finished.
     */
    public static boolean isActivityFinish(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * 复制到剪贴板并提示
     */
    public static void copy(Context context, String text, String toast) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtil.show(toast);
    }

    public static RouteData toRouteData(BannerData data) {
        RouteData routeData = new RouteData();
        routeData.routeCode = data.routeCode;
        routeData.linkUrl = data.linkUrl;
        routeData.title = data.title;
        return routeData;
    }

    /**
     * Whether the app's process is not in the foreground.
     */
    public static boolean isRunInBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.processName.equals(context.getPackageName())) {
                    return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return true;
    }
}

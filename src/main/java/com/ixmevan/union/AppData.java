package com.ixmevan.union;

import android.app.Application;

import com.ixmevan.union.common.utils.MMKVUtils;
import com.tencent.mmkv.MMKV;

/**
 * The application: starts MMKV and gives access to the signed-in user's token.
 */
public class AppData extends Application {

    private static AppData instance;

    public static AppData getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MMKV.initialize(this);
    }

    /**
     * 当前用户 token（未登录为空串）
     */
    public String getUserToken() {
        return MMKVUtils.getString("token", "");
    }
}

package com.ixmevan.union.common.base;

import android.content.Context;

import com.ixmevan.union.common.api.RequestClient;
import com.ixmevan.union.common.utils.MD5Helper;

import java.util.HashMap;

/**
 * Base of every presenter: the context it shows loading and toasts on, the request client and
 * the view callback, plus the signing helpers the requests share.
 */
public class BasePresenter<T> {

    protected Context mContext;
    protected RequestClient mRequestClient;
    protected T callback;

    public BasePresenter(Context context) {
        this.mContext = context;
        // Built per presenter, so the server address setting is read each time.
        this.mRequestClient = RequestClient.create();
    }

    public void setCallback(T callback) {
        this.callback = callback;
    }

    /**
     * 当前时间戳（毫秒）
     */
    public String getTimestamp() {
        return System.currentTimeMillis() + "";
    }

    /**
     * 签名：32位小写 MD5
     */
    public String sign(String text) {
        return MD5Helper.encrypt32(text);
    }

    /**
     * Adds "timestamp" and "sign" (MD5 of signText followed by that same timestamp) to map and
     * returns it.
     */
    public HashMap<String, Object> getMapWithSign(HashMap<String, Object> map, String signText) {
        String timestamp = getTimestamp();
        map.put("timestamp", timestamp);
        map.put("sign", sign(signText + timestamp));
        return map;
    }
}

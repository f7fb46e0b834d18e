package com.tencent.mmkv;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for com.tencent:mmkv. The registry serves it, but its native library cannot load on the
 * JVM host, so this keeps the values in memory: initialize starts an empty store, which lasts as
 * long as the application that started it (nothing is written to disk). Only the members the app
 * calls.
 */
public class MMKV {

    private static MMKV defaultInstance = new MMKV();

    private final Map<String, Object> values = new ConcurrentHashMap<>();

    private MMKV() {
    }

    /**
     * Returns the root directory MMKV would use.
     */
    public static String initialize(Context context) {
        synchronized (MMKV.class) {
            defaultInstance = new MMKV();
        }
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static synchronized MMKV defaultMMKV() {
        return defaultInstance;
    }

    /**
     * A null value removes the key.
     */
    public boolean encode(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return true;
    }

    public boolean encode(String key, boolean value) {
        values.put(key, value);
        return true;
    }

    public String decodeString(String key, String defaultValue) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }
}

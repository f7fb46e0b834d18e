/*
 * Static wrappers over MMKV's default instance that read strings and booleans and write booleans;
 * MMKV must be initialised before any call.
 */
package com.ixmevan.union.common.utils;

import com.tencent.mmkv.MMKV;

/**
 * Key-value settings kept by MMKV.
 */
public class MMKVUtils {

    public static String getString(String key, String defaultValue) {
        // Returns defaultValue when the key has never been written.
        return MMKV.defaultMMKV().decodeString(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return MMKV.defaultMMKV().decodeBool(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        MMKV.defaultMMKV().encode(key, value);
    }
}

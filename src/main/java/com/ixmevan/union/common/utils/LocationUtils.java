/*
 * Reads the bundled area list from the app's assets and parses it with Gson into province records.
 */
package com.ixmevan.union.common.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixmevan.union.common.model.ProvinceInfo;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class LocationUtils {

    /**
     * Provinces with their cities from assets/area.json; an unreadable file gives an empty list.
     */
    public static List<ProvinceInfo> getAreasFromFile(Context context) {
        // try-with-resources closes the reader, and the asset stream under it, on success and on
        // failure alike.
        try (Reader reader = new InputStreamReader(context.getAssets().open("area.json"), StandardCharsets.UTF_8)) {
            // The anonymous TypeToken keeps the generic element type, so Gson builds ProvinceInfo
            // objects; malformed JSON throws JsonSyntaxException, which this IOException catch
            // does not handle.
            return new Gson().fromJson(reader, new TypeToken<List<ProvinceInfo>>() {
            }.getType());
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }
}

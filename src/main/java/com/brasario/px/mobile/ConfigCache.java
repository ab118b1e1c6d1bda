package com.brasario.px.mobile;

import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The last configuration the server sent, kept in the SDK's preferences so the next launch starts
 * with it.
 */
class ConfigCache {

    private static final String KEY = "brasario_config";
    private final SharedPreferences prefs;

    ConfigCache(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Empty when nothing was stored or the stored text cannot be read.
     */
    ConfigData get() {
        String json = prefs.getString(KEY, null);
        if (json == null) return new ConfigData();
        try {
            return new ConfigData(toMap(new JSONObject(json)));
        } catch (JSONException e) {
            return new ConfigData();
        }
    }

    void set(ConfigData config) {
        prefs.edit().putString(KEY, new JSONObject(config).toString()).apply();
    }

    static Map<String, Object> toMap(JSONObject json) {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.opt(key);
            map.put(key, value instanceof JSONObject ? new ValueMap(toMap((JSONObject) value)) : value);
        }
        return map;
    }
}

package com.brasario.px.mobile;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The SDK's property map: a string-keyed map with typed getters that convert numbers and strings
 * and give the default when a key is missing or of another type.
 */
public class ValueMap extends LinkedHashMap<String, Object> {

    public ValueMap() {
    }

    public ValueMap(Map<String, ?> map) {
        super(map);
    }

    public String getString(String key) {
        Object value = get(key);
        return value == null ? null : value.toString();
    }

    public int getInt(String key, int defaultValue) {
        Object value = get(key);
        if (value instanceof Number) return ((Number) value).intValue();
        if (value instanceof String) {
            try {
                return Integer.parseInt((String) value);
            } catch (NumberFormatException ignored) {
            }
        }
        return defaultValue;
    }

    public long getLong(String key, long defaultValue) {
        Object value = get(key);
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof String) {
            try {
                return Long.parseLong((String) value);
            } catch (NumberFormatException ignored) {
            }
        }
        return defaultValue;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = get(key);
        if (value instanceof Boolean) return (Boolean) value;
        if (value instanceof String) return Boolean.parseBoolean((String) value);
        return defaultValue;
    }

    public ValueMap getValueMap(String key) {
        Object value = get(key);
        if (value instanceof ValueMap) return (ValueMap) value;
        if (value instanceof Map) {
            @SuppressWarnings("unchecked")
            ValueMap map = new ValueMap((Map<String, ?>) value);
            return map;
        }
        return null;
    }

    /**
     * Like getValueMap, but a plain map is copied into an instance of the given class.
     */
    public <T extends ValueMap> T getValueMap(String key, Class<T> clazz) {
        Object value = get(key);
        if (clazz.isInstance(value)) return clazz.cast(value);
        if (!(value instanceof Map)) return null;
        try {
            T map = clazz.getDeclaredConstructor().newInstance();
            @SuppressWarnings("unchecked")
            Map<String, ?> source = (Map<String, ?>) value;
            map.putAll(source);
            return map;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /**
     * The map stored under key in the given map; with create, a missing section is added empty.
     */
    static ValueMap getSection(ValueMap map, String key, boolean create) {
        ValueMap section = map.getValueMap(key);
        if (section == null && create) {
            section = new ValueMap();
            map.put(key, section);
        }
        return section;
    }
}

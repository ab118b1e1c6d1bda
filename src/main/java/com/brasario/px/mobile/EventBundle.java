package com.brasario.px.mobile;

import java.util.Map;

/**
 * The payload of an event: its properties, as the engagement rules read them.
 */
class EventBundle extends ValueMap {

    void addAll(Map<String, ?> values) {
        putAll(values);
    }
}

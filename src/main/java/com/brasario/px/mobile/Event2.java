package com.brasario.px.mobile;

import java.util.Date;
import java.util.Map;

/**
 * An event as the SDK builds and sends it: type, name, time, the context map (appInfo, device,
 * ...), the user, account and session it belongs to, and a payload bundle of properties.
 */
class Event2 extends Event {

    private final EventType type;
    private EventBundle payload;

    Event2(EventType type, String name, Date time, Map context, String userId, String accountId,
           String sessionId, boolean isValid) {
        this.type = type;
        put("type", type.name());
        put("name", name);
        put("timestamp", time == null ? System.currentTimeMillis() : time.getTime());
        if (context != null) {
            @SuppressWarnings("unchecked")
            Map<String, ?> entries = (Map<String, ?>) context;
            putAll(entries);
        }
        put("userId", userId);
        put("accountId", accountId);
        put("sessionId", sessionId);
        put("valid", isValid);
    }

    EventType getType() {
        return type;
    }

    @Override
    EventType type() {
        return type;
    }

    @Override
    ValueMap properties() {
        return payload;
    }

    EventBundle getPayload() {
        return payload;
    }

    void setPayload(EventBundle payload) {
        this.payload = payload;
        if (payload == null) remove("properties");
        else put("properties", payload);
    }

    void attachBundle(EventBundle bundle) {
        if (payload == null) {
            setPayload(bundle);
        } else {
            payload.addAll(bundle);
        }
    }
}

/*
 * Holds the shared event fields set through chained calls and turns them into an Event2 with
 * event(). event() passes the fields to build(...), which casts the context map and calls
 * create(...). The base create throws, so a subclass must override create or build before event()
 * is used. Only the time gets a default at that point; valid starts true and the other fields stay
 * null until set.
 */
package com.brasario.px.mobile;

import java.util.Date;
import java.util.Map;

/**
 * Collects the common fields of an event; each event kind supplies the construction through
 * build(...) or create(...). event() makes the event, stamping the current time when none was set.
 */
abstract class EventBuilder {

    private String name;
    private Date time;
    private Map<String, Object> context;
    private String userId;
    private String accountId;
    private String sessionId;
    private boolean valid = true;

    /**
     * Every setter returns this, so calls can be chained in any order.
     */
    EventBuilder self() {
        return this;
    }

    EventBuilder build() {
        return self();
    }

    EventBuilder name(String name) {
        this.name = name;
        return self();
    }

    EventBuilder time(Date time) {
        this.time = time;
        return self();
    }

    EventBuilder context(Map<String, Object> context) {
        this.context = context;
        return self();
    }

    EventBuilder user(String userId, String accountId) {
        this.userId = userId;
        this.accountId = accountId;
        return self();
    }

    EventBuilder session(String sessionId) {
        this.sessionId = sessionId;
        return self();
    }

    EventBuilder valid(boolean valid) {
        this.valid = valid;
        return self();
    }

    Event2 event() {
        // The time is taken when event() runs, so an unset time becomes the moment the event is
        // built, not when the builder was made.
        return build(name, time == null ? new Date() : time, context, userId, accountId, sessionId, valid);
    }

    protected Event2 build(String name, Date time, Map context, String userId, String accountId,
                           String sessionId, boolean valid) {
        @SuppressWarnings("unchecked")
        Map<String, Object> entries = (Map<String, Object>) context;
        return create(name, time, entries, userId, accountId, sessionId, valid);
    }

    protected Event2 create(String name, Date ts, Map<String, Object> context, String userId,
                            String accountId, String sessionId, boolean isValid) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " builds no event of its own");
    }
}

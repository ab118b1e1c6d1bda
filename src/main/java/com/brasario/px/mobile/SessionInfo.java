package com.brasario.px.mobile;

import java.util.UUID;

/**
 * Who and when: the install's anonymous id (kept across launches) and the id of the current
 * session, which a reset replaces.
 */
class SessionInfo {

    private final String aptrinsicId;
    private volatile String sessionId = UUID.randomUUID().toString();

    SessionInfo(String aptrinsicId) {
        this.aptrinsicId = aptrinsicId;
    }

    String getAptrinsicId() {
        return aptrinsicId;
    }

    String getSessionId() {
        return sessionId;
    }

    void newSession() {
        sessionId = UUID.randomUUID().toString();
    }
}

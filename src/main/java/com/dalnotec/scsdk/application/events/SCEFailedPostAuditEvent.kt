/*
 * Carries a failure message string, with companion constants offering fixed texts for it.
 */
package com.dalnotec.scsdk.application.events

class SCEFailedPostAuditEvent(val message: String) {

    /**
     * The constants are plain texts, and the message field still accepts any string.
     */
    companion object {
        const val INCOMPLETE_SITE_AUDIT = "Incomplete site audit"
        const val MISSING_ATTACHMENT = "Missing attachment"
        const val CONNECTIVITY_ISSUE = "Connectivity issue"
        const val UNHANDLED_API_RESPONSE = "Unhandled API response"
    }
}

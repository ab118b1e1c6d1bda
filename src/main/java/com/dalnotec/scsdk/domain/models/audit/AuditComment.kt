package com.dalnotec.scsdk.domain.models.audit

/**
 * An issue comment the server already stored, so it has an id.
 */
class AuditComment : AuditIssue() {
    var id: Int = 0
}

/*
 * Wraps one AuditArea in data, which cannot be reassigned after construction.
 */
package com.dalnotec.application.events

import com.dalnotec.scsdk.domain.models.audit.AuditArea

class PassAuditAreaEvent(
    val data: AuditArea
)

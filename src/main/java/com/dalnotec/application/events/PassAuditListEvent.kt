/*
 * Wraps a list of Audit values in one read-only property.
 */
package com.dalnotec.application.events

import com.dalnotec.scsdk.domain.models.audit.Audit

class PassAuditListEvent(val data: List<Audit>)

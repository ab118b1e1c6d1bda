/*
 * Event carrying a single AuditInfo object as its data payload.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.audit.AuditInfo

class SCELoadAuditInfoEvent(val data: AuditInfo)

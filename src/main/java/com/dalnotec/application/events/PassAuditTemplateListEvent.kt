/*
 * Pairs one Store with the AuditTemplateType list that goes with it.
 */
package com.dalnotec.application.events

import com.dalnotec.scsdk.domain.models.audit.AuditTemplateType
import com.dalnotec.scsdk.domain.models.store.Store

class PassAuditTemplateListEvent(val store: Store, val data: List<AuditTemplateType>)

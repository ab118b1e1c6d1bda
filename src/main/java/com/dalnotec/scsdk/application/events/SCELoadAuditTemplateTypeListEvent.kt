/*
 * Event pairing one Store with the AuditTemplateType list that travels with it.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.audit.AuditTemplateType
import com.dalnotec.scsdk.domain.models.store.Store

class SCELoadAuditTemplateTypeListEvent(val store: Store, val data: List<AuditTemplateType>)

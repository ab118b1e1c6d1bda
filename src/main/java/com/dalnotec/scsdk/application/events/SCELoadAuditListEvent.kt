/*
 * Event carrying a non-null list of Audit models as its data.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.audit.Audit

class SCELoadAuditListEvent(val data: List<Audit>)

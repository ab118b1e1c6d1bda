/*
 * Wraps one AuditCheckItemInfo value in a read-only payload object.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.audit.AuditCheckItemInfo

class SCELoadAuditCheckItemInfoEvent(val data: AuditCheckItemInfo)

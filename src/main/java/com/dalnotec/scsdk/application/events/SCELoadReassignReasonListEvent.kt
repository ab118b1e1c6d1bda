/*
 * Event carrying a list of ReassignReason models in its read-only data property.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.ReassignReason

class SCELoadReassignReasonListEvent(val data: List<ReassignReason>)

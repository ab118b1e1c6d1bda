package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.ReassignReason

/**
 * Pairs a work order Int id with a ReassignReason; both are read-only after construction.
 */
class SCEPutWorkOrderReassign(val workOrderId: Int, val reason: ReassignReason)

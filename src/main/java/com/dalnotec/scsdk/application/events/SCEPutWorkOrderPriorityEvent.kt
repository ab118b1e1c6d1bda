/*
 * Pairs a work order id with a Priority value in one payload.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.Priority

class SCEPutWorkOrderPriorityEvent(
        val workOrderId: Int,
        val priority: Priority
)

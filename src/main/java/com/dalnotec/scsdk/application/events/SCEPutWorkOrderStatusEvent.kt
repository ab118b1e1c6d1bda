/*
 * Pairs a work order id with a WoStatus value in one payload.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.status.WoStatus

class SCEPutWorkOrderStatusEvent(
        val workOrderId: Int,
        val status: WoStatus
)

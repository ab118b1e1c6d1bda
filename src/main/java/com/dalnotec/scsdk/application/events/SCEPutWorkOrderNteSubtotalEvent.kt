/*
 * Pairs a work order id with an NteSubtotal value in one payload.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.NteSubtotal

class SCEPutWorkOrderNteSubtotalEvent(
        val workOrderId: Int,
        val nteSubtotal: NteSubtotal
)

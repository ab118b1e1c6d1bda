/*
 * Pairs a work order id with a description string in one payload.
 */
package com.dalnotec.scsdk.application.events

class SCEPutWorkOrderDescriptionEvent(
        val workOrderId: Int,
        val description: String
)

/*
 * Pairs a work order id with an nte amount held as Float.
 */
package com.dalnotec.scsdk.application.events

class SCEPutWorkOrderNteEvent(
        val workOrderId: Int,
        val nte: Float
)

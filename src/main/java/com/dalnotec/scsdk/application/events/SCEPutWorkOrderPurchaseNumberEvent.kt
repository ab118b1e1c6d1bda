/*
 * Pairs a work order id with a purchase number held as String.
 */
package com.dalnotec.scsdk.application.events

class SCEPutWorkOrderPurchaseNumberEvent(
        val workOrderId: Int,
        val purchaseNumber: String
)

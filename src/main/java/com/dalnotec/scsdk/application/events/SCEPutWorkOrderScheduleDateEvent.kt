/*
 * Pairs a work order id with a java.util.Date schedule date.
 */
package com.dalnotec.scsdk.application.events

import java.util.Date

class SCEPutWorkOrderScheduleDateEvent(
        val workOrderId: Int,
        val scheduleDate: Date
)

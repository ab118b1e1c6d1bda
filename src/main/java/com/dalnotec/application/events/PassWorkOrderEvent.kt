/*
 * Wraps one WorkOrder in data, with no equals override, so comparison is by identity.
 */
package com.dalnotec.application.events

import com.dalnotec.scsdk.domain.models.WorkOrder

class PassWorkOrderEvent(
    val data: WorkOrder
)

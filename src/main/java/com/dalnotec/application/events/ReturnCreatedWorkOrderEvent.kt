/*
 * Carries the WorkOrderCreator in data, the event's only field.
 */
package com.dalnotec.application.events

import com.dalnotec.scsdk.domain.models.createwo.WorkOrderCreator

class ReturnCreatedWorkOrderEvent(
    val data: WorkOrderCreator
)

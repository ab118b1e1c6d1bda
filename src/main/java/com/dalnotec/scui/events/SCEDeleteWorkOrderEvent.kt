/*
 * Carries one WorkOrderCreator as the payload of a delete event.
 */
package com.dalnotec.scui.events

import com.dalnotec.scsdk.domain.models.createwo.WorkOrderCreator

class SCEDeleteWorkOrderEvent(
    val data: WorkOrderCreator
)

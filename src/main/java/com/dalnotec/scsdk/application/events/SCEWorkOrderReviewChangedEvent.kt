package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.WorkOrder

/**
 * Holds one WorkOrder value in a read-only property set at construction.
 */
class SCEWorkOrderReviewChangedEvent(val workOrder: WorkOrder)

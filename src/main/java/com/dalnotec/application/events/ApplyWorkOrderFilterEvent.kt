/*
 * Carries a WorkOrderFilter as its only payload, in data.
 */
package com.dalnotec.application.events

import com.dalnotec.scsdk.domain.models.filter.WorkOrderFilter

class ApplyWorkOrderFilterEvent(
    val data: WorkOrderFilter
)

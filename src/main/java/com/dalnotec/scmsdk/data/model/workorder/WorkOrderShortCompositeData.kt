/*
 * Bundles a list of work orders with the data needed to show them: locations and provider names
 * looked up by Int key, plus validation statuses and feedbacks.
 */
package com.dalnotec.scmsdk.data.model.workorder

import com.dalnotec.scmsdk.api.features.workorder.model.Feedback
import com.dalnotec.scmsdk.api.features.workorder.model.ValidationStatus
import com.dalnotec.scmsdk.api.features.workorder.model.WorkOrderLocation

internal data class WorkOrderShortCompositeData(
        val workOrders: List<WorkOrderData>,
        val locations: Map<Int, WorkOrderLocation>,
        val validationStatuses: List<ValidationStatus>,
        val feedbacks: List<Feedback>,
        val providers: Map<Int, String>
)

/*
 * Turns domain WorkOrder objects into display-ready DuplicateAndRecallWorkOrderUi models.
 * Localized labels come from ResourceProvider and the scheduled date text from DateDiffProvider.
 * Both map overloads build the same fields and differ only in recallWorkOrderId. The adapter
 * compares that id with each row's id to decide whether the recall marker shows.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.mapper

import com.dalnotec.application.utils.DateDiffProvider
import com.dalnotec.brandbook.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.model.DuplicateAndRecallWorkOrderUi
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.status.WoStatus
import com.dalnotec.toolskit.extensions.orZero
import javax.inject.Inject

class DuplicateAndRecallWorkOrderUiMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val dateDiffProvider: DateDiffProvider
) {

    /**
     * Sets recallWorkOrderId to 0, so no row is marked as a recall unless a work order itself has
     * id 0. A null status gives an empty status string.
     */
    fun map(workOrder: WorkOrder): DuplicateAndRecallWorkOrderUi {
        return DuplicateAndRecallWorkOrderUi(
            workOrder = workOrder,
            recallWorkOrderId = 0,
            priorityText = getPriorityText(workOrder.priority),
            woNumberText = getWoNumberText(workOrder.id),
            statusDrawableRes = getStatusDrawableRes(workOrder.status),
            status = workOrder.status?.getFullStatus(resourceProvider) ?: "",
            scheduledDate = dateDiffProvider.getScheduledDateString(workOrder.scheduledDate)
        )
    }

    /**
     * A null recallWorkOrder gives id 0 through orZero, the same result as the one-argument
     * overload.
     */
    fun map(workOrder: WorkOrder, recallWorkOrder: WorkOrder?): DuplicateAndRecallWorkOrderUi {
        return DuplicateAndRecallWorkOrderUi(
            workOrder = workOrder,
            recallWorkOrderId = recallWorkOrder?.id.orZero(),
            priorityText = getPriorityText(workOrder.priority),
            woNumberText = getWoNumberText(workOrder.id),
            statusDrawableRes = getStatusDrawableRes(workOrder.status),
            status = workOrder.status?.getFullStatus(resourceProvider) ?: "",
            scheduledDate = dateDiffProvider.getScheduledDateString(workOrder.scheduledDate)
        )
    }

    /**
     * Joins the localized label and the priority with a colon. A priority of "High" becomes the
     * label followed by ": High", and a null priority uses the localized not-available text
     * instead.
     */
    private fun getPriorityText(priority: String?): String {
        val label = resourceProvider.getString(com.dalnotec.localization.R.string.Prio)
        val unknown = resourceProvider.getString(com.dalnotec.localization.R.string.N_A)
        val value = priority ?: unknown

        return "$label: $value"
    }

    /**
     * Separates the label and the id with a space, so id 42 becomes the label followed by " 42".
     */
    private fun getWoNumberText(id: Int): String {
        val label = resourceProvider.getString(com.dalnotec.localization.R.string.WO_num)
        return "$label $id"
    }

    /**
     * A null status falls back to the open status icon, so the row is never left without a status
     * image.
     */
    private fun getStatusDrawableRes(woStatus: WoStatus?): Int {
        return woStatus?.getDrawableRes() ?: R.drawable.ic_status_open
    }
}

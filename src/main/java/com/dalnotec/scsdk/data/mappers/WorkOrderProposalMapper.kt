/*
 * Converts a remote work-order proposal into the domain WorkOrder, filling only the id, number,
 * status, review flag and priority, with missing id and number becoming 0 and an empty string.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.data.datastore.StatusRepo
import com.dalnotec.scsdk.data.dto.workorder.WorkOrderProposalRemote
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.toolskit.extensions.orFalse
import com.dalnotec.toolskit.extensions.orZero

import javax.inject.Inject

class WorkOrderProposalMapper @Inject constructor(
    private val statusMapper: StatusMapper,
    private val statusRepo: StatusRepo
) : IMap<WorkOrderProposalRemote, WorkOrder> {

    override fun map(what: WorkOrderProposalRemote): WorkOrder {
        return WorkOrder().also {
            it.id = what.id.orZero()
            it.number = what.number.orEmpty()
            what.status?.let { status -> it.status = statusMapper.map(status) }
            // This must follow the status assignment. A missing status or missing constraints
            // gives false.
            it.askForReviews = it.status
                ?.let { status ->
                    statusRepo
                        .loadStatusConstraints(status)
                        ?.askForReviews
                }
                .orFalse()
            // Stores the priority's name, or null when the proposal has no priority.
            it.priority = what.priority?.name
        }
    }
}

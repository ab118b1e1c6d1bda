/*
 * Builds the reduced work order carried by a proposal, keeping only the id, number, status and
 * priority of the full DTO.
 */
package com.dalnotec.scsdk.data.dto.proposal.legacy.mapper

import com.dalnotec.scsdk.data.dto.priority.PriorityResponseDTO
import com.dalnotec.scsdk.data.dto.workorder.WorkOrderDTO
import com.dalnotec.scsdk.data.dto.workorder.WorkOrderProposalRemote

import javax.inject.Inject

class WorkOrderDtoToRemoteMapper @Inject constructor() {
    fun map(model: WorkOrderDTO): WorkOrderProposalRemote {
        // Priority arrives as a bare name, so it is wrapped in a PriorityResponseDTO with only its
        // name set.
        return WorkOrderProposalRemote(
            model.id,
            model.number,
            model.status,
            PriorityResponseDTO(name = model.priority)
        )
    }
}

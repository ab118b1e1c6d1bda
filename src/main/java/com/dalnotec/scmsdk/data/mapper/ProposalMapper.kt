/*
 * Copies a ProposalData into the API Proposal field for field, keeping id, created date, number,
 * status and work order id unchanged.
 */
package com.dalnotec.scmsdk.data.mapper

import com.dalnotec.scmsdk.api.features.proposal.Proposal
import com.dalnotec.scmsdk.data.model.proposal.ProposalData

class ProposalMapper {

    fun map(data: ProposalData): Proposal {
        return Proposal(
            id = data.id,
            createdDate = data.createdDate,
            proposalNumber = data.proposalNumber,
            status = data.status,
            workOrderId = data.workOrderId
        )
    }
}

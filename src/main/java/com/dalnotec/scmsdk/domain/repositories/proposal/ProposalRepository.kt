/*
 * Declares reading the proposals linked to one work order id.
 */
package com.dalnotec.scmsdk.domain.repositories.proposal

import com.dalnotec.scmsdk.api.features.proposal.Proposal

interface ProposalRepository {
    suspend fun getProposalByWorkOrderId(workOrderId: Int): List<Proposal>
}

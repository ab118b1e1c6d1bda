/*
 * Declares one suspend call that returns the proposals for a work order id as a list.
 */
package com.dalnotec.scmsdk.data.datasources.remote.proposal

import com.dalnotec.scmsdk.data.model.proposal.ProposalData

interface ProposalRemoteDataSource {
    suspend fun getProposalByWorkOrderId(workOrderId: Int): List<ProposalData>
}

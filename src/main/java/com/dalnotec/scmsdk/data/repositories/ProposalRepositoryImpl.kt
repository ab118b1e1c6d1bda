/*
 * Loads the proposals of one work order from the remote data source and converts each item into a
 * Proposal through the mapper.
 */
package com.dalnotec.scmsdk.data.repositories

import com.dalnotec.scmsdk.api.features.proposal.Proposal
import com.dalnotec.scmsdk.data.datasources.remote.proposal.ProposalRemoteDataSource
import com.dalnotec.scmsdk.data.mapper.ProposalMapper
import com.dalnotec.scmsdk.domain.repositories.proposal.ProposalRepository

internal class ProposalRepositoryImpl(
    private val proposalRemoteDataSource: ProposalRemoteDataSource,
    private val proposalMapper: ProposalMapper
) : ProposalRepository {

    override suspend fun getProposalByWorkOrderId(workOrderId: Int): List<Proposal> {
        // The result keeps the remote list's order and size, so an empty response gives an empty
        // list.
        return proposalRemoteDataSource.getProposalByWorkOrderId(workOrderId)
            .map { proposalMapper.map(it) }
    }
}

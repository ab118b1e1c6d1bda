/*
 * Maps an OData proposal list response to Proposal models by passing its list field to the
 * injected ProposalMapper, which the caller supplies instead of it being built on each call.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.data.dto.proposal.ODataProposalListDTO
import com.dalnotec.scsdk.data.mappers.proposal.ProposalMapper
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import io.reactivex.functions.Function

class ProposalRepoGetProposalClosure2 constructor(
    private val proposalMapper: ProposalMapper
) : Function<ODataProposalListDTO, List<Proposal>> {

    override fun apply(it: ODataProposalListDTO): List<Proposal> {

        return proposalMapper.map(it.list)
    }
}

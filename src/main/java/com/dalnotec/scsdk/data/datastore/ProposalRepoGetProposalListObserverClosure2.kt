/*
 * Maps an OData proposal list response to Proposal models with a new ProposalMapper built on every
 * call. This differs from ProposalRepoGetProposalClosure2, which uses an injected mapper.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.data.dto.proposal.ODataProposalListDTO
import com.dalnotec.scsdk.data.mappers.proposal.ProposalMapper
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import io.reactivex.functions.Function

object ProposalRepoGetProposalListObserverClosure2 : Function<ODataProposalListDTO, List<Proposal>> {

    override fun apply(it: ODataProposalListDTO): List<Proposal> {
        return ProposalMapper().map(it.list)
    }
}

/*
 * Does the same conversion as ProposalRepoGetProposalListObserverClosure2: the response's list
 * field goes through a freshly built ProposalMapper to give Proposal models.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.data.dto.proposal.ODataProposalListDTO
import com.dalnotec.scsdk.data.mappers.proposal.ProposalMapper
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import io.reactivex.functions.Function

object ProposalRepoGetProposalListObserverClosure5 : Function<ODataProposalListDTO, List<Proposal>> {

    override fun apply(it: ODataProposalListDTO): List<Proposal> = ProposalMapper().map(it.list)
}

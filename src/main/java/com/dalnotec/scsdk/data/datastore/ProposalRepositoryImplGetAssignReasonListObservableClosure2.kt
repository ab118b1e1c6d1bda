package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.domain.models.proposal.ProposalReason

/** Wraps each reason text into a [ProposalReason] without an id. */
internal object ProposalRepositoryImplGetAssignReasonListObservableClosure2: (List<String>) -> List<ProposalReason> {

    override fun invoke(mapURI: List<String>): List<ProposalReason> {
        // Reasons come only as text, so each gets -1 in place of a server id.
        return mapURI.map { ProposalReason(-1, it) }
    }
}

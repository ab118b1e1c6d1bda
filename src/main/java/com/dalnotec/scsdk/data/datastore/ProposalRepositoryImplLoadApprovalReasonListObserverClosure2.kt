/*
 * Singleton mapper that turns each reason name into a ProposalReason whose first argument is -1,
 * keeping order and length; an empty list gives an empty list.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.domain.models.proposal.ProposalReason

internal object ProposalRepositoryImplLoadApprovalReasonListObserverClosure2 : (List<String>) -> List<ProposalReason> {
    override fun invoke(names: List<String>): List<ProposalReason> {
        return names.map { ProposalReason(-1, it) }
    }
}

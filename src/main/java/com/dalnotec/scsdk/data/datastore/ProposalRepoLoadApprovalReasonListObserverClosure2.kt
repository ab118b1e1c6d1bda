/*
 * Wraps each approval reason string in a ProposalReason with -1 as its first argument, keeping the
 * input order, for use as an RxJava map step.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.domain.models.proposal.ProposalReason
import io.reactivex.functions.Function

object ProposalRepoLoadApprovalReasonListObserverClosure2 : Function<List<String>, List<ProposalReason>> {

    override fun apply(it: List<String>): List<ProposalReason> {
        return it.map { reason -> ProposalReason(-1, reason) }
    }
}

/*
 * Turns a list of reason strings into ProposalReason objects, each built with -1 and the string,
 * keeping the input order.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.domain.models.proposal.ProposalReason
import io.reactivex.functions.Function

object ProposalRepoGetAssignReasonListObservableClosure2 : Function<List<String>, List<ProposalReason>> {

    override fun apply(it: List<String>): List<ProposalReason> =
        it.map { reason -> ProposalReason(-1, reason) }
}

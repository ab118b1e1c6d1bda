/*
 * Observer that delivers the reason list to onLoadReasonList when BaseResultObserver reports
 * success; all other outcomes are left to the base class.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.proposal.ProposalReason

class ProposalRepoLoadApprovalReasonListObserverClosure3(
    private val onLoadReasonList: (list: List<ProposalReason>) -> Unit
) : BaseResultObserver<List<ProposalReason>>() {

    override fun postSuccessful(data: List<ProposalReason>) {
        onLoadReasonList(data)
    }
}

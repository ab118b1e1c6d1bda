/*
 * Observer that passes a successfully loaded ProposalReason list straight to the callback given at
 * construction, instead of posting an event.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.proposal.ProposalReason

internal class ProposalRepoLoadRejectionReasonListObserverClosure3(

		private val onLoadReasonList: (List<ProposalReason>) -> Unit

) : BaseResultObserver<List<ProposalReason>>() {

//============================== <BaseResultObserver<>> ====================================================

	override fun postSuccessful(data: List<ProposalReason>) {
		onLoadReasonList(data)
	}

}

/*
 * Observer for a Wo-assign call that ignores the empty response on success and runs the
 * no-argument callback supplied at construction.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.domain.interactor.BaseResultObserver

import retrofit2.Response

internal class ProposalRepoPutProposalWoAssignObserverClosure2(

		private val onProposalWoAssigned: () -> Unit

) : BaseResultObserver<Response<Void>>() {

//============================== <BaseResultObserver<>> ====================================================

	override fun postSuccessful(data: Response<Void>) {
		onProposalWoAssigned()
	}
}

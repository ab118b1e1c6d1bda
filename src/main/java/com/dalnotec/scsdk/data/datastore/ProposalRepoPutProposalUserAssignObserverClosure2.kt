/*
 * Observer for a user-assign call that ignores the empty response on success and hands the
 * UserInfo given at construction to the callback.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.user.UserInfo

import retrofit2.Response

internal class ProposalRepoPutProposalUserAssignObserverClosure2(

		private val onProposalUserAssigned: (UserInfo) -> Unit,
		private val user: UserInfo

) : BaseResultObserver<Response<Void>>() {

	override fun postSuccessful(data: Response<Void>) {
		onProposalUserAssigned(user)
	}
}

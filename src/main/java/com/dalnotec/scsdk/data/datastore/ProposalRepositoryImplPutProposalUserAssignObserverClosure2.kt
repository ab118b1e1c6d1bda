/*
 * Result observer for the assign-user call: on success it ignores the response and calls the
 * callback with the user captured at construction, so the caller learns which user was assigned.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.user.UserInfo
import retrofit2.Response

class ProposalRepositoryImplPutProposalUserAssignObserverClosure2 internal constructor(
    private val onProposalUserAssigned: (UserInfo) -> Unit,
    private val user: UserInfo
) : BaseResultObserver<Response<Void?>>() {
    override fun postSuccessful(data: Response<Void?>) {
        onProposalUserAssigned.invoke(user)
    }
}

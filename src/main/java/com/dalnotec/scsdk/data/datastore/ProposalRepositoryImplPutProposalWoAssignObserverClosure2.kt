/*
 * Result observer for the work order assignment call: on success it ignores the response and calls
 * the no-argument callback given at construction.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import retrofit2.Response

class ProposalRepositoryImplPutProposalWoAssignObserverClosure2 internal constructor(
    private val onProposalWoAssigned: () -> Unit
) : BaseResultObserver<Response<Void?>>() {
    override fun postSuccessful(data: Response<Void?>) {
        onProposalWoAssigned.invoke()
    }
}

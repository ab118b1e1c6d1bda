/*
 * Observer that forwards each successful list of users, unchanged, to the callback given at
 * construction; other events keep BaseResultObserver's handling.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.user.UserInfo

class ProposalRepositoryImplGetProposalAssignUserListObserverClosure3(
    private val onProposalUserListAssigned: (List<UserInfo>) -> Unit
):
    BaseResultObserver<List<UserInfo>>() {

    override fun postSuccessful(data: List<UserInfo>) {
        onProposalUserListAssigned(data)
    }
}

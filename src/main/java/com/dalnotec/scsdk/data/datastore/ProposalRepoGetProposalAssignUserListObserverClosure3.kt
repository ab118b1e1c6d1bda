/*
 * Observer that hands the loaded UserInfo list to the callback given at construction once
 * BaseResultObserver reports success through postSuccessful.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.user.UserInfo

class ProposalRepoGetProposalAssignUserListObserverClosure3(
    private val onProposalUserListAssigned: (userList: List<UserInfo>) -> Unit
) : BaseResultObserver<List<UserInfo>>() {

    override fun postSuccessful(data: List<UserInfo>) {
        onProposalUserListAssigned(data)
    }
}

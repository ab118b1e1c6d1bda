/*
 * Converts a list of user DTOs into UserInfo models by building a new UserInfoMapper on every
 * apply call. It is an RxJava Function for a map step.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.data.dto.user.UserInfoDTO
import com.dalnotec.scsdk.data.mappers.UserInfoMapper
import com.dalnotec.scsdk.domain.models.user.UserInfo
import io.reactivex.functions.Function

object ProposalRepoGetProposalAssignUserListObserverClosure2 : Function<List<UserInfoDTO>, List<UserInfo>> {

    override fun apply(it: List<UserInfoDTO>): List<UserInfo> {
        return UserInfoMapper().map(it)
    }
}

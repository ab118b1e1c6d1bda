/*
 * Builds a UserInfo from either a UserInfoDTO or a UserProfileDTO, turning each missing value into
 * 0 or an empty string.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.data.dto.user.UserInfoDTO
import com.dalnotec.scsdk.data.dto.user.UserProfileDTO
import com.dalnotec.scsdk.domain.models.user.UserInfo
import javax.inject.Inject

class UserInfoMapper @Inject constructor() : IMap<UserInfoDTO, UserInfo> {

    override fun map(what: UserInfoDTO) = UserInfo().apply {
        id = what.id ?: 0
        name = what.name ?: ""
        fullName = what.fullName ?: ""
        email = what.email ?: ""
        // The level name comes from the nested levelInfo, and a null levelInfo or a null name
        // gives an empty string.
        levelName = what.levelInfo?.name ?: ""
    }

    fun map(what: UserProfileDTO) = UserInfo().apply {
        // A null userProfile gives id 0 and empty strings throughout, and this overload never sets
        // levelName.
        id = what.userProfile?.id ?: 0
        name = what.userProfile?.name ?: ""
        fullName = what.userProfile?.fullName ?: ""
        email = what.userProfile?.email ?: ""
    }
}

package com.dalnotec.analyticssdk.analytics.brasario.mapper

import com.brasario.px.mobile.User
import com.dalnotec.analyticssdk.model.UserData
import javax.inject.Inject

/**
 * Identifies the user to Brasario PX by user id, with name and organisation and subscriber as
 * attributes.
 */
class BrasarioUserMapper @Inject constructor() {

    fun map(userData: UserData): User = User(userData.userId).apply {
        put("name", userData.userName)
        put("organizationId", userData.organizationId)
        put("subscriberId", userData.subscriberId)
        put("subscriberName", userData.subscriberName)
    }
}

/*
 * Converts a UserData record into the public User model by copying each field by name and
 * rebuilding every nested dashboard as a Dashboard of its id and name.
 */
package com.dalnotec.scmsdk.data.mapper.user

import com.dalnotec.scmsdk.api.features.user.model.response.Dashboard
import com.dalnotec.scmsdk.api.features.user.model.response.User
import com.dalnotec.scmsdk.data.model.user.UserData

internal class UserMapper {

    /**
     * Dashboards keep the order and count of model.dashboards, so an empty list maps to an empty
     * list.
     */
    fun map(model: UserData) = User(
        id = model.id,
        authUserId = model.authUserId,
        name = model.name,
        fullName = model.fullName,
        subscriberName = model.subscriberName,
        email = model.email,
        dashboards = model.dashboards.map { Dashboard(it.id, it.name) },
        proposalLimit = model.proposalLimit,
        proposalCurrencyId = model.proposalCurrencyId,
        isAccountPayableManager = model.isAccountPayableManager,
        subscriberId = model.subscriberId,
        defaultScUserSetupId = model.defaultScUserSetupId
    )
}

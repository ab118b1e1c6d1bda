/*
 * Builds UserData from the remote user profile. userId, name and authUserId are copied as
 * received, while missing text, lists and flags are defaulted through orEmpty and orFalse.
 * Dashboards become DashboardData entries whose missing names go through orEmpty. Proposal limit
 * amount and currency are read from the nested userLimitOptions. Two positional arguments are
 * always passed as false.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper

import com.dalnotec.scmsdk.data.core.remote.models.response.user.UserProfileMainRemote
import com.dalnotec.scmsdk.data.model.user.DashboardData
import com.dalnotec.scmsdk.data.model.user.UserData
import com.dalnotec.scmsdk.tools.extension.orEmpty
import com.dalnotec.scmsdk.tools.extension.orFalse

internal class UserProfileRemoteMapper {

    fun map(model: UserProfileMainRemote.UserProfileRemote) =
        UserData(
            id = model.userId,
            name = model.name,
            authUserId = model.authUserId,
            fullName = model.fullName.orEmpty(),
            subscriberName = model.subscriberName.orEmpty(),
            email = model.email.orEmpty(),
            roles = model.roles.orEmpty(),
            dashboards = model.dashboards?.map { DashboardData(it.id, it.name.orEmpty()) }
                .orEmpty(),
            isDashboard = model.isDashboard.orFalse(),
            isUniversalUser = model.isUniversalUser.orFalse(),
            false,
            false,
            proposalLimit = model.userLimitOptions?.proposalLimit?.amount.orEmpty(),
            proposalCurrencyId = model.userLimitOptions?.proposalLimit?.currencyId
                .orEmpty(),
            isAccountPayableManager = model.isAccountPayableManager.orFalse(),
            isMlpUser = model.isMlpUser.orFalse(),
            isEulaSigned = model.eulaSigned.orFalse(),
            // a subscriber id of -1 means the user is a provider
            subscriberId = (if (model.subscriberId != null) {
                // For example, a subscriberId of 42 gives 42. A subscriberId of -1, or a null one,
                // falls back to providerId, so a providerId of 7 gives 7. Whichever value is
                // chosen then goes through orEmpty.
                if (model.subscriberId == -1) model.providerId
                else model.subscriberId
            } else model.providerId).orEmpty(),
            defaultScUserSetupId = model.defaultScUserSetupId.orEmpty(),
        )

}

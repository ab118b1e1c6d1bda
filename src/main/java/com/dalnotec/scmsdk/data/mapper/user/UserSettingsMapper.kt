/*
 * Builds the domain UserSettings from the same UserData that UserMapper reads, passing six fields
 * positionally in the order the UserSettings constructor expects.
 */
package com.dalnotec.scmsdk.data.mapper.user

import com.dalnotec.scmsdk.data.model.user.UserData
import com.dalnotec.scmsdk.domain.logic.user.model.UserSettings

internal class UserSettingsMapper {

    fun map(model: UserData) = UserSettings(
        model.isDashboard,
        model.isMlpUser,
        model.isMliUser,
        model.isEulaSigned,
        model.defaultScUserSetupId,
        model.isAccountPayableManager
    )
}

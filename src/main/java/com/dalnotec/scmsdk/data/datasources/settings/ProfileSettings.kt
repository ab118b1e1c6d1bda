/*
 * Declares storage for the profile settings record, which is written through a suspending update
 * and reset by clear.
 */
package com.dalnotec.scmsdk.data.datasources.settings

import com.dalnotec.scmsdk.data.core.local.models.user.ProfileSettingsLocal

internal interface ProfileSettings {

    suspend fun updateProfileSettings(model: ProfileSettingsLocal)

    val profileSettings: ProfileSettingsLocal

    fun clear()
}

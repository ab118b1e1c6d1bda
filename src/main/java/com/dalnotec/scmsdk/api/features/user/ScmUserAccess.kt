/*
 * Contract for checking what the user may see and do: dashboard and app settings, features and
 * permissions, all through suspending calls.
 */
package com.dalnotec.scmsdk.api.features.user

import com.dalnotec.scmsdk.api.features.user.model.params.AppSettingParams
import com.dalnotec.scmsdk.api.features.user.model.params.AppSettingWithValueParams
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scmsdk.api.features.user.model.params.UserPermissionParams
import com.dalnotec.scmsdk.api.features.user.model.response.AppSettingWithValue
import com.dalnotec.scmsdk.domain.logic.user.model.DashboardSettings

interface ScmUserAccess {
    /**
     * Each call taking setupId has a same-named twin that omits it.
     */
    suspend fun getDashboardSettings(setupId: Int): DashboardSettings?
    suspend fun getDashboardSettings(): DashboardSettings?
    suspend fun getAppSettingsValue(setupId: Int, setting: AppSettingWithValueParams): AppSettingWithValue?
    suspend fun getAppSettingsValue(setting: AppSettingWithValueParams): AppSettingWithValue?
    suspend fun isAppSettingsEnabled(setupId: Int, setting: AppSettingParams): Boolean
    suspend fun isAppSettingsEnabled(setting: AppSettingParams): Boolean
    /**
     * The feature and permission checks take no setupId, unlike the settings calls above.
     */
    suspend fun isFeatureEnabled(feature: FeatureParams): Boolean
    suspend fun isPermissionGranted(permission: UserPermissionParams): Boolean
}

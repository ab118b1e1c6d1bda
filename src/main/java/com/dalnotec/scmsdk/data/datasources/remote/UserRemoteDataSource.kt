/*
 * Declares remote fetches for the user's profile, permissions, features, per-setup settings,
 * invoice settings and a SAML logout URL. The return types are the same data models that
 * UserLocalDataSource saves, so results can be handed straight to the local store.
 */
package com.dalnotec.scmsdk.data.datasources.remote

import com.dalnotec.scmsdk.data.model.user.AppConfirmSettingsData
import com.dalnotec.scmsdk.data.model.user.AppSettingsData
import com.dalnotec.scmsdk.data.model.user.FeaturesData
import com.dalnotec.scmsdk.data.model.user.FeedbackDashboardSettingsData
import com.dalnotec.scmsdk.data.model.user.InvoicesSettingsData
import com.dalnotec.scmsdk.data.model.user.NoteSettingsData
import com.dalnotec.scmsdk.data.model.user.UserData
import com.dalnotec.scmsdk.data.model.user.UserPermissionsData

internal interface UserRemoteDataSource {

    suspend fun getProfile(): UserData
    suspend fun getDashboardId(subscriberId: Int, setupId: Int): Int
    suspend fun getUserPermissions(): UserPermissionsData
    /**
     * Features may come back null, which fits the nullable parameter of saveFeatures in the local
     * store.
     */
    suspend fun getFeatures(): FeaturesData?
    suspend fun getAppSettings(setupIds: List<Int>?): List<AppSettingsData>
    suspend fun getAppConfirmSettings(setupIds: List<Int>?): List<AppConfirmSettingsData>
    suspend fun getNoteSettings(setupId: Int): NoteSettingsData
    suspend fun getFeedbackDashboardSettings(setupId: Int): FeedbackDashboardSettingsData
    suspend fun getInvoicesSettings(): InvoicesSettingsData
    suspend fun getUrlForSamlLogout(): String
}

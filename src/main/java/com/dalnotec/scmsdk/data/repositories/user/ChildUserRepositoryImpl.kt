/*
 * Keeps the child user's local store in step with the server. Each load method fetches one kind of
 * data from the remote data source and writes it straight into the local data source, holding no
 * state of its own. getUserSettings reads the stored child user back and maps it to UserSettings,
 * so it reflects only what earlier load calls saved. finishLoadProfile only triggers the local
 * source's migration of child data to the account.
 */
package com.dalnotec.scmsdk.data.repositories.user

import com.dalnotec.scmsdk.data.datasources.local.user.UserLocalDataSource
import com.dalnotec.scmsdk.data.datasources.remote.UserRemoteDataSource
import com.dalnotec.scmsdk.data.mapper.user.UserSettingsMapper
import com.dalnotec.scmsdk.domain.logic.user.model.UserSettings
import com.dalnotec.scmsdk.domain.repositories.user.ChildUserRepository
import com.dalnotec.scmsdk.tools.extension.parallelMap

internal class ChildUserRepositoryImpl(
    private val userLocalDataSource: UserLocalDataSource,
    private val userRemoteDataSource: UserRemoteDataSource,
    private val userSettingsMapper: UserSettingsMapper,
) : ChildUserRepository {

    override suspend fun loadProfile() {
        val profileEntity = userRemoteDataSource.getProfile()
        userLocalDataSource.saveChildUserProfile(profileEntity)
    }

    override suspend fun loadInvoicesSettings() {
        val invoicesSettings = userRemoteDataSource.getInvoicesSettings()
        userLocalDataSource.updateChildInvoicesSettings(invoicesSettings)
    }

    override suspend fun loadProfilePermissions() {
        val permissions = userRemoteDataSource.getUserPermissions()
        userLocalDataSource.saveChildUserPermissions(permissions)
    }

    override suspend fun loadProfileFeatures() {
        val features = userRemoteDataSource.getFeatures()
        userLocalDataSource.saveChildUserFeatures(features)
    }

    override suspend fun finishLoadProfile() {
        userLocalDataSource.migrationChildDataToAccount()
    }

    /**
     * Returns the same id it stores locally, so a caller can use it at once without reading it
     * back from the local source.
     */
    override suspend fun loadProfileDashboardSettings(subscriberId: Int, setupId: Int): Int {
        val dashboardId = userRemoteDataSource.getDashboardId(subscriberId, setupId)
        userLocalDataSource.setChildProfileDashboardId(dashboardId)
        return dashboardId
    }

    override suspend fun getUserSettings(): UserSettings {
        val user = userLocalDataSource.getChildUser()
        return userSettingsMapper.map(user)
    }

    override suspend fun loadFeedbackDashboardSettings(setupId: Int) {
        val feedbackDashboardSettings = userRemoteDataSource.getFeedbackDashboardSettings(setupId)
        userLocalDataSource.setChildFeedbackDashboardSettings(feedbackDashboardSettings)
    }

    override suspend fun loadAppSettings(setupId: Int) {
        // Asks for settings of a one-element list and keeps only the first result; first() throws
        // NoSuchElementException if the remote returns an empty list.
        val appSettings = userRemoteDataSource.getAppSettings(listOf(setupId)).first()
        userLocalDataSource.saveChildAppSettings(appSettings)
    }

    override suspend fun loadAppConfirmSettings(setupId: Int) {
        val appConfirmSettings = userRemoteDataSource.getAppConfirmSettings(listOf(setupId))
        // The same false flag is passed to saveNoteSettings below; its meaning is defined by the
        // local data source.
        userLocalDataSource.saveAppConfirmSettings(appConfirmSettings, false)
    }

    /**
     * Wraps the single setupId in a list so parallelMap can be used; entries whose getOrNull()
     * yields null are dropped, so after a failed fetch saveNoteSettings receives an empty list.
     */
    override suspend fun loadNoteSettings(setupId: Int) {
        listOf(setupId)
            .parallelMap { userRemoteDataSource.getNoteSettings(it) }
            .mapNotNull { it.getOrNull() }
            .also { userLocalDataSource.saveNoteSettings(it, false) }
    }
}

/*
 * Declares loaders for a child user's profile, invoice settings, permissions, features and
 * per-setup settings, plus finishLoadProfile and a UserSettings getter.
 * loadProfileDashboardSettings is the only loader that returns a value, an Int.
 */
package com.dalnotec.scmsdk.domain.repositories.user

import com.dalnotec.scmsdk.domain.logic.user.model.UserSettings

interface ChildUserRepository {
    suspend fun loadProfile()

    suspend fun loadInvoicesSettings()

    suspend fun loadProfilePermissions()

    suspend fun loadProfileFeatures()

    suspend fun finishLoadProfile()

    suspend fun loadProfileDashboardSettings(subscriberId: Int, setupId: Int): Int

    suspend fun getUserSettings(): UserSettings

    suspend fun loadFeedbackDashboardSettings(setupId: Int)

    suspend fun loadAppSettings(setupId: Int)

    suspend fun loadAppConfirmSettings(setupId: Int)

    suspend fun loadNoteSettings(setupId: Int)
}

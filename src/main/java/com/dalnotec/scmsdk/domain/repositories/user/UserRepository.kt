/*
 * Declares the current user's profile data. The user, subsidiaries and account come as Flows, and
 * the load calls return Unit. Getters return ids, roles, a SAML logout URL and feedback settings
 * as non-null values, while permissions, features, user settings and per-setup settings are
 * nullable. Per-setup app, confirm and note settings are added by id lists and cleared all at
 * once.
 */
package com.dalnotec.scmsdk.domain.repositories.user

import com.dalnotec.scmsdk.api.features.user.model.response.Subscriber
import com.dalnotec.scmsdk.api.features.user.model.response.User
import com.dalnotec.scmsdk.domain.logic.user.model.Account
import com.dalnotec.scmsdk.domain.logic.user.model.AppConfirmSettings
import com.dalnotec.scmsdk.domain.logic.user.model.AppSettings
import com.dalnotec.scmsdk.domain.logic.user.model.Features
import com.dalnotec.scmsdk.domain.logic.user.model.FeedbackDashboardSettings
import com.dalnotec.scmsdk.domain.logic.user.model.NoteSettings
import com.dalnotec.scmsdk.domain.logic.user.model.UserPermissions
import com.dalnotec.scmsdk.domain.logic.user.model.UserSettings
import kotlinx.coroutines.flow.Flow

interface UserRepository {
    fun subscribeUser(): Flow<User>

    fun subscribeSubsidiaries(): Flow<List<Subscriber>>

    fun subscribeAccount(): Flow<Account>

    /**
     * Not suspend, like the three subscribe functions above, so it can be called outside a
     * coroutine.
     */
    fun isAuthorized(): Boolean

    suspend fun getDashboardId(): Int

    suspend fun getUserId(): Int

    suspend fun loadProfile()

    suspend fun loadInvoicesSettings()

    suspend fun loadPermissions()

    suspend fun getPermissions(): UserPermissions?

    suspend fun getFeatures(): Features?

    suspend fun getAppSettingsById(setupId: Int): AppSettings?

    suspend fun getAppConfirmSettingsById(setupId: Int): AppConfirmSettings?

    suspend fun getNoteSettingsById(setupId: Int): NoteSettings?

    suspend fun getUserSettings(): UserSettings?

    suspend fun loadFeatures()

    suspend fun loadFeedbackDashboardSettings(setupId: Int)

    /**
     * Settings are added for a list of setup ids but read back one setup id at a time through the
     * nullable getters above.
     */
    suspend fun addAppSettings(setupIds: List<Int>)

    suspend fun addAppConfirmSettings(setupIds: List<Int>)

    suspend fun addNoteSettings(setupIds: List<Int>)

    suspend fun deleteAllAppSettings()

    suspend fun deleteAllAppConfirmSettings()

    suspend fun deleteAllNoteSettings()

    suspend fun setCurrentSubscriber(subscriberId: Int)

    suspend fun clearProfileData()

    suspend fun isQuestionOptional(): Boolean

    suspend fun getSubscriberId(): Int

    suspend fun getUrlForSamlLogout(): String

    suspend fun getUserRoles(): List<Int>

    suspend fun getFeedbackDashboardSettings(): FeedbackDashboardSettings

    /**
     * All three arguments are nullable Strings, so the check can run with any of them missing.
     */
    suspend fun isExcludedFromFeedbackRating(
        category: String?,
        trade: String?,
        priority: String?
    ): Boolean

    suspend fun hasDashboards(): Boolean
}

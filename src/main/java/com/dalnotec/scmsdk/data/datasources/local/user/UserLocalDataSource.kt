/*
 * Declares the local store for the signed-in user's profile, account, current subscriber,
 * permissions, features, per-setup settings and subsidiaries, alongside a parallel set of child
 * entries. One-shot reads and writes are suspend functions, while user, account and subsidiaries
 * can also be observed as Flows. Each get depends on an earlier save of the same kind in the same
 * store, and the delete and clear calls empty those entries again.
 */
package com.dalnotec.scmsdk.data.datasources.local.user

import com.dalnotec.scmsdk.data.model.user.AccountData
import com.dalnotec.scmsdk.data.model.user.AppConfirmSettingsData
import com.dalnotec.scmsdk.data.model.user.AppSettingsData
import com.dalnotec.scmsdk.data.model.user.FeaturesData
import com.dalnotec.scmsdk.data.model.user.FeedbackDashboardSettingsData
import com.dalnotec.scmsdk.data.model.user.InvoicesSettingsData
import com.dalnotec.scmsdk.data.model.user.NoteSettingsData
import com.dalnotec.scmsdk.data.model.user.SubscriberData
import com.dalnotec.scmsdk.data.model.user.UserData
import com.dalnotec.scmsdk.data.model.user.UserPermissionsData
import kotlinx.coroutines.flow.Flow

internal interface UserLocalDataSource {

    suspend fun getUser(): UserData
    suspend fun saveUser(user: UserData)
    /**
     * Unlike getUser, this returns a Flow, so callers collect values over time instead of
     * suspending for a single read.
     */
    fun subscribeUser(): Flow<UserData>
    suspend fun deleteUser()
    suspend fun saveAccount(account: AccountData)
    fun subscribeAccount(): Flow<AccountData>
    suspend fun clearAccount()
    suspend fun setCurrentSubscriber(subscriberId: Int)
    /**
     * The subscriber id is nullable while getUserId is not, so callers must handle the case where
     * no subscriber has been set.
     */
    suspend fun getSubscriberId(): Int?
    suspend fun getUserId(): Int
    /**
     * The parameter is nullable but getPermissions returns non-null UserPermissionsData, so the
     * implementation decides what a read yields after null was saved.
     */
    suspend fun savePermissions(permissions: UserPermissionsData?)
    suspend fun getPermissions(): UserPermissionsData
    suspend fun getDashboardId(): Int
    /**
     * The only dashboard-id setter in this interface is the child-profile one; getDashboardId and
     * deleteDashboardId read and clear the same value.
     */
    suspend fun setChildProfileDashboardId(dashboardId: Int)
    suspend fun deleteDashboardId()
    suspend fun saveFeatures(featuresData: FeaturesData?)
    suspend fun getFeatures(): FeaturesData
    suspend fun deleteFeatures()
    /**
     * isDeleteAll is passed with each batch, and the same list-plus-flag shape repeats for confirm
     * settings and note settings below.
     */
    suspend fun saveAppSettings(appSettings: List<AppSettingsData>, isDeleteAll: Boolean)
    /**
     * A lookup by setupId returns null when nothing matches, so a missing setup is a normal
     * outcome rather than an error.
     */
    suspend fun getAppSettingsById(setupId: Int): AppSettingsData?
    suspend fun deleteAllAppSettings()
    suspend fun saveAppConfirmSettings(appSettings: List<AppConfirmSettingsData>, isDeleteAll: Boolean)
    suspend fun getAppConfirmSettingsById(setupId: Int): AppConfirmSettingsData?
    suspend fun deleteAllAppConfirmSettings()
    suspend fun saveNoteSettings(noteSettings: List<NoteSettingsData>, isDeleteAll: Boolean)
    suspend fun getNoteSettingsById(setupId: Int): NoteSettingsData?
    suspend fun deleteAllNoteSettings()
    suspend fun getFeedbackDashboardSettings(): FeedbackDashboardSettingsData
    /**
     * Feedback dashboard settings have separate child and user setters but only the one getter
     * above.
     */
    suspend fun setChildFeedbackDashboardSettings(value: FeedbackDashboardSettingsData)
    suspend fun setUserFeedbackDashboardSettings(value: FeedbackDashboardSettingsData)
    suspend fun deleteFeedbackDashboardSettings()
    suspend fun updateInvoicesSettings(invoicesSettings: InvoicesSettingsData)
    suspend fun updateChildInvoicesSettings(invoicesSettings: InvoicesSettingsData)
    suspend fun saveSubsidiaries(subsidiaries: List<SubscriberData>)
    fun subscribeSubsidiaries(): Flow<List<SubscriberData>>
    suspend fun clearSubsidiaries()
    suspend fun deleteSubsidiaries()
    suspend fun isQuestionOptional(): Boolean
    suspend fun getChildUser(): UserData
    /**
     * The child save functions all take nullable values, while getChildUser returns non-null
     * UserData.
     */
    suspend fun saveChildUserProfile(user: UserData?)
    suspend fun saveChildUserFeatures(features: FeaturesData?)
    suspend fun saveChildUserPermissions(permissions: UserPermissionsData?)
    suspend fun deleteApplicationAccess()
    suspend fun saveChildAppSettings(appSettings: AppSettingsData?)
    suspend fun saveChildAppConfirmSettings(appConfirmSettings: AppConfirmSettingsData?)
    /**
     * Takes no arguments, so whatever it moves must come from state this store already holds.
     */
    suspend fun migrationChildDataToAccount()
}

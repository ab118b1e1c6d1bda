/*
 * Keeps the signed-in user's profile, account, permissions, features and subsidiaries, plus
 * per-setup app, confirm and note settings, in SDK database tables. The user, account, permissions
 * and features are each saved by deleting and inserting in one transaction, so their tables hold
 * exactly one row afterwards. Name, full name and email are also written to ProfileSettings, and
 * the child dashboard id lives in Settings. Feedback dashboard settings and the whole staged child
 * profile live only in the injected cache map. Child values are written by the saveChild methods,
 * read through fallbacks such as getChildUser and getFeedbackDashboardSettings, and copied into
 * the tables by migrationChildDataToAccount, which then clears them.
 */
package com.dalnotec.scmsdk.data.core.local.user

import com.russhwolf.settings.Settings
import com.dalnotec.scmsdk.data.core.local.mapper.AccountLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.AppConfirmSettingsLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.AppSettingsLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.FeaturesLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.NoteSettingsLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.SubscriberLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.UserLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.UserPermissionsLocalMapper
import com.dalnotec.scmsdk.data.core.local.models.user.ProfileSettingsLocal
import com.dalnotec.scmsdk.data.datasources.local.user.UserLocalDataSource
import com.dalnotec.scmsdk.data.datasources.settings.ProfileSettings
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
import com.dalnotec.scmsdk.db.AccountQueries
import com.dalnotec.scmsdk.db.AppConfirmSettingsQueries
import com.dalnotec.scmsdk.db.AppSettingsQueries
import com.dalnotec.scmsdk.db.NoteSettingsQueries
import com.dalnotec.scmsdk.db.ProfileFeaturesQueries
import com.dalnotec.scmsdk.db.ProfilePermissionsQueries
import com.dalnotec.scmsdk.db.ProfileQueries
import com.dalnotec.scmsdk.db.SubsidiariesQueries
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import com.squareup.sqldelight.runtime.coroutines.mapToOne
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The only key kept in Settings; the other eight constants are keys of the cache map, not of
 * Settings.
 */
private const val KEY_DASHBOARD_ID = "dashboardId"
/**
 * Feedback dashboard settings of the stored user; read only when no child entry is present under
 * the key below.
 */
private const val KEY_USER_FEEDBACK_SETTINGS = "userFeedbackDashboardSettings"
/**
 * This and the following child keys are all removed together by deleteApplicationAccess.
 */
private const val KEY_CHILD_FEEDBACK_SETTINGS = "childFeedbackDashboardSettings"
private const val KEY_CHILD_USER = "childUser"
private const val KEY_CHILD_FEATURES = "childFeatures"
private const val KEY_CHILD_PERMISSIONS = "childPermissions"
private const val KEY_CHILD_APP_SETTINGS = "childAppSettings"
private const val KEY_CHILD_APP_CONFIRM_SETTINGS = "childAppConfirmSettings"
private const val KEY_CHILD_INVOICES_SETTINGS = "childInvoicesSettings"

/**
 * The signed-in user, account and settings in the SDK database; name, full name and email go to
 * ProfileSettings, the dashboard id to Settings. A child (sub-account) profile is first staged in
 * the shared profile cache and moved into the stored records by migrationChildDataToAccount.
 */
internal class UserLocalDataSourceImpl(
    private val settings: Settings,
    private val profileSettings: ProfileSettings,
    private val profileQueries: ProfileQueries,
    private val accountQueries: AccountQueries,
    private val profilePermissionsQueries: ProfilePermissionsQueries,
    private val profileFeaturesQueries: ProfileFeaturesQueries,
    private val userMapper: UserLocalMapper,
    private val appSettingsQueries: AppSettingsQueries,
    private val appConfirmSettingsQueries: AppConfirmSettingsQueries,
    private val noteSettingsQueries: NoteSettingsQueries,
    private val permissionsMapper: UserPermissionsLocalMapper,
    private val featuresMapper: FeaturesLocalMapper,
    private val appSettingsMapper: AppSettingsLocalMapper,
    private val appConfirmSettingsMapper: AppConfirmSettingsLocalMapper,
    private val noteSettingsMapper: NoteSettingsLocalMapper,
    private val subsidiariesQueries: SubsidiariesQueries,
    private val subscriberMapper: SubscriberLocalMapper,
    private val accountMapper: AccountLocalMapper,
    cache: Map<String, Any>,
) : UserLocalDataSource {

    /** The profile cache is bound as one shared mutable map. */
    @Suppress("UNCHECKED_CAST")
    private val cache = cache as MutableMap<String, Any>

    /**
     * executeAsOne throws when the profile table is empty, so this needs a user stored earlier by
     * saveUser.
     */
    override suspend fun getUser(): UserData =
        userMapper.mapLocalToData(profileQueries.getUser().executeAsOne())

    override suspend fun saveUser(user: UserData) {
        // Written to ProfileSettings first and outside the transaction below; only the table
        // delete and insert are covered by that transaction.
        profileSettings.updateProfileSettings(ProfileSettingsLocal(user.name, user.fullName, user.email))
        // Deleting before inserting in one transaction leaves exactly one profile row, which
        // getUser and getUserId rely on through executeAsOne. Observers of subscribeUser are
        // notified after the commit, not between the delete and the insert.
        profileQueries.transaction {
            profileQueries.deleteUser()
            profileQueries.insertUser(userMapper.mapDataToLocal(user))
        }
    }

    /**
     * Emits the mapped user again whenever the profile table changes, including after saveUser and
     * migrationChildDataToAccount.
     */
    override fun subscribeUser(): Flow<UserData> =
        profileQueries.getUser().asFlow().mapToOne().map(userMapper::mapLocalToData)

    /**
     * Removes only the table row; the ProfileSettings fields and the dashboard id key are left as
     * they are.
     */
    override suspend fun deleteUser() {
        profileQueries.deleteUser()
    }

    override suspend fun saveAccount(account: AccountData) {
        // Same replace-in-one-transaction pattern as saveUser, so the account table holds one row
        // after each save.
        accountQueries.transaction {
            accountQueries.deleteAll()
            accountQueries.insertAccount(accountMapper.mapDataToLocal(account))
        }
    }

    override fun subscribeAccount(): Flow<AccountData> =
        accountQueries.getAccount().asFlow().mapToOne().map(accountMapper::mapLocalToData)

    override suspend fun clearAccount() {
        accountQueries.deleteAll()
    }

    /**
     * Both statements share one transaction, so subscribeSubsidiaries observers see the change of
     * current subscriber as a single update.
     */
    override suspend fun setCurrentSubscriber(subscriberId: Int) {
        subsidiariesQueries.transaction {
            subsidiariesQueries.removeOldCurrent(subscriberId)
            subsidiariesQueries.setCurrent(true, subscriberId)
        }
    }

    /**
     * Returns null when the query finds no row, whereas getUserId below throws in that case.
     */
    override suspend fun getSubscriberId(): Int? = profileQueries.getSubscriberId().executeAsOneOrNull()

    /**
     * executeAsOne throws when no profile row exists.
     */
    override suspend fun getUserId(): Int = profileQueries.getUserId().executeAsOne()

    /** A null value leaves the stored permissions as they are. */
    override suspend fun savePermissions(permissions: UserPermissionsData?) {
        permissions ?: return
        // Replaces the stored permissions in one transaction, leaving the single row that
        // getPermissions expects.
        profilePermissionsQueries.transaction {
            profilePermissionsQueries.delete()
            profilePermissionsQueries.insertPermissions(permissionsMapper.mapDataToLocal(permissions))
        }
    }

    /**
     * Throws when permissions were never saved, because executeAsOne requires a row.
     */
    override suspend fun getPermissions(): UserPermissionsData =
        permissionsMapper.mapLocalToData(profilePermissionsQueries.getPermissions().executeAsOne())

    /** The dashboard a child profile loaded, else the stored user's default setup. */
    override suspend fun getDashboardId(): Int =
        settings.getIntOrNull(KEY_DASHBOARD_ID) ?: profileQueries.getUser().executeAsOneOrNull()?.defaultScUserSetupId ?: 0

    /**
     * While this key is set, getDashboardId returns it instead of the profile default. With 7
     * stored it returns 7. After deleteDashboardId, with a profile default of 12 it returns 12,
     * and with no profile row it returns 0.
     */
    override suspend fun setChildProfileDashboardId(dashboardId: Int) {
        settings.putInt(KEY_DASHBOARD_ID, dashboardId)
    }

    /**
     * Only the Settings key is removed, so getDashboardId falls back to the stored user's
     * defaultScUserSetupId.
     */
    override suspend fun deleteDashboardId() {
        settings.remove(KEY_DASHBOARD_ID)
    }

    /** A null value leaves the stored features as they are. */
    override suspend fun saveFeatures(featuresData: FeaturesData?) {
        featuresData ?: return
        // Same delete-then-insert transaction as savePermissions, leaving one row for getFeatures.
        profileFeaturesQueries.transaction {
            profileFeaturesQueries.deleteFeatures()
            profileFeaturesQueries.insertFeatures(featuresMapper.mapDataToLocal(featuresData))
        }
    }

    /**
     * Throws when no features were saved, because executeAsOne requires a row.
     */
    override suspend fun getFeatures(): FeaturesData =
        featuresMapper.mapLocalToData(profileFeaturesQueries.getFeatures().executeAsOne())

    override suspend fun deleteFeatures() {
        profileFeaturesQueries.deleteFeatures()
    }

    override suspend fun saveAppSettings(appSettings: List<AppSettingsData>, isDeleteAll: Boolean) {
        // With isDeleteAll true the table is emptied first, so an empty list simply clears it.
        // With false the given rows are added to those already stored.
        appSettingsQueries.transaction {
            if (isDeleteAll) appSettingsQueries.delete()
            appSettings.forEach { appSettingsQueries.insertAppSettings(appSettingsMapper.mapDataToLocal(it)) }
        }
    }

    /**
     * Returns null when no row matches setupId, instead of throwing.
     */
    override suspend fun getAppSettingsById(setupId: Int): AppSettingsData? =
        appSettingsQueries.getAppSettingsById(setupId).executeAsOneOrNull()?.let(appSettingsMapper::mapLocalToData)

    override suspend fun deleteAllAppSettings() {
        appSettingsQueries.delete()
    }

    override suspend fun saveAppConfirmSettings(appSettings: List<AppConfirmSettingsData>, isDeleteAll: Boolean) {
        // Same delete-all-then-insert choice as saveAppSettings, inside one transaction so
        // observers never see the emptied table on its own.
        appConfirmSettingsQueries.transaction {
            if (isDeleteAll) appConfirmSettingsQueries.delete()
            appSettings.forEach {
                appConfirmSettingsQueries.insertAppConfirmSettings(appConfirmSettingsMapper.mapDataToLocal(it))
            }
        }
    }

    override suspend fun getAppConfirmSettingsById(setupId: Int): AppConfirmSettingsData? =
        appConfirmSettingsQueries.getAppConfirmSettingsById(setupId).executeAsOneOrNull()
            ?.let(appConfirmSettingsMapper::map)

    override suspend fun deleteAllAppConfirmSettings() {
        appConfirmSettingsQueries.delete()
    }

    override suspend fun saveNoteSettings(noteSettings: List<NoteSettingsData>, isDeleteAll: Boolean) {
        // Same pattern again for note settings: optional clearing, then one insert per item, all
        // in one transaction.
        noteSettingsQueries.transaction {
            if (isDeleteAll) noteSettingsQueries.delete()
            noteSettings.forEach { noteSettingsQueries.insertNoteSettings(noteSettingsMapper.mapDataToLocal(it)) }
        }
    }

    /**
     * Null when no note settings exist for the setup.
     */
    override suspend fun getNoteSettingsById(setupId: Int): NoteSettingsData? =
        noteSettingsQueries.getNoteSettingsById(setupId).executeAsOneOrNull()?.let(noteSettingsMapper::map)

    override suspend fun deleteAllNoteSettings() {
        noteSettingsQueries.delete()
    }

    /** The child profile's settings while one is being loaded, else the user's; defaults when none. */
    override suspend fun getFeedbackDashboardSettings(): FeedbackDashboardSettingsData =
        (cache[KEY_CHILD_FEEDBACK_SETTINGS] ?: cache[KEY_USER_FEEDBACK_SETTINGS]) as? FeedbackDashboardSettingsData
            ?: FeedbackDashboardSettingsData()

    override suspend fun setChildFeedbackDashboardSettings(value: FeedbackDashboardSettingsData) {
        // Held in the cache map only. While present it wins over the user's settings in
        // getFeedbackDashboardSettings and isQuestionOptional.
        cache[KEY_CHILD_FEEDBACK_SETTINGS] = value
    }

    override suspend fun setUserFeedbackDashboardSettings(value: FeedbackDashboardSettingsData) {
        // Used when no child settings are staged; migrationChildDataToAccount overwrites it with
        // the child's settings.
        cache[KEY_USER_FEEDBACK_SETTINGS] = value
    }

    override suspend fun deleteFeedbackDashboardSettings() {
        // Removes both entries, after which getFeedbackDashboardSettings returns a default
        // FeedbackDashboardSettingsData.
        cache.remove(KEY_USER_FEEDBACK_SETTINGS)
        cache.remove(KEY_CHILD_FEEDBACK_SETTINGS)
    }

    override suspend fun updateInvoicesSettings(invoicesSettings: InvoicesSettingsData) {
        // Changes only the two invoice columns of the stored profile row; the other profile fields
        // are untouched.
        profileQueries.updateInvoicesSettings(invoicesSettings.isMliUser, invoicesSettings.isTaxValidation)
    }

    override suspend fun updateChildInvoicesSettings(invoicesSettings: InvoicesSettingsData) {
        // Staged in the cache and written to the profile row only by migrationChildDataToAccount.
        cache[KEY_CHILD_INVOICES_SETTINGS] = invoicesSettings
    }

    override suspend fun saveSubsidiaries(subsidiaries: List<SubscriberData>) {
        subsidiariesQueries.transaction {
            // Inserts each subscriber without clearing the table first; clearSubsidiaries or
            // deleteSubsidiaries empties it.
            subsidiaries.forEach { subsidiariesQueries.insert(subscriberMapper.mapDataToLocal(it)) }
        }
    }

    /**
     * Emits the full mapped list again on each change to the subsidiaries table.
     */
    override fun subscribeSubsidiaries(): Flow<List<SubscriberData>> =
        subsidiariesQueries.selectAll().asFlow().mapToList().map { it.map(subscriberMapper::mapLocalToData) }

    override suspend fun clearSubsidiaries() {
        subsidiariesQueries.deleteAll()
    }

    /**
     * Runs the same deleteAll query as clearSubsidiaries.
     */
    override suspend fun deleteSubsidiaries() {
        subsidiariesQueries.deleteAll()
    }

    /**
     * Goes through getFeedbackDashboardSettings, so a staged child setting takes precedence, and
     * the default object is used when neither entry is cached.
     */
    override suspend fun isQuestionOptional(): Boolean =
        getFeedbackDashboardSettings().answeringCustomQuestionOptional

    /**
     * Falls back to the stored user, so it throws like getUser when nothing is staged and no
     * profile row exists.
     */
    override suspend fun getChildUser(): UserData = cache[KEY_CHILD_USER] as? UserData ?: getUser()

    override suspend fun saveChildUserProfile(user: UserData?) {
        // A null user is ignored and any child profile staged earlier is kept; the other saveChild
        // methods below treat null the same way.
        user?.let { cache[KEY_CHILD_USER] = it }
    }

    override suspend fun saveChildUserFeatures(features: FeaturesData?) {
        features?.let { cache[KEY_CHILD_FEATURES] = it }
    }

    override suspend fun saveChildUserPermissions(permissions: UserPermissionsData?) {
        permissions?.let { cache[KEY_CHILD_PERMISSIONS] = it }
    }

    /** Forgets the staged child profile. */
    override suspend fun deleteApplicationAccess() {
        // Removes all seven child keys, leaving the user's own feedback settings and the dashboard
        // id key untouched.
        listOf(
            KEY_CHILD_USER, KEY_CHILD_FEATURES, KEY_CHILD_PERMISSIONS, KEY_CHILD_APP_SETTINGS,
            KEY_CHILD_APP_CONFIRM_SETTINGS, KEY_CHILD_INVOICES_SETTINGS, KEY_CHILD_FEEDBACK_SETTINGS
        ).forEach { cache.remove(it) }
    }

    override suspend fun saveChildAppSettings(appSettings: AppSettingsData?) {
        appSettings?.let { cache[KEY_CHILD_APP_SETTINGS] = it }
    }

    override suspend fun saveChildAppConfirmSettings(appConfirmSettings: AppConfirmSettingsData?) {
        appConfirmSettings?.let { cache[KEY_CHILD_APP_CONFIRM_SETTINGS] = it }
    }

    /**
     * The staged child profile replaces the stored user, features, permissions and settings; the
     * child's invoice settings go onto the new profile row.
     */
    override suspend fun migrationChildDataToAccount() {
        (cache[KEY_CHILD_USER] as? UserData)?.let { saveUser(it) }
        // saveFeatures and savePermissions already ignore null, so a missing or differently typed
        // cache entry leaves the stored row alone.
        saveFeatures(cache[KEY_CHILD_FEATURES] as? FeaturesData)
        // The staged app and confirm settings that follow are saved with isDeleteAll true, so each
        // of those tables ends up holding only the child's one setup.
        savePermissions(cache[KEY_CHILD_PERMISSIONS] as? UserPermissionsData)
        (cache[KEY_CHILD_APP_SETTINGS] as? AppSettingsData)?.let { saveAppSettings(listOf(it), true) }
        (cache[KEY_CHILD_APP_CONFIRM_SETTINGS] as? AppConfirmSettingsData)?.let { saveAppConfirmSettings(listOf(it), true) }
        (cache[KEY_CHILD_INVOICES_SETTINGS] as? InvoicesSettingsData)?.let { updateInvoicesSettings(it) }
        (cache[KEY_CHILD_FEEDBACK_SETTINGS] as? FeedbackDashboardSettingsData)?.let { cache[KEY_USER_FEEDBACK_SETTINGS] = it }
        // Runs last because it removes the entries read above. Afterwards getChildUser falls back
        // to the stored user, which is now the migrated child.
        deleteApplicationAccess()
    }
}

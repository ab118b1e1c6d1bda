/*
 * Connects the user domain API to one remote source and several local stores. The load and add
 * methods fetch from the remote source and write the result locally. The get and subscribe methods
 * read only the local copies and convert them with mappers, so they return null, defaults or stale
 * data until the matching load call has run. The subscribe methods wrap a local-store flow in a
 * mapping closure, so each value the store emits becomes one mapped value. clearProfileData calls
 * a clearing method on each settings object and local store the class is given, ending the profile
 * state that the other methods read.
 */
package com.dalnotec.scmsdk.data.repositories.user

import com.dalnotec.scmsdk.api.features.user.model.response.Subscriber
import com.dalnotec.scmsdk.api.features.user.model.response.User
import com.dalnotec.scmsdk.data.core.local.mapper.FeedbackDashboardSettingsMapper
import com.dalnotec.scmsdk.data.datasources.local.StoreLocationsLocalDataSource
import com.dalnotec.scmsdk.data.datasources.local.categories.CategoriesLocalDataSource
import com.dalnotec.scmsdk.data.datasources.local.createworkorder.SubscribersLocalDataSource
import com.dalnotec.scmsdk.data.datasources.local.invoices.InvoiceFiltersLocalDataSource
import com.dalnotec.scmsdk.data.datasources.local.providers.ProvidersLocalDataSource
import com.dalnotec.scmsdk.data.datasources.local.user.UserLocalDataSource
import com.dalnotec.scmsdk.data.datasources.local.workorder.WorkOrderLocalDataSource
import com.dalnotec.scmsdk.data.datasources.remote.UserRemoteDataSource
import com.dalnotec.scmsdk.data.datasources.settings.AuthSettings
import com.dalnotec.scmsdk.data.datasources.settings.ProfileSettings
import com.dalnotec.scmsdk.data.mapper.user.AccountMapper
import com.dalnotec.scmsdk.data.mapper.user.AppConfirmSettingsMapper
import com.dalnotec.scmsdk.data.mapper.user.AppSettingsMapper
import com.dalnotec.scmsdk.data.mapper.user.FeaturesMapper
import com.dalnotec.scmsdk.data.mapper.user.NoteSettingsMapper
import com.dalnotec.scmsdk.data.mapper.user.SubscriberMapper
import com.dalnotec.scmsdk.data.mapper.user.UserMapper
import com.dalnotec.scmsdk.data.mapper.user.UserPermissionsMapper
import com.dalnotec.scmsdk.data.mapper.user.UserSettingsMapper
import com.dalnotec.scmsdk.data.model.user.AccountData
import com.dalnotec.scmsdk.domain.logic.user.model.Account
import com.dalnotec.scmsdk.domain.logic.user.model.AppConfirmSettings
import com.dalnotec.scmsdk.domain.logic.user.model.AppSettings
import com.dalnotec.scmsdk.domain.logic.user.model.Features
import com.dalnotec.scmsdk.domain.logic.user.model.FeedbackDashboardSettings
import com.dalnotec.scmsdk.domain.logic.user.model.NoteSettings
import com.dalnotec.scmsdk.domain.logic.user.model.UserPermissions
import com.dalnotec.scmsdk.domain.logic.user.model.UserSettings
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import com.dalnotec.scmsdk.tools.extension.equalsIgnoreCase
import com.dalnotec.scmsdk.tools.extension.orEmpty
import com.dalnotec.scmsdk.tools.extension.parallelMap

import kotlinx.coroutines.flow.Flow

/**
 * Every dependency comes in through the constructor; the class holds no state of its own beyond
 * these references.
 */
internal class UserRepositoryImpl(
    private val authSettings: AuthSettings,
    private val profileSettings: ProfileSettings,
    private val userLocalDataSource: UserLocalDataSource,
    private val subscribersLocalDataSource: SubscribersLocalDataSource,
    private val userRemoteDataSource: UserRemoteDataSource,
    private val userPermissionsMapper: UserPermissionsMapper,
    private val featuresMapper: FeaturesMapper,
    private val appSettingsMapper: AppSettingsMapper,
    private val appConfirmSettingsMapper: AppConfirmSettingsMapper,
    private val noteSettingsMapper: NoteSettingsMapper,
    private val userMapper: UserMapper,
    private val userSettingsMapper: UserSettingsMapper,
    internal val subscriberMapper: SubscriberMapper,
    private val accountMapper: AccountMapper,
    private val feedbackDashboardSettingsMapper: FeedbackDashboardSettingsMapper,
    private val filterInvoicesLocalDataSource: InvoiceFiltersLocalDataSource,
    private val categoriesLocalDataSource: CategoriesLocalDataSource,
    private val providersLocalDataSource: ProvidersLocalDataSource,
    private val storeLocationsLocalDataSource: StoreLocationsLocalDataSource,
    private val workOrderLocalDataSource: WorkOrderLocalDataSource
) : UserRepository {

    /**
     * Each User emitted is a stored user record passed through userMapper, so the flow follows
     * later saveUser calls made by loadProfile.
     */
    override fun subscribeUser(): Flow<User> =
        UserRepositoryImplSubscribeUserInlinedMapClosure(userLocalDataSource.subscribeUser(), userMapper)

    override fun subscribeSubsidiaries(): Flow<List<Subscriber>> =
        UserRepositoryImplSubscribeSubsidiariesInlinedMapClosure(subscribersLocalDataSource.subscribeSubsidiaries(), this)

    override fun subscribeAccount(): Flow<Account> =
        UserRepositoryImplSubscribeAccountInlinedMapClosure(userLocalDataSource.subscribeAccount(), accountMapper)

    /**
     * Unlike most members this is not suspending; it reads the auth settings flag directly, and
     * clearProfileData resets it through authSettings.clear().
     */
    override fun isAuthorized(): Boolean {
        return authSettings.isAuthorized
    }

    override suspend fun getDashboardId(): Int {
        return userLocalDataSource.getDashboardId()
    }

    override suspend fun getUserId(): Int {
        return userLocalDataSource.getUserId()
    }

    /**
     * A single profile response fills two local records: the full user, then an account built from
     * only its id and universal-user flag. This is what subscribeAccount later emits.
     */
    override suspend fun loadProfile() {
        val result = userRemoteDataSource.getProfile()
        userLocalDataSource.saveUser(result)
        userLocalDataSource.saveAccount(AccountData(result.id, result.isUniversalUser))
    }

    override suspend fun loadInvoicesSettings() {
        val settings = userRemoteDataSource.getInvoicesSettings()
        userLocalDataSource.updateInvoicesSettings(settings)
    }

    /**
     * Permissions are stored raw; getPermissions maps them on each read.
     */
    override suspend fun loadPermissions() {
        val permissions = userRemoteDataSource.getUserPermissions()
        userLocalDataSource.savePermissions(permissions)
    }

    override suspend fun getPermissions(): UserPermissions? {
        // A missing local record skips the mapper and returns null, for example before
        // loadPermissions has run.
        return userLocalDataSource.getPermissions()?.let { userPermissionsMapper.map(it) }
    }

    override suspend fun getFeatures(): Features? {
        return userLocalDataSource.getFeatures()?.let { featuresMapper.map(it) }
    }

    /**
     * Looks up settings stored by addAppSettings under this setupId; an id that was never fetched
     * yields null.
     */
    override suspend fun getAppSettingsById(setupId: Int): AppSettings? {
        return userLocalDataSource.getAppSettingsById(setupId)
            ?.let { appSettingsMapper.map(it) }
    }

    override suspend fun getAppConfirmSettingsById(setupId: Int): AppConfirmSettings? {
        return userLocalDataSource.getAppConfirmSettingsById(setupId)
            ?.let { appConfirmSettingsMapper.map(it) }
    }

    override suspend fun getNoteSettingsById(setupId: Int): NoteSettings? {
        return userLocalDataSource.getNoteSettingsById(setupId)
            ?.let { noteSettingsMapper.map(it) }
    }

    /**
     * User settings are derived from the stored user record, not from a separate store, so they
     * appear only after loadProfile.
     */
    override suspend fun getUserSettings(): UserSettings? {
        return userLocalDataSource.getUser()?.let { userSettingsMapper.map(it) }
    }

    override suspend fun loadFeatures() {
        userLocalDataSource.saveFeatures(userRemoteDataSource.getFeatures())
    }

    /**
     * Stores the settings for one setupId only; getFeedbackDashboardSettings and
     * isExcludedFromFeedbackRating read back this stored value.
     */
    override suspend fun loadFeedbackDashboardSettings(setupId: Int) {
        val settings = userRemoteDataSource.getFeedbackDashboardSettings(setupId)
        userLocalDataSource.setUserFeedbackDashboardSettings(settings)
    }

    override suspend fun addAppSettings(setupIds: List<Int>) {
        // All ids go to the remote source in one request, so a failure there propagates to the
        // caller and nothing is saved.
        val result = userRemoteDataSource.getAppSettings(setupIds)
        userLocalDataSource.saveAppSettings(result, false)
    }

    override suspend fun addAppConfirmSettings(setupIds: List<Int>) {
        val result = userRemoteDataSource.getAppConfirmSettings(setupIds)
        userLocalDataSource.saveAppConfirmSettings(result, false)
    }

    override suspend fun addNoteSettings(setupIds: List<Int>) {
        // Failed requests are skipped
        val result = setupIds.parallelMap { userRemoteDataSource.getNoteSettings(it) }
            .mapNotNull { it.getOrNull() }
        // The boolean passed here is false, as in the other add methods.
        userLocalDataSource.saveNoteSettings(result, false)
    }

    override suspend fun deleteAllAppSettings() {
        userLocalDataSource.deleteAllAppSettings()
    }

    override suspend fun deleteAllAppConfirmSettings() {
        userLocalDataSource.deleteAllAppConfirmSettings()
    }

    override suspend fun deleteAllNoteSettings() {
        userLocalDataSource.deleteAllNoteSettings()
    }

    override suspend fun setCurrentSubscriber(subscriberId: Int) {
        subscribersLocalDataSource.setCurrentSubscriber(subscriberId)
    }

    /**
     * Calls are sequential suspend calls, so an exception in one store leaves every later store
     * uncleared.
     */
    override suspend fun clearProfileData() {
        authSettings.clear()
        profileSettings.clear()
        userLocalDataSource.deleteApplicationAccess()
        userLocalDataSource.deleteUser()
        userLocalDataSource.deleteFeatures()
        userLocalDataSource.deleteAllAppSettings()
        userLocalDataSource.deleteAllAppConfirmSettings()
        userLocalDataSource.deleteAllNoteSettings()
        userLocalDataSource.deleteFeedbackDashboardSettings()
        userLocalDataSource.deleteDashboardId()
        userLocalDataSource.clearAccount()
        subscribersLocalDataSource.clear()
        filterInvoicesLocalDataSource.clear()
        categoriesLocalDataSource.clear()
        providersLocalDataSource.clear()
        storeLocationsLocalDataSource.deleteAll()
        workOrderLocalDataSource.deleteAll()
    }

    override suspend fun isQuestionOptional(): Boolean {
        return userLocalDataSource.isQuestionOptional()
    }

    override suspend fun getSubscriberId(): Int {
        // orEmpty turns a missing stored subscriber id into the non-null Int that the interface
        // requires.
        return userLocalDataSource.getSubscriberId().orEmpty()
    }

    override suspend fun getUrlForSamlLogout(): String {
        return userRemoteDataSource.getUrlForSamlLogout()
    }

    override suspend fun getUserRoles(): List<Int> {
        // Both a missing user and a user with null roles give an empty list.
        return userLocalDataSource.getUser()?.roles ?: emptyList()
    }

    /**
     * The return type is non-null, so this relies on the local source always producing a settings
     * object, even before loadFeedbackDashboardSettings.
     */
    override suspend fun getFeedbackDashboardSettings(): FeedbackDashboardSettings {
        val settings = userLocalDataSource.getFeedbackDashboardSettings()
        return feedbackDashboardSettingsMapper.mapDataToLocal(settings)
    }

    override suspend fun isExcludedFromFeedbackRating(
        category: String?,
        trade: String?,
        priority: String?
    ): Boolean {
        val settings = userLocalDataSource.getFeedbackDashboardSettings()

        // Each input is compared with the names in its own exclusion list, ignoring case, and a
        // match in any one list is enough. For example, category "Plumbing" against an excluded
        // "plumbing" returns true even when trade and priority match nothing.
        return settings.categoriesToExclude.any { it.name equalsIgnoreCase category } ||
            settings.tradesToExclude.any { it.name equalsIgnoreCase trade } ||
            settings.prioritiesToExclude.any { it.name equalsIgnoreCase priority }
    }

    override suspend fun hasDashboards(): Boolean {
        // Both a missing user and a missing dashboard list count as empty, so either gives false.
        return !userLocalDataSource.getUser()?.dashboards.isNullOrEmpty()
    }
}

/*
 * Wraps the SDK's suspending user APIs in blocking calls so callers outside coroutines can read
 * feature flags, permissions, app settings and the current user. Each SDK query runs inside
 * runBlocking and holds the calling thread until the SDK answers, and some getters combine several
 * flag checks. A lazily built preference store separately keeps a saved UserInfo, which get and
 * hasUser read and clear empties.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUnauthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.user.model.params.AppSettingParams
import com.dalnotec.scmsdk.api.features.user.model.params.AppSettingWithValueParams
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scmsdk.api.features.user.model.params.UserPermissionParams
import com.dalnotec.scmsdk.api.features.user.model.response.AppSettingWithValue
import com.dalnotec.scmsdk.api.features.user.model.response.User
import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.application.di.getInjector
import com.dalnotec.scsdk.data.datastore.base.BasePrefRepo
import com.dalnotec.scsdk.data.datastore.base.BaseRepo
import com.dalnotec.scsdk.domain.models.Dashboard
import com.dalnotec.scsdk.domain.models.user.UserInfo
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

@Deprecated("need only to migration")
class UserInfoRepo @Inject constructor(
    private val scmUserAccess: ScmUserAccess,
    private val scmAuthorizedUser: ScmAuthorizedUser,
    private val scmUnauthorizedUser: ScmUnauthorizedUser,
) : BaseRepo() {

    /** For callers that build the repo themselves: the SDK's user APIs come from the app's provider. */
    constructor() : this(
        getInjector(SCSDK.getContext()).provideUseAccess(),
        getInjector(SCSDK.getContext()).provideAuthorizedUser(),
        getInjector(SCSDK.getContext()).provideUnauthorizedUser()
    )

    val isVideoCapability: Boolean
        get() = isFeatureEnabled(FeatureParams.VIDEO_CAPABILITY)

    val isShowWeatherType: Boolean
        get() = isFeatureEnabled(FeatureParams.WEATHER_TYPE)

    val isAnsweringCustomQuestionOptional: Boolean
        get() = runBlocking { scmAuthorizedUser.isQuestionOptional() }

    val subscriberId: Int
        get() = user.subscriberId

    /**
     * Both flags must be on; because && short-circuits, the second flag is queried only when the
     * first is enabled.
     */
    val isFeatureParsecEnabled: Boolean
        get() = isFeatureEnabled(FeatureParams.MULTIPLE_ASSETS_PER_WORK_ORDER) &&
                isFeatureEnabled(FeatureParams.SC_MOBILE_VALIDATE_MULTIPLE_ASSET_PM_ONLY)

    val isDateFormatMobileEnabled: Boolean
        get() = isFeatureEnabled(FeatureParams.DATE_FORMAT_MOBILE)

    val shouldShowProviderPhoneNumber: Boolean
        get() = runBlocking {
            // With dashboard settings 2 off the number is always hidden; otherwise it is shown
            // unless MASK_PHONE is on, e.g. flag on and mask on gives false.
            if (!isFeatureEnabled(FeatureParams.DASHBOARD_SETTINGS_2_MOBILE)) false
            else !scmUserAccess.isAppSettingsEnabled(AppSettingParams.MASK_PHONE)
        }

    val shouldShowProviderPhoneNumberForConfirm: Boolean
        get() = runBlocking {
            // Same gate as above, but here the number is shown only when the show-number setting
            // is itself enabled, not when a mask is off.
            if (!isFeatureEnabled(FeatureParams.DASHBOARD_SETTINGS_2_MOBILE)) false
            else scmUserAccess.isAppSettingsEnabled(AppSettingParams.SHOW_PROVIDER_PHOME_NUMBER)
        }

    fun isFeatureEnabled(feature: FeatureParams): Boolean {
        // Blocks the calling thread until the suspending SDK check returns; the other blocking
        // getters in this class work the same way.
        return runBlocking { scmUserAccess.isFeatureEnabled(feature) }
    }

    fun isPermissionGranted(permission: UserPermissionParams): Boolean {
        return runBlocking { scmUserAccess.isPermissionGranted(permission) }
    }

    /**
     * runBlocking throws InterruptedException if the waiting thread is interrupted; the annotation
     * exposes that to Java callers.
     */
    @Throws(InterruptedException::class)
    fun isAppSettingEnabled(settings: AppSettingParams): Boolean {
        return runBlocking { scmUserAccess.isAppSettingsEnabled(settings) }
    }

    @Throws(InterruptedException::class)
    fun isAuthorized(): Boolean {
        return runBlocking { scmUnauthorizedUser.isAuthorized() }
    }

    @Throws(InterruptedException::class)
    fun getAppSettingsValue(settings: AppSettingWithValueParams): AppSettingWithValue {
        // The !! throws NullPointerException when the SDK returns no value for the setting.
        return runBlocking { scmUserAccess.getAppSettingsValue(settings)!! }
    }

    @Throws(InterruptedException::class)
    fun getAppSettingsValue(
        daashboardId: Int,
        settings: AppSettingWithValueParams
    ): AppSettingWithValue {
        // Same lookup, scoped to one dashboard id.
        return runBlocking { scmUserAccess.getAppSettingsValue(daashboardId, settings)!! }
    }

    val userId: Int
        get() = runBlocking { scmAuthorizedUser.getUserId() }

    /**
     * Takes only the first emission of the subscription flow as a one-shot snapshot, and
     * re-queries on each access; subscriberId and dashboards both go through it.
     */
    val user: User
        get() = runBlocking { scmAuthorizedUser.subscribeUser().first()!! }

    /**
     * Copies only id and name into new Dashboard models.
     */
    val dashboards: List<Dashboard>
        get() = user.dashboards.map { dashboard ->
            Dashboard().also { dashboardModel ->
                dashboardModel.id = dashboard.id
                dashboardModel.name = dashboard.name
            }
        }


    private val userPrefRepo: BasePrefRepo<UserInfo> by lazy(UserInfoRepoUserPrefRepoClosure2)

    fun get(): UserInfo {
        // A missing stored value yields a default UserInfo, so this never returns null; use
        // hasUser to tell whether anything was saved.
        return userPrefRepo.load() ?: UserInfo()
    }

    fun getSetupId(dashboard: Dashboard?): Int {
        // UNIVERSAL is always queried first, then DASHBOARD.
        val isUniversalEnabled = isFeatureEnabled(FeatureParams.UNIVERSAL)

        // With both flags on, the SDK default setup id wins and the argument is ignored; otherwise
        // e.g. a dashboard with id 7 gives 7, and a null dashboard gives 0.
        return if (isFeatureEnabled(FeatureParams.DASHBOARD) && isUniversalEnabled) {
            runBlocking { scmAuthorizedUser.getDefaultUserSetupId() }
        } else dashboard?.id ?: 0
    }

    fun hasUser(): Boolean {
        return userPrefRepo.load() != null
    }

    fun clear() {
        // Wipes only the preference store; values read from the SDK are unaffected.
        userPrefRepo.clear()
    }

}

/*
 * Drives the main screen's start-up and incoming intents. It decides between account migration, a
 * profile refresh or the login screen, routes deep links and notification extras, and turns shared
 * SDK exceptions into a logout or an error event. Navigation leaves the view model as Event values
 * through sendNavigationEvent, which hides the splash screen before sending the target event.
 * ViewState holds the deep-link flag and the network state. On a cold start, onNewProcess sets the
 * deep-link flag that refreshProfileSuccess later reads, and it awaits Brasario setup before the
 * authorization check. Token updates, the exception stream and network state are collected in
 * viewModelScope from construction onward.
 */
package com.dalnotec.features.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brasario.px.mobile.BrasarioPX
import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.analyticssdk.model.AnalyticsType
import com.dalnotec.analyticssdk.model.ExceptionEvent
import com.dalnotec.analyticssdk.model.UserData
import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.features.common.logintype.AuthenticationParams
import com.dalnotec.features.common.logintype.LoginUserType
import com.dalnotec.features.common.logintype.mapper.UpdateAppTypeMapper
import com.dalnotec.features.main.mapper.ExceptionMapper
import com.dalnotec.localization.R as localizationR
import com.dalnotec.observer.homeNavigation.HomeNavigationEvent
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.NetworkStateFlow
import com.dalnotec.platformtoolskit.providers.NetworkStatusState
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.api.device.deepLink.DeepLinkProvider
import com.dalnotec.scmcoredata.api.device.deepLink.model.DeepLinkState
import com.dalnotec.scmcoredata.api.device.deepLink.model.ParseState
import com.dalnotec.scmcoredata.api.device.notification.NotificationProvider
import com.dalnotec.scmcoredata.api.features.migration.UserMigration
import com.dalnotec.scmcoredata.di.AnalyticsProvider
import com.dalnotec.scmcoredata.domain.logic.user.usecase.BackgroundTokenUpdateUseCase
import com.dalnotec.scmcoredata.domain.logic.user.usecase.LogoutUseCase
import com.dalnotec.scmcoredata.domain.logic.user.usecase.RefreshUserProfileUseCase
import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUnauthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.user.model.params.AppSettingWithValueParams
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scmsdk.api.features.user.model.response.AppSettingWithValue
import com.dalnotec.scsdk.data.datastore.FilterRepo
import com.dalnotec.scsdk.data.datastore.NotificationTokenRepo
import com.dalnotec.scsdk.domain.models.environments.DomainType
import com.dalnotec.scsdk.domain.models.environments.EnvironmentType
import com.dalnotec.scsdk.domain.repository.EnvironmentsRepository
import com.dalnotec.tools.analytics.AnalyticsExceptionKey
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Constructor parameters without val (exceptionsFlow, notificationTokenRepo, tokenUpdateUseCase)
 * are used only by the init block and are not kept as fields.
 */
class AppViewModel(
    private val networkStateFlow: NetworkStateFlow,
    private val deepLinkProvider: DeepLinkProvider,
    private val notificationProvider: NotificationProvider,
    private val homeNavigationEmitter: FlowObserverEmitter<HomeNavigationEvent>,
    internal val scmAuthorizedUser: ScmAuthorizedUser,
    private val scmUnauthorizedUser: ScmUnauthorizedUser,
    private val refreshUserProfileUseCase: RefreshUserProfileUseCase,
    private val scmUserAccess: ScmUserAccess,
    private val logoutUseCase: LogoutUseCase,
    private val scAnalytics: SCAnalytics,
    private val analyticsProvider: AnalyticsProvider,
    exceptionsFlow: FlowObserver<Throwable>,
    private val exceptionMapper: ExceptionMapper,
    private val resourceProvider: ResourceProvider,
    notificationTokenRepo: NotificationTokenRepo,
    tokenUpdateUseCase: BackgroundTokenUpdateUseCase,
    private val updateAppTypeMapper: UpdateAppTypeMapper,
    private val userMigration: UserMigration,
    private val filterRepo: FilterRepo,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    internal val environmentsRepository: EnvironmentsRepository,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel(), ViewStateDelegate<AppViewModel.ViewState, AppViewModel.Event> by ViewStateDelegateImpl(AppViewModel.ViewState()) {

    init {
        // Each notification token update is passed to a handler built around tokenUpdateUseCase,
        // for as long as viewModelScope is active.
        notificationTokenRepo.tokenUpdateFlow
            .onEach(AppViewModelClosure(tokenUpdateUseCase))
            .launchIn(viewModelScope)

        // Every Throwable emitted on the shared exception stream is routed here, so SDK failures
        // raised anywhere can end the session or surface as an error message.
        exceptionsFlow
            .subscribe()
            .onEach { exception ->
                when (exception) {
                    // An expired session ends the session and shows the session-expired message,
                    // instead of the generic mapped error text.
                    SdkException.NetworkException.Unauthorized -> logoutWithDialog()
                    // The update-required exception takes the same path as the
                    // ARGS_LOGOUT_IS_UPDATE_NEEDED intent flag.
                    SdkException.UpdateApplicationException -> logOutAndShowUpdateAlert()
                    else -> sendEvent(viewModelScope, Event.ShowError(exceptionMapper.map(exception)))
                }
            }
            .launchIn(viewModelScope)
        // Network state is collected into a collector built with this view model and the launching
        // scope. refreshProfile reads stateValue.networkState, which starts as Connected.
        subscribeOnNetworkState()
    }

    private fun subscribeOnNetworkState() {
        viewModelScope.launch {
            networkStateFlow.stateFlow.collect(AppViewModelSubscribeOnNetworkStateClosure1x1(this@AppViewModel, this))
        }
    }

    fun onNewProcess(intent: Intent) {
        viewModelScope.launch {
            // The deep-link flag is true whenever the launching intent carries a data Uri, before
            // the Uri has been parsed.
            setDeeplinkFlow(intent.data != null)
            // Analytics setup is awaited before authorization and intent handling, so the
            // Brasario backend can be registered before any identify or event calls.
            setupBrasarioAnalytics()
            // checkAuthorization only launches its own coroutine, so handleIntent starts without
            // waiting for the authorization result.
            checkAuthorization()
            handleIntent(intent)
        }
    }

    /**
     * refreshProfileSuccess reads this flag as stateValue.isDeepLinkFlow and resets it to false
     * once it reaches its home-screen branch.
     */
    private fun setDeeplinkFlow(isDeepLinkFlow: Boolean) =
        reduce(viewModelScope, AppViewModelSetDeeplinkFlowClosure(isDeepLinkFlow))

    fun onNewIntent(intent: Intent) {
        // Both flags default to false when the extra is absent. If both are true, the update check
        // below wins, so the user sees the update login type rather than the expired-session
        // message.
        val isLogout = intent.getBooleanExtra("ARGS_LOGOUT", false)
        val isLogoutWithUpdate = intent.getBooleanExtra("ARGS_LOGOUT_IS_UPDATE_NEEDED", false)
        when {
            isLogoutWithUpdate -> logOutAndShowUpdateAlert()
            isLogout -> logoutWithDialog()
            else -> viewModelScope.launch {
                setupBrasarioAnalytics()
                handleIntent(intent)
            }
        }
    }

    private fun handleIntent(intent: Intent) {
        // Extras are handled before data. An intent carrying both runs both handlers, each in its
        // own coroutine.
        intent.extras?.let(::handleExtras)
        intent.data?.let { handleDeepLink(uri = it, intent = intent) }
    }

    private fun logoutWithDialog() {
        // logout queues the navigation to an empty login screen, and the session-expired message
        // is sent alongside it.
        logout()
        sendEvent(
            viewModelScope,
            Event.ShowError(resourceProvider.getString(localizationR.string.your_session_has_expired)),
        )
    }

    private fun handleExtras(bundle: Bundle) {
        viewModelScope.launch {
            // BackToHomeScreen is sent for every extras bundle, before the bundle is checked for
            // anything it can handle.
            sendEvent(this, Event.BackToHomeScreen)
            val homeNavigationEvent = bundle.getSerializable("HOME_NAVIGATION_EVENT_EXT")

            // A bundle carrying a HomeNavigationEvent under HOME_NAVIGATION_EVENT_EXT is forwarded
            // to home navigation, and notification processing is skipped.
            if (homeNavigationEvent is HomeNavigationEvent) {
                homeNavigationEmitter.emit(homeNavigationEvent)
                return@launch
            }

            val processed = notificationProvider.processBundle(bundle)
            // A bundle that neither path can handle is reported only to Firebase Crashlytics, as a
            // synthetic IllegalArgumentException tagged with the INTENT key. Nothing else happens
            // on screen.
            if (!processed) {
                scAnalytics.logEvent(
                    ExceptionEvent(
                        throwable = IllegalArgumentException(
                            "App Activity with Intent Extras was started, but there was no way to handle it",
                        ),
                        type = listOf(AnalyticsType.FIREBASE_CRASHLYTICS),
                        logMessage = AnalyticsExceptionKey.INTENT.key,
                    ),
                )
            }
        }
    }

    private fun handleDeepLink(uri: Uri, intent: Intent) {
        viewModelScope.launch(
            AppViewModelHandleDeepLinkInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key),
        ) {
            // A ParseState that is neither Success nor Failed falls through this chain with no
            // action.
            val parseState = deepLinkProvider.processUri(uri)
            if (parseState is ParseState.Success) {
                val deepLinkState = parseState.deepLinkState
                val isAuthorized = scmUnauthorizedUser.isAuthorized()
                when {
                    deepLinkState is DeepLinkState.AuthenticationCode -> {
                        // An authentication-code link received while signed in first ends the
                        // current session, then opens login with the code and LoginUserType.NONE.
                        if (isAuthorized) {
                            logoutUseCase.invoke(NonCancellable, Unit)
                        }
                        sendNavigationEvent(
                            this,
                            Event.GoToLoginScreen(
                                AuthenticationParams(
                                    authenticationCode = deepLinkState.authenticationCode,
                                    loginType = LoginUserType.NONE,
                                ),
                            ),
                        )
                    }
                    deepLinkState is DeepLinkState.SsoLogoutStatus ->
                        sendNavigationEvent(this, getEmptyLoginScreenEvent())
                    deepLinkState is DeepLinkState.Navigation -> {
                        // A signed-in user goes straight home with the link. A signed-out user has
                        // the navigation stored in deepLinkProvider, and checkAuthorization then
                        // chooses migration, refresh or login.
                        if (isAuthorized) {
                            identifyUser()
                            sendNavigationEvent(this, Event.GoToHomeScreenWithDeepLink(deepLinkState))
                        } else {
                            deepLinkProvider.updateNavigationState(deepLinkState)
                            checkAuthorization()
                        }
                    }
                    // A Brasario mapper link from a signed-out user matches no branch and is
                    // dropped silently.
                    deepLinkState is DeepLinkState.BrasarioProductMapper && isAuthorized -> {
                        // Home navigation is queued, and after a one-second wait BrasarioPX enters
                        // editing mode with the original intent.
                        sendNavigationEvent(this, Event.GoToHomeScreen)
                        delay(1000)
                        BrasarioPX.with().enterEditingMode(intent)
                    }
                }
            } else if (parseState is ParseState.Failed) {
                // An unparseable link still runs the authorization check, so the app does not stay
                // on the splash screen.
                checkAuthorization()
            }
        }
    }

    private fun clearUserData() {
        // The logout use case runs through safeLaunch with its own handler, so a failure there
        // does not block the navigation that callers send right afterwards.
        viewModelScope.safeLaunch(AppViewModelClearUserDataClosure()) {
            logoutUseCase.invoke(NonCancellable, Unit)
        }
    }

    /**
     * Internal so it can be called from outside the class. It clears user data and opens login
     * with an empty code and LoginUserType.NONE.
     */
    internal fun logout() {
        clearUserData()
        sendNavigationEvent(viewModelScope, getEmptyLoginScreenEvent())
    }

    private fun logOutAndShowUpdateAlert() {
        // The authentication code stays empty. Only the login type differs from a plain logout,
        // and updateAppTypeMapper supplies it.
        val params = AuthenticationParams(
            authenticationCode = "",
            loginType = updateAppTypeMapper.getLoginUserType(),
        )
        clearUserData()
        sendNavigationEvent(viewModelScope, Event.GoToLoginScreen(params))
    }

    private fun checkAuthorization() {
        viewModelScope.launch {
            // Order sets priority. A user eligible for migration takes that path even when already
            // authorized, and only users with neither condition are sent to login.
            when {
                userMigration.canMigration() -> migration()
                scmUnauthorizedUser.isAuthorized() -> refreshProfile()
                else -> sendNavigationEvent(this, getEmptyLoginScreenEvent())
            }
        }
    }

    private fun migration() {
        // After migration, the profile refresh use case is skipped and the code goes straight to
        // feature checks. If migration throws, refreshProfileSuccess is never reached and the
        // exception goes to the handler.
        viewModelScope.launch(AppViewModelMigrationInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key, this)) {
            userMigration.migration()
            refreshProfileSuccess()
        }
    }

    private fun refreshProfile() {
        // Offline, the user is identified and sent home without any feature-flag or EULA checks.
        // Online, a failed refresh skips refreshProfileSuccess.
        when (stateValue.networkState) {
            NetworkStatusState.Connected -> viewModelScope.launch(
                AppViewModelRefreshProfileInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key, this),
            ) {
                refreshUserProfileUseCase.invoke(params = Unit)
                refreshProfileSuccess()
            }
            NetworkStatusState.Disconnected -> {
                identifyUser()
                sendNavigationEvent(viewModelScope, Event.GoToHomeScreen)
            }
        }
    }

    private fun refreshProfileSuccess() {
        viewModelScope.launch {
            // The four feature flags are read one after another in the same coroutine before any
            // navigation is sent.
            val eulaLogin = scmUserAccess.isFeatureEnabled(FeatureParams.EULA_LOGIN)
            val eulaSignOff = scmUserAccess.isFeatureEnabled(FeatureParams.EULA_SIGN_OFF)
            val dashboardSettings =
                scmUserAccess.isFeatureEnabled(FeatureParams.DASHBOARD_SETTINGS_2_MOBILE)
            val mobilePhoneFormatFeature =
                scmUserAccess.isFeatureEnabled(FeatureParams.MOBILE_PHONE_FORMAT)
            phoneNumberFormatter.setFeature(mobilePhoneFormatFeature)
            if (dashboardSettings) {
                val calendarHistory = scmUserAccess.getAppSettingsValue(
                    AppSettingWithValueParams.DAYS_OF_HISTORY_TO_DISPLAY,
                )

                // Any setting that is null or of another type falls back to 365 days. For example,
                // a DaysOfHistoryToDisplay value of 30 stores 30 in the work order filters, and
                // anything else stores 365.
                val daysOfHistoryToDisplay =
                    (calendarHistory as? AppSettingWithValue.DaysOfHistoryToDisplay)?.days ?: 365
                filterRepo.updateWorkOrderFiltersDayHistory(daysOfHistoryToDisplay)
            }

            // The user is identified before any navigation event, so analytics carries user data
            // for the first screen shown.
            identifyUser()

            // Both EULA flags lead to the agreement screen, and EULA_LOGIN alone leads to the
            // not-signed screen. EULA_SIGN_OFF without EULA_LOGIN is treated as no EULA at all.
            if (eulaLogin && eulaSignOff) {
                sendNavigationEvent(this, Event.GoToEulaAgreementScreen)
            } else if (eulaLogin) {
                sendNavigationEvent(this, Event.GoToEulaNotSignedScreen)
            } else {
                // In a deep-link flow, home navigation is left to handleDeepLink. The flag is
                // reset here only, so it stays set after either EULA branch.
                if (!stateValue.isDeepLinkFlow) {
                    sendNavigationEvent(this, Event.GoToHomeScreen)
                }
                setDeeplinkFlow(false)
            }
        }
    }

    /**
     * Returns early unless the user is signed in, the feature flag is on, and analytics is
     * enabled. Brasario is only registered for the GLOBAL domain.
     */
    private suspend fun setupBrasarioAnalytics() {
        if (!scmUnauthorizedUser.isAuthorized()) return

        val brasarioFeature = scmUserAccess.isFeatureEnabled(FeatureParams.SCM_BRASARIO_PX)
        if (!brasarioFeature || !scAnalytics.config.isEnabled) return

        // The domain type and environment type are each read on the background dispatcher through
        // closures over this view model, one after the other.
        val type = withContext(dispatcherProvider.background(), AppViewModelSetupBrasarioAnalyticsDomainTypeClosure(this))
        val envType = withContext(dispatcherProvider.background(), AppViewModelSetupBrasarioAnalyticsEnvTypeClosure(this))
        if (type == DomainType.GLOBAL) {
            // Brasario PX key depends on the environment
            val key = when (envType) {
                EnvironmentType.PROD -> "BRASARIO_PX_KEY_PROD"
                EnvironmentType.LT1 -> "BRASARIO_PX_KEY_LT1"
                else -> "BRASARIO_PX_KEY_DEFAULT"
            }
            // The current analytics map is copied, the BRASARIO entry is added or replaced, and
            // the copy is assigned back. Because of this, repeated calls from onNewIntent leave a
            // single Brasario backend.
            val analytics = scAnalytics.analytics.toMutableMap().apply {
                put(
                    AnalyticsType.BRASARIO,
                    analyticsProvider.provideBrasarioAnalytics(key),
                )
            }
            scAnalytics.analytics = analytics
        }
    }

    private fun identifyUser() {
        viewModelScope.launch {
            // The user record is loaded on the background dispatcher. A null result leaves
            // analytics user data unchanged.
            withContext(dispatcherProvider.background(), AppViewModelIdentifyUserClosure1x1(this@AppViewModel))
                ?.let {
                    val userData = UserData(
                        userId = it.id.toString(),
                        organizationId = it.authUserId,
                        userName = it.name,
                        subscriberId = it.subscriberId,
                        subscriberName = it.subscriberName,
                    )
                    scAnalytics.setUserData(userData)
                }
        }
    }

    /**
     * This login event, with an empty code and LoginUserType.NONE, is shared by plain logout, SSO
     * logout links and unauthenticated start-up.
     */
    private fun getEmptyLoginScreenEvent() =
        Event.GoToLoginScreen(AuthenticationParams("", LoginUserType.NONE))

    private fun sendNavigationEvent(scope: CoroutineScope, event: Event) {
        // Both events are sent in one coroutine, so HideSplashScreen always precedes the
        // navigation event it accompanies.
        scope.launch {
            sendEvent(this, Event.HideSplashScreen)
            sendEvent(this, event)
        }
    }

    /**
     * Single-use events for the screen. Navigation events are normally sent through
     * sendNavigationEvent, while ShowError and BackToHomeScreen are sent directly.
     */
    sealed class Event {
        object BackToHomeScreen : Event()
        object GoToHomeScreen : Event()
        /**
         * The deep link is typed as nullable, but handleDeepLink always passes the parsed
         * Navigation state.
         */
        data class GoToHomeScreenWithDeepLink(val deepLink: DeepLinkState.Navigation?) : Event()
        data class GoToLoginScreen(val authenticationParams: AuthenticationParams) : Event()
        data class ShowError(val message: String) : Event()
        object HideSplashScreen : Event()
        object GoToEulaAgreementScreen : Event()
        object GoToEulaNotSignedScreen : Event()
    }

    /**
     * Default values mean a fresh view model is not in a deep-link flow and treats the network as
     * connected until state is reduced.
     */
    data class ViewState(
        val isDeepLinkFlow: Boolean = false,
        val networkState: NetworkStatusState = NetworkStatusState.Connected,
    )
}

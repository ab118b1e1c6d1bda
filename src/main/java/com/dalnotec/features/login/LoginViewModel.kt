/*
 * Drives the login screen. It keeps one ViewState built from the network, environment, domain,
 * short-list and MDM flows that init subscribes to. It sends one-off Events for progress, errors,
 * dialogs and navigation. Each login path (user id, SSO, MDM, client id, authentication code)
 * first checks the stored network state, runs its call on the background dispatcher inside
 * safeLaunch, and routes failures to handleAuthError, which clears user data and maps the
 * throwable to a message by AuthType. User-id, client-id and authentication-code logins end in
 * loginSuccess, which applies feature flags and analytics and picks the next screen; SSO and MDM
 * instead open the SSO URL or report client registration.
 */
package com.dalnotec.features.login

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.analyticssdk.model.AnalyticsType
import com.dalnotec.analyticssdk.model.UserData
import com.dalnotec.application.utils.needOpenInChromeTabs
import com.dalnotec.application.utils.needOpenInWebView
import com.dalnotec.application.utils.getSsoIntent
import com.dalnotec.application.utils.getSsoUri
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.features.common.logintype.AuthenticationParams
import com.dalnotec.features.common.logintype.LoginUserType
import com.dalnotec.features.common.logintype.UpdateApplicationDialogUi
import com.dalnotec.features.common.logintype.mapper.UpdateAppTypeMapper
import com.dalnotec.features.common.logintype.mapper.UpdateApplicationDialogUiMapper
import com.dalnotec.features.login.mapper.ClientIdExceptionMapper
import com.dalnotec.features.login.mapper.CommonLoginExceptionMapper
import com.dalnotec.features.login.mapper.SsoAuthExceptionMapper
import com.dalnotec.features.login.mapper.UserIdAuthExceptionMapper
import com.dalnotec.localization.R as RLocalization
import com.dalnotec.platformtoolskit.extensions.isChinaLocale
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.NetworkStateFlow
import com.dalnotec.platformtoolskit.providers.NetworkStatusState
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.custom.datacenter.DomainUi
import com.dalnotec.presentation.ui.custom.datacenter.DomainUiMapper
import com.dalnotec.scmcoredata.api.device.mdm.MdmAuthorizationProvider
import com.dalnotec.scmcoredata.api.device.mdm.model.MdmAuth
import com.dalnotec.scmcoredata.api.device.providers.DeviceProvider
import com.dalnotec.scmcoredata.api.device.providers.IntentProvider
import com.dalnotec.scmcoredata.api.features.location.LocationInteractor
import com.dalnotec.scmcoredata.di.AnalyticsProvider
import com.dalnotec.scmcoredata.domain.logic.user.LoginInteractor
import com.dalnotec.scmcoredata.domain.logic.user.LoginType
import com.dalnotec.scmcoredata.domain.logic.user.usecase.LogoutUseCase
import com.dalnotec.scmsdk.api.features.auth.SsoAuthState
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.user.model.params.AppSettingWithValueParams
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scmsdk.api.features.user.model.response.AppSettingWithValue
import com.dalnotec.scmsdk.api.features.user.model.response.User
import com.dalnotec.scsdk.data.datastore.FilterRepo
import com.dalnotec.scsdk.domain.models.environments.Domain
import com.dalnotec.scsdk.domain.models.environments.DomainType
import com.dalnotec.scsdk.domain.models.environments.Environment
import com.dalnotec.scsdk.domain.models.environments.EnvironmentType
import com.dalnotec.scsdk.domain.repository.EnvironmentsRepository
import com.dalnotec.tools.AppSettings
import com.dalnotec.tools.analytics.event.FeatureEvents
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Pause of 250 ms that checkChinaPrivacyPolicy puts between HideProgress and
 * GoToPrivacyChinaDialog, so the UI gets the first event before the second.
 */
private const val PREVENT_UI_FREEZE_DELAY = 250L

/**
 * State and events are held by ViewStateDelegateImpl through delegation, starting from a default
 * ViewState. The reduce, sendEvent and stateValue calls below come from that delegate.
 * Dependencies such as environmentsRepository are internal rather than private so that separate
 * closure classes, like the datacenter visibility one, can read them.
 */
class LoginViewModel(
    private val authenticationParams: AuthenticationParams,
    networkStateFlow: NetworkStateFlow,
    private val resourceProvider: ResourceProvider,
    private val deviceProvider: DeviceProvider,
    private val intentProvider: IntentProvider,
    private val scmUserAccess: ScmUserAccess,
    internal val environmentsRepository: EnvironmentsRepository,
    internal val domainUiMapper: DomainUiMapper,
    internal val appSettings: AppSettings,
    private val mdmAuthorizationProvider: MdmAuthorizationProvider,
    private val userIdAuthExceptionMapper: UserIdAuthExceptionMapper,
    private val ssoAuthExceptionMapper: SsoAuthExceptionMapper,
    private val commonLoginExceptionMapper: CommonLoginExceptionMapper,
    private val clientIdExceptionMapper: ClientIdExceptionMapper,
    private val logoutUseCase: LogoutUseCase,
    private val dispatcherProvider: DispatcherProvider,
    internal val scmAuthorizedUser: ScmAuthorizedUser,
    internal val loginInteractor: LoginInteractor,
    private val locationInteractor: LocationInteractor,
    internal val scAnalytics: SCAnalytics,
    private val analyticsProvider: AnalyticsProvider,
    private val updateApplicationDialogUiMapper: UpdateApplicationDialogUiMapper,
    private val updateAppTypeMapper: UpdateAppTypeMapper,
    private val filterRepo: FilterRepo,
    private val phoneNumberFormatter: PhoneNumberFormatter,
) : ViewModel(),
    ViewStateDelegate<LoginViewModel.ViewState, LoginViewModel.Event> by ViewStateDelegateImpl(LoginViewModel.ViewState()) {

    // Screen snapshot. The defaults are a connected network, USER_ID login type, empty lists and
    // titles, no MDM auth and every Boolean flag false.
    data class ViewState(
        val networkState: NetworkStatusState = NetworkStatusState.Connected,
        val loginType: LoginType = LoginType.USER_ID,
        val canChangeEnvironment: Boolean = false,
        val environments: List<Environment> = listOf(),
        val availableEnvironments: List<Environment> = listOf(),
        val selectedEnvironmentTitle: String = "",
        val canChangeDomain: Boolean = false,
        val domains: List<DomainUi> = listOf(),
        val selectedDomainTitle: String = "",
        val mdmAuth: MdmAuth? = null,
        val isChinaPrivacyShow: Boolean = false,
        val isShortEnvironmentsActivated: Boolean = false,
        val isEnvironmentsLoaded: Boolean = false,
        val isDomainsLoaded: Boolean = false,
        val allowAccessEnvDomain: Boolean = false,
        val isSsoEnabled: Boolean = false,
        val isShortListActivated: Boolean = false,
        val dataCenterVisibility: Boolean = false,
        val isDatacenterVisible: Boolean = false
    )

    // One-off actions for the UI. They are sent through sendEvent rather than kept in ViewState.
    sealed class Event {
        data class ShowError(val message: String) : Event()
        /**
         * The message defaults to empty. updateDatacenterVisibility sends it without text, while
         * the login paths pass the Login string.
         */
        data class ShowProgress(val message: String = "") : Event()
        object HideProgress : Event()
        object GoToHomeScreen : Event()
        object GoToEulaNotSignedScreen : Event()
        object GoToEulaAgreementScreen : Event()
        object ShowSsoClientRegistrationSuccessful : Event()
        /**
         * Carries the intent built by openSsoUrl, which is sent only after intentProvider reports
         * that the intent can be started.
         */
        data class ShowSsoUrl(val intent: Intent) : Event()
        data class ShowNeedToUpdateDialog(val params: UpdateApplicationDialogUi) : Event()
        /**
         * The URL is the string form of getSsoUri for the current client id, so no start check is
         * made for it.
         */
        data class ShowSsoInWebView(val url: String) : Event()
        data class ShowSsoInChromeTabs(val url: String) : Event()
        object ChangeAnalyticsType : Event()
        object CleanFields : Event()
        object GoToPrivacyChinaDialog : Event()
    }

    // Chooses which exception mapper getAuthErrorMessage falls back to when the common mapper
    // gives null. AUTHENTICATION_CODE has no mapper and always gets the general login-failed
    // string.
    enum class AuthType {
        USER_ID,
        SSO_ID,
        CLIENT_ID,
        AUTHENTICATION_CODE
    }

    // Guards checkAuthenticateCode so the code from the params is used at most once, even though
    // every updateDatacenterVisibility completion calls it.
    private var isAuthenticationCodeChecked = false

    // Starts the long-lived collectors in viewModelScope, so they end when the ViewModel is
    // cleared, then runs the one-shot checks.
    init {
        // Network state feeds NetworkStateCollector. The stored value is what each login path
        // checks before calling out.
        viewModelScope.launch {
            networkStateFlow.stateFlow.flowOn(dispatcherProvider.background())
                .collect(NetworkStateCollector(this@LoginViewModel, this))
        }
        // If the environments flow fails, the handler only hides progress; the collection is not
        // restarted.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> viewModelScope.sendEvent(Event.HideProgress) }) {
            environmentsRepository.subscribeOnEnvironments().flowOn(dispatcherProvider.background())
                .collect(LoginViewModelClosure3x1(this@LoginViewModel, this))
        }
        viewModelScope.launch {
            // Short environments have no exception handler here, unlike the environment and domain
            // flows.
            environmentsRepository.subscribeOnShortEnvironments()
                .flowOn(dispatcherProvider.background())
                .collect(LoginViewModelClosure4x1(this@LoginViewModel, this))
        }
        // A failing domain flow also only hides progress.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> viewModelScope.sendEvent(Event.HideProgress) }) {
            environmentsRepository.subscribeOnDomains().flowOn(dispatcherProvider.background())
                .collect(LoginViewModelClosure6x1(this@LoginViewModel, this))
        }
        viewModelScope.launch {
            // This upstream runs on the main dispatcher, unlike the other repository flows, which
            // run on background.
            environmentsRepository.subscribeOnBaseUrls().flowOn(dispatcherProvider.main())
                .collect(BaseUrlsCollector(this@LoginViewModel))
        }
        viewModelScope.launch {
            // The MDM auth flow is collected without flowOn or a handler.
            mdmAuthorizationProvider.mdmAuth.collect(LoginViewModelClosure8x1(this@LoginViewModel, this))
        }
        // These three calls only fix the launch order. Each starts its own coroutine, so they can
        // finish in any order.
        checkChinaPrivacyPolicy()
        getShortEnvironmentsState()
        updateDatacenterVisibility()

        // Any login user type other than NONE shows the update dialog at start. The same check
        // makes authWithAuthenticationCode stop before logging in.
        if (authenticationParams.loginType != LoginUserType.NONE) {
            showAppNeedUpdateDialog()
        }
    }

    // Returns all domains, plus a list holding at most the first domain whose title exactly equals
    // the selected title. Example: domains A and B with B selected give ([A, B], [B]); a selected
    // title not in the list gives ([A, B], []).
    fun getDomains(): Pair<List<DomainUi>, List<DomainUi>> {
        val filteredDomains = stateValue.domains.firstOrNull { it.title == stateValue.selectedDomainTitle }
        val filteredDomainsList = filteredDomains?.let { listOf(it) } ?: listOf()
        return Pair(stateValue.domains, filteredDomainsList)
    }

    // Picks the short or the full environment list, then the first entry whose title matches the
    // selected title, ignoring case. Calling it also runs isShortListActivated, which updates
    // state and the repository, so this getter has side effects.
    fun getEnvironments(isShortList: Boolean): Pair<List<Environment>, List<Environment>> {
        val envList =
            if (isShortListActivated(isShortList)) stateValue.availableEnvironments else stateValue.environments
        val filteredEnvs =
            envList.firstOrNull { it.title.equals(stateValue.selectedEnvironmentTitle, true) }
        val filteredEnvsList = filteredEnvs?.let { listOf(it) } ?: listOf()
        return Pair(envList, filteredEnvsList)
    }

    // Maps the login user type from the params, not from updateAppTypeMapper as
    // handleUpdateTypeError does.
    private fun showAppNeedUpdateDialog() {
        viewModelScope.launch {
            val params = updateApplicationDialogUiMapper.map(authenticationParams.loginType)
            sendEvent(Event.ShowNeedToUpdateDialog(params))
        }
    }

    // Acts only on a first launch with a China locale. Both the flag and the locale are read on
    // the background dispatcher.
    private fun checkChinaPrivacyPolicy() {
        viewModelScope.launch(dispatcherProvider.background()) {
            if (loginInteractor.getFirstLaunchFlag() && resourceProvider.locale.isChinaLocale) {
                // Progress is hidden first, so the dialog does not appear over the progress
                // indicator.
                sendEvent(Event.HideProgress)
                delay(PREVENT_UI_FREEZE_DELAY)
                sendEvent(Event.GoToPrivacyChinaDialog)
            }
        }
    }

    // Shows progress while reading from the repository, on background, whether the datacenter can
    // be changed, then stores that value as canChangeDomain. It runs again after each environment
    // or domain change and from allowEnvDomainAccess.
    private fun updateDatacenterVisibility() {
        // On failure the handler only hides progress, and canChangeDomain keeps its old value.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> viewModelScope.sendEvent(Event.HideProgress) }) {
            viewModelScope.sendEvent(Event.ShowProgress())
            val canChangeDatacenter = withContext(
                dispatcherProvider.background(),
                LoginViewModelUpdateDatacenterVisibilityDataCenterVisibilityClosure2x1(this@LoginViewModel)
            )
            viewModelScope.reduce {
                it.copy(canChangeDomain = canChangeDatacenter)
            }
        }.invokeOnCompletion {
            // The completion handler runs on success, failure and cancellation, so progress is
            // hidden in every case and the code check gets its chance.
            viewModelScope.sendEvent(Event.HideProgress)
            // An authentication code in the params is tried only once, after the first
            // visibility update.
            checkAuthenticateCode()
        }
    }

    // Reads on background whether the short environment list is active and copies it into state.
    // isShortListActivated falls back to this flag.
    private fun getShortEnvironmentsState() {
        viewModelScope.launch {
            val activatedShortList = withContext(
                dispatcherProvider.background(),
                LoginViewModelGetShortEnvironmentsStateIsShortEnvironmentsActiveClosure1x1(this@LoginViewModel)
            )
            reduce { it.copy(isShortEnvironmentsActivated = activatedShortList) }
        }
    }

    // The flag is set before launching, so a second call returns at once even while the first is
    // still pending. An empty code from the params does nothing.
    private fun checkAuthenticateCode() {
        if (isAuthenticationCodeChecked) return
        isAuthenticationCodeChecked = true
        viewModelScope.launch {
            // This is the only caller of authenticationCodeAuthorization, and it passes only
            // non-empty codes.
            if (authenticationParams.authenticationCode.isNotEmpty()) {
                authenticationCodeAuthorization(authenticationParams.authenticationCode)
            }
        }
    }

    fun onUserIdLoginSelected() {
        viewModelScope.reduce {
            it.copy(loginType = LoginType.USER_ID)
        }
    }

    fun onSsoLoginSelected() {
        viewModelScope.reduce {
            it.copy(loginType = LoginType.SSO)
        }
    }

    fun onMdmLoginSelected() {
        viewModelScope.reduce {
            it.copy(loginType = LoginType.MDM)
        }
    }

    fun onLoginClicked(login: String, password: String) {
        userIdAuthorization(login, password)
    }

    // Resolves the effective short-list flag: true when the caller asks for it, otherwise the
    // current state flag, so an argument of false never turns it off here. Example: argument false
    // with state true returns true; argument false with state false returns false. The state and
    // repository updates run in a launched coroutine, so the value is returned before they happen.
    private fun isShortListActivated(shortListActivated: Boolean): Boolean {
        val short = if (shortListActivated) shortListActivated else stateValue.isShortEnvironmentsActivated
        viewModelScope.launch {
            reduce { it.copy(isShortEnvironmentsActivated = short) }
            environmentsRepository.setEnvShortListActive(short)
            // When the short list is off, the can-change-environment flag and the current
            // environment are left as they are.
            if (!short) return@launch
            environmentsRepository.setCanChangeEnvironment(short)
            // If the current environment is outside the short list, a closure runs on background
            // and the datacenter visibility is then refreshed.
            if (!environmentsRepository.isCurrentEnvironmentInShortList()) {
                withContext(dispatcherProvider.background()) {
                    LoginViewModelIsShortListActivatedClosure1x2(this@LoginViewModel).invoke(this)
                    updateDatacenterVisibility()
                }
            }
        }
        return short
    }

    // When disconnected, it shows the no-internet error and makes no login attempt. The same guard
    // appears in every public login entry.
    private fun userIdAuthorization(login: String, password: String) {
        when (stateValue.networkState) {
            NetworkStatusState.Disconnected -> {
                viewModelScope.sendEvent(Event.ShowError(resourceProvider.getString(RLocalization.string.no_internet)))
            }
            NetworkStatusState.Connected -> {
                authWithUserId(login, password)
            }
        }
    }

    // Progress and the analytics event are sent before the credential call runs on background.
    // loginSuccess runs only if that call returns without throwing. The error lambda sends a
    // throwable to handleAuthError with USER_ID, and the completion handler hides progress
    // whatever the outcome.
    private fun authWithUserId(login: String, password: String) {
        viewModelScope.safeLaunch(
            { throwable -> handleAuthError(throwable, AuthType.USER_ID) },
            {
                sendEvent(Event.ShowProgress(resourceProvider.getString(RLocalization.string.Login)))
                scAnalytics.logEvent(FeatureEvents.LoginWithEmail(types = listOf(AnalyticsType.FIREBASE_ANALYTICS)))
                withContext(
                    dispatcherProvider.background(),
                    LoginViewModelAuthWithUserIdClosure2x1(this@LoginViewModel, login, password)
                )
                loginSuccess()
            }
        ).invokeOnCompletion {
            viewModelScope.sendEvent(Event.HideProgress)
        }
    }

    // Uses the login user type reported by updateAppTypeMapper rather than the one in the params.
    internal fun handleUpdateTypeError() {
        viewModelScope.launch {
            val params = updateApplicationDialogUiMapper.map(updateAppTypeMapper.getLoginUserType())
            sendEvent(Event.ShowNeedToUpdateDialog(params))
        }
    }

    fun onSsoLoginClicked(ssoId: String) {
        when (stateValue.networkState) {
            NetworkStatusState.Disconnected -> {
                viewModelScope.sendEvent(Event.ShowError(resourceProvider.getString(RLocalization.string.no_internet)))
            }
            NetworkStatusState.Connected -> {
                authWithSSOId(ssoId)
            }
        }
    }

    // Logout is launched first and runs apart from the message launch, so the two can complete in
    // any order.
    private fun handleAuthError(throwable: Throwable, authType: AuthType) {
        clearUserData()
        // The empty handler discards any failure while building or sending the error message; an
        // outdated app gets the update dialog instead of the message.
        viewModelScope.safeLaunch(
            LoginViewModelHandleAuthErrorClosure(),
            LoginViewModelHandleAuthErrorClosure2(throwable, this, authType)
        )
    }

    // The common mapper wins whenever it returns a value. Only a null from it falls back to the
    // type-specific mapping. Example: for a throwable the common mapper maps to null, SSO_ID uses
    // ssoAuthExceptionMapper and AUTHENTICATION_CODE uses the general string.
    internal fun getAuthErrorMessage(throwable: Throwable, authType: AuthType) =
        commonLoginExceptionMapper.map(throwable) ?: when (authType) {
            AuthType.USER_ID -> userIdAuthExceptionMapper.map(throwable)
            AuthType.SSO_ID -> ssoAuthExceptionMapper.map(throwable)
            AuthType.CLIENT_ID -> clientIdExceptionMapper.map(throwable)
            AuthType.AUTHENTICATION_CODE -> resourceProvider.getString(RLocalization.string.login_failed_general)
        }

    // Requests the SSO state, then reads the current environment and domain on background to build
    // the client id that is added to the SSO URL. This path never calls loginSuccess: it opens the
    // URL or reports client registration, and failures map with SSO_ID.
    private fun authWithSSOId(ssoId: String) {
        viewModelScope.safeLaunch(
            { throwable -> handleAuthError(throwable, AuthType.SSO_ID) },
            {
                sendEvent(Event.ShowProgress(resourceProvider.getString(RLocalization.string.Login)))
                val ssoAuthState = withContext(
                    dispatcherProvider.background(),
                    LoginViewModelAuthWithSSOIdStateClosure2x1(this@LoginViewModel, ssoId)
                )
                val environment: Environment = withContext(dispatcherProvider.background()) {
                    environmentsRepository.getCurrentEnvironment()
                }
                val domain: Domain = withContext(dispatcherProvider.background()) {
                    environmentsRepository.getCurrentDomain()
                }
                val clientId = deviceProvider.getClientId(environment, domain)

                // Any other state sends no event, though progress is still hidden on completion.
                when (ssoAuthState) {
                    is SsoAuthState.SsoUrl -> {
                        // Order matters here. An id that matches both checks opens in the WebView,
                        // and only ids matching neither use the external intent.
                        when {
                            needOpenInWebView(ssoId) -> openSsoUsingWebView(ssoAuthState.url, clientId)
                            needOpenInChromeTabs(ssoId) -> openSsoUsingChromeTabs(ssoAuthState.url, clientId)
                            else -> openSsoUrl(ssoAuthState.url, clientId)
                        }
                    }
                    SsoAuthState.SsoClientRegistrationSuccessful -> {
                        sendEvent(Event.ShowSsoClientRegistrationSuccessful)
                    }
                    else -> Unit
                }
            }
        ).invokeOnCompletion {
            viewModelScope.sendEvent(Event.HideProgress)
        }
    }

    // MDM login reuses the SSO path with the SSO id from the MDM auth, so it gets the same network
    // check and SSO_ID error mapping. Without MDM auth in state, it shows a generic error and logs
    // no analytics event.
    fun onMdmLoginClicked() {
        stateValue.mdmAuth?.let {
            scAnalytics.logEvent(FeatureEvents.LoginWithManagedTabAttempted(types = listOf(AnalyticsType.FIREBASE_ANALYTICS)))
            onSsoLoginClicked(it.ssoId)
        } ?: viewModelScope.sendEvent(Event.ShowError(resourceProvider.getString(RLocalization.string.Something_went_wrong)))
    }

    fun onClientIdLoginClicked() {
        when (stateValue.networkState) {
            NetworkStatusState.Disconnected -> {
                viewModelScope.sendEvent(Event.ShowError(resourceProvider.getString(RLocalization.string.no_internet)))
            }
            NetworkStatusState.Connected -> {
                authWithClientId()
            }
        }
    }

    // Records in the repository that the datacenter and environment may be changed and that the
    // short list is off. It then refreshes visibility and mirrors these flags in state.
    // updateDatacenterVisibility launches its own coroutine, so the canChangeDomain value set here
    // can later be replaced by what the repository reports.
    fun allowEnvDomainAccess() {
        viewModelScope.launch {
            environmentsRepository.setCanChangeDataCenter(true)
            environmentsRepository.setEnvShortListActive(false)
            environmentsRepository.setCanChangeEnvironment(true)
            updateDatacenterVisibility()
            reduce {
                it.copy(canChangeDomain = true, canChangeEnvironment = true, isShortEnvironmentsActivated = false)
            }
        }
    }

    // Same shape as authWithUserId, but with no credentials and no analytics event. Failures map
    // with CLIENT_ID.
    private fun authWithClientId() {
        viewModelScope.safeLaunch(
            { throwable -> handleAuthError(throwable, AuthType.CLIENT_ID) },
            {
                sendEvent(Event.ShowProgress(resourceProvider.getString(RLocalization.string.Login)))
                withContext(dispatcherProvider.background(), LoginViewModelAuthWithClientIdClosure2x1(this@LoginViewModel))
                loginSuccess()
            }
        ).invokeOnCompletion {
            viewModelScope.sendEvent(Event.HideProgress)
        }
    }

    private fun authenticationCodeAuthorization(authenticationCode: String) {
        when (stateValue.networkState) {
            NetworkStatusState.Disconnected -> {
                viewModelScope.sendEvent(Event.ShowError(resourceProvider.getString(RLocalization.string.no_internet)))
            }
            NetworkStatusState.Connected -> {
                authWithAuthenticationCode(authenticationCode)
            }
        }
    }

    // Progress is shown before the NONE check, so the early return still hides it through the
    // completion handler.
    private fun authWithAuthenticationCode(authenticationCode: String) {
        viewModelScope.safeLaunch(
            { throwable -> handleAuthError(throwable, AuthType.AUTHENTICATION_CODE) },
            {
                sendEvent(Event.ShowProgress(resourceProvider.getString(RLocalization.string.Login)))
                // Stops without logging in when the params carry a login user type other than
                // NONE.
                if (authenticationParams.loginType != LoginUserType.NONE) return@safeLaunch
                // A non-empty code always selects SSO. The state's login type is used only for an
                // empty code, which checkAuthenticateCode never passes.
                val loginType = if (authenticationCode.isNotEmpty()) LoginType.SSO else stateValue.loginType
                withContext(
                    dispatcherProvider.background(),
                    LoginViewModelAuthWithAuthenticationCodeClosure2x1(this@LoginViewModel, authenticationCode, loginType)
                )
                loginSuccess()
            }
        ).invokeOnCompletion {
            viewModelScope.sendEvent(Event.HideProgress)
        }
    }

    // Applies the chosen environment through a closure run on background, then refreshes
    // datacenter visibility, which re-reads canChangeDomain.
    fun onEnvironmentClicked(environment: Environment) {
        viewModelScope.launch {
            withContext(
                dispatcherProvider.background(),
                LoginViewModelOnEnvironmentClickedClosure1x1(this@LoginViewModel, environment)
            )
            updateDatacenterVisibility()
        }
    }

    // Same sequence as onEnvironmentClicked, applied to the chosen domain.
    fun onDomainClicked(domain: DomainUi) {
        viewModelScope.launch {
            withContext(dispatcherProvider.background(), LoginViewModelOnDomainClickedClosure1x1(this@LoginViewModel, domain))
            updateDatacenterVisibility()
        }
    }

    // Builds the SSO intent for the client id and sends it only when intentProvider says it can be
    // started. Otherwise it shows the cannot-open error.
    private fun openSsoUrl(ssoUrl: String, clientId: String) {
        val intent = ssoUrl.getSsoIntent(clientId)
        val can = intentProvider.canStartIntent(intent)
        val event = when (can) {
            true -> Event.ShowSsoUrl(intent)
            false -> Event.ShowError(resourceProvider.getString(RLocalization.string.login__sso_url_can_not_open_error))
        }
        viewModelScope.sendEvent(event)
    }

    private fun openSsoUsingChromeTabs(ssoUrl: String, clientId: String) {
        viewModelScope.sendEvent(Event.ShowSsoInChromeTabs(ssoUrl.getSsoUri(clientId).toString()))
    }

    private fun openSsoUsingWebView(ssoUrl: String, clientId: String) {
        viewModelScope.sendEvent(Event.ShowSsoInWebView(ssoUrl.getSsoUri(clientId).toString()))
    }

    // Runs after a successful user-id, client-id or authentication-code login. It clears the
    // fields, starts location observation, applies feature flags and analytics, then picks the
    // next screen. It runs inside the caller's safeLaunch block, so a throw here goes to the same
    // error lambda as a failed login call.
    private suspend fun loginSuccess() {
        scAnalytics.logEvent(FeatureEvents.LoginSuccessful(types = listOf(AnalyticsType.FIREBASE_ANALYTICS)))
        viewModelScope.sendEvent(Event.CleanFields)
        withContext(dispatcherProvider.background()) {
            locationInteractor.startObserveLocation()
        }

        // All five feature flags are read before any of them is applied.
        val isEulaLoginEnable = scmUserAccess.isFeatureEnabled(FeatureParams.EULA_LOGIN)
        val isEulaSignOffEnable = scmUserAccess.isFeatureEnabled(FeatureParams.EULA_SIGN_OFF)
        val daysOfHistoryToDisplayEnabled = scmUserAccess.isFeatureEnabled(
            FeatureParams.DASHBOARD_SETTINGS_2_MOBILE
        )
        val isBrasarioEnable = scmUserAccess.isFeatureEnabled(FeatureParams.SCM_BRASARIO_PX)
        val isPhoneNumberFormatEnabled = scmUserAccess.isFeatureEnabled(FeatureParams.MOBILE_PHONE_FORMAT)

        // The formatter is given the flag on every login, so the setting can be turned off as well
        // as on.
        phoneNumberFormatter.setFeature(isPhoneNumberFormatEnabled)

        // When the feature is on, work order filters get the configured number of days, or 365
        // when the setting is null or of another type. Example: DaysOfHistoryToDisplay with 30
        // days gives 30; a null setting gives 365.
        if (daysOfHistoryToDisplayEnabled) {
            val daysHistory = (scmUserAccess
                .getAppSettingsValue(AppSettingWithValueParams.DAYS_OF_HISTORY_TO_DISPLAY) as? AppSettingWithValue.DaysOfHistoryToDisplay)
                ?.days ?: 365
            filterRepo.updateWorkOrderFiltersDayHistory(daysHistory)
        }

        if (isBrasarioEnable && scAnalytics.config.isEnabled) {
            val domainTypeEnv = withContext(dispatcherProvider.background(), LoginViewModelLoginSuccessDomainTypeClosure(this@LoginViewModel))
            val envTypeEnv = withContext(dispatcherProvider.background(), LoginViewModelLoginSuccessEnvTypeClosure(this@LoginViewModel))
            // Brasario is attached only for the global domain and only when both the feature and
            // analytics are enabled.
            if (domainTypeEnv == DomainType.GLOBAL) {
                // Brasario product key depends on the environment
                val brasaRioUid = when (envTypeEnv) {
                    EnvironmentType.PROD -> "BRASARIO_PX_KEY_PROD"
                    EnvironmentType.LT1 -> "BRASARIO_PX_KEY_LT1"
                    else -> "BRASARIO_PX_KEY_DEFAULT"
                }
                // A new map is assigned instead of changing the old one in place, adding or
                // replacing the Brasario entry.
                scAnalytics.analytics = scAnalytics.analytics.toMutableMap().apply {
                    put(AnalyticsType.BRASARIO, analyticsProvider.provideBrasarioAnalytics(brasaRioUid))
                }
            }
        }
        // User data goes to analytics only when the closure returns a user; a null user skips this
        // step.
        val user: User? = withContext(dispatcherProvider.background(), LoginViewModelLoginSuccessClosure4(this@LoginViewModel))
        user?.let {
            scAnalytics.setUserData(
                UserData(
                    userId = it.id.toString(), userName = it.name, organizationId = it.authUserId,
                    subscriberId = it.subscriberId, subscriberName = it.subscriberName
                )
            )
        }
        // Both EULA flags lead to the agreement screen, and EULA_LOGIN alone leads to the
        // not-signed screen. EULA_SIGN_OFF alone, or neither flag, goes to the home screen.
        if (isEulaLoginEnable && isEulaSignOffEnable) {
            viewModelScope.sendEvent(Event.GoToEulaAgreementScreen)
        } else if (isEulaLoginEnable) {
            viewModelScope.sendEvent(Event.GoToEulaNotSignedScreen)
        } else {
            viewModelScope.sendEvent(Event.GoToHomeScreen)
        }
    }

    // The empty exception handler makes a failing logout silent, so it cannot interrupt the error
    // path that called it.
    private fun clearUserData() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            logoutUseCase.invoke(NonCancellable, Unit)
        }
    }
}

/*
 * Creates LoginViewModel instances for ViewModelProvider. Dagger assisted injection supplies every
 * dependency except AuthenticationParams, which the caller passes through the nested Factory. A
 * caller first gets a LoginViewModelFactory from Factory.create with the params, then hands it to
 * a ViewModelProvider. The factory holds each dependency and passes it on unchanged, so the
 * ViewModel and its init subscriptions come into being only when create is called, not when the
 * factory is built.
 */
package com.dalnotec.features.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.features.common.logintype.AuthenticationParams
import com.dalnotec.features.common.logintype.mapper.UpdateAppTypeMapper
import com.dalnotec.features.common.logintype.mapper.UpdateApplicationDialogUiMapper
import com.dalnotec.features.login.mapper.ClientIdExceptionMapper
import com.dalnotec.features.login.mapper.CommonLoginExceptionMapper
import com.dalnotec.features.login.mapper.SsoAuthExceptionMapper
import com.dalnotec.features.login.mapper.UserIdAuthExceptionMapper
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.NetworkStateFlow
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.custom.datacenter.DomainUiMapper
import com.dalnotec.scmcoredata.api.device.mdm.MdmAuthorizationProvider
import com.dalnotec.scmcoredata.api.device.providers.DeviceProvider
import com.dalnotec.scmcoredata.api.device.providers.IntentProvider
import com.dalnotec.scmcoredata.api.features.location.LocationInteractor
import com.dalnotec.scmcoredata.di.AnalyticsProvider
import com.dalnotec.scmcoredata.domain.logic.user.LoginInteractor
import com.dalnotec.scmcoredata.domain.logic.user.usecase.LogoutUseCase
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.data.datastore.FilterRepo
import com.dalnotec.scsdk.domain.repository.EnvironmentsRepository
import com.dalnotec.tools.AppSettings

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class LoginViewModelFactory @AssistedInject constructor(
    @Assisted val authenticationParams: AuthenticationParams,
    private val networkStateFlow: NetworkStateFlow,
    private val resourceProvider: ResourceProvider,
    private val deviceProvider: DeviceProvider,
    private val intentProvider: IntentProvider,
    private val scmUserAccess: ScmUserAccess,
    private val environmentsRepository: EnvironmentsRepository,
    private val domainUiMapper: DomainUiMapper,
    private val appSettings: AppSettings,
    private val mdmAuthorizationProvider: MdmAuthorizationProvider,
    private val userIdAuthExceptionMapper: UserIdAuthExceptionMapper,
    private val ssoAuthExceptionMapper: SsoAuthExceptionMapper,
    private val commonLoginExceptionMapper: CommonLoginExceptionMapper,
    private val clientIdExceptionMapper: ClientIdExceptionMapper,
    private val logoutUseCase: LogoutUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val scmAuthorizedUser: ScmAuthorizedUser,
    private val loginInteractor: LoginInteractor,
    private val locationInteractor: LocationInteractor,
    private val analytics: SCAnalytics,
    private val analyticsProvider: AnalyticsProvider,
    private val updateApplicationDialogUiMapper: UpdateApplicationDialogUiMapper,
    private val updateAppTypeMapper: UpdateAppTypeMapper,
    private val filterRepo: FilterRepo,
    private val phoneNumberFormatter: PhoneNumberFormatter,
) : ViewModelProvider.Factory {

    /**
     * Builds a new LoginViewModel on each call without consulting modelClass, then casts it to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LoginViewModel(
            authenticationParams = authenticationParams,
            networkStateFlow = networkStateFlow,
            resourceProvider = resourceProvider,
            deviceProvider = deviceProvider,
            intentProvider = intentProvider,
            scmUserAccess = scmUserAccess,
            environmentsRepository = environmentsRepository,
            domainUiMapper = domainUiMapper,
            appSettings = appSettings,
            mdmAuthorizationProvider = mdmAuthorizationProvider,
            userIdAuthExceptionMapper = userIdAuthExceptionMapper,
            ssoAuthExceptionMapper = ssoAuthExceptionMapper,
            commonLoginExceptionMapper = commonLoginExceptionMapper,
            clientIdExceptionMapper = clientIdExceptionMapper,
            logoutUseCase = logoutUseCase,
            dispatcherProvider = dispatcherProvider,
            scmAuthorizedUser = scmAuthorizedUser,
            loginInteractor = loginInteractor,
            locationInteractor = locationInteractor,
            scAnalytics = analytics,
            analyticsProvider = analyticsProvider,
            updateApplicationDialogUiMapper = updateApplicationDialogUiMapper,
            updateAppTypeMapper = updateAppTypeMapper,
            filterRepo = filterRepo,
            phoneNumberFormatter = phoneNumberFormatter,
        ) as T
    }

    /**
     * Dagger generates the implementation. This is how a caller obtains the factory with params
     * known only at runtime.
     */
    @AssistedFactory
    interface Factory {
        fun create(authenticationParams: AuthenticationParams): LoginViewModelFactory
    }
}

/*
 * Hands AppViewModel, the main activity's view model, its 22 dependencies. Dagger fills the
 * @Inject constructor from the app graph, the factory keeps each value in a private property, and
 * create() passes all of them into the AppViewModel constructor. AppActivity receives this factory
 * through AppActivity_MembersInjector. Every AppViewModel built by one factory instance therefore
 * reuses the dependency objects that were resolved when that factory was created.
 */
package com.dalnotec.features.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.common.logintype.mapper.UpdateAppTypeMapper
import com.dalnotec.features.main.mapper.ExceptionMapper
import com.dalnotec.observer.homeNavigation.HomeNavigationEvent
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.NetworkStateFlow
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.api.device.deepLink.DeepLinkProvider
import com.dalnotec.scmcoredata.api.device.notification.NotificationProvider
import com.dalnotec.scmcoredata.api.features.migration.UserMigration
import com.dalnotec.scmcoredata.di.AnalyticsProvider
import com.dalnotec.scmcoredata.domain.logic.user.usecase.BackgroundTokenUpdateUseCase
import com.dalnotec.scmcoredata.domain.logic.user.usecase.LogoutUseCase
import com.dalnotec.scmcoredata.domain.logic.user.usecase.RefreshUserProfileUseCase
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUnauthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.data.datastore.FilterRepo
import com.dalnotec.scsdk.data.datastore.NotificationTokenRepo
import com.dalnotec.scsdk.domain.repository.EnvironmentsRepository
import javax.inject.Inject

/**
 * Builds the AppViewModel of the main activity from the app graph. The analytics provider comes
 * before the logout use case here, while the view model takes it after the analytics.
 */
class AppViewModelFactory @Inject constructor(
    private val networkStateFlow: NetworkStateFlow,
    private val deepLinkProvider: DeepLinkProvider,
    private val notificationProvider: NotificationProvider,
    private val homeNavigationEmitter: FlowObserverEmitter<HomeNavigationEvent>,
    private val scmAuthorizedUser: ScmAuthorizedUser,
    private val scmUnauthorizedUser: ScmUnauthorizedUser,
    private val refreshUserProfileUseCase: RefreshUserProfileUseCase,
    private val scmUserAccess: ScmUserAccess,
    private val analyticsProvider: AnalyticsProvider,
    private val logoutUseCase: LogoutUseCase,
    private val scAnalytics: SCAnalytics,
    private val exceptionsFlow: FlowObserver<Throwable>,
    private val exceptionMapper: ExceptionMapper,
    private val resourceProvider: ResourceProvider,
    private val notificationTokenRepo: NotificationTokenRepo,
    private val tokenUpdateUseCase: BackgroundTokenUpdateUseCase,
    private val updateAppTypeMapper: UpdateAppTypeMapper,
    private val userMigration: UserMigration,
    private val filterRepo: FilterRepo,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val environmentsRepository: EnvironmentsRepository,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read, so each call builds a new AppViewModel whatever class is asked
     * for. The cast to T cannot be checked because T is erased, which is why the warning is
     * suppressed. A ViewModelProvider caches the result per key in its store, so create normally
     * runs once per key.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments are positional, so their order must follow AppViewModel's parameter list
        // exactly. Moving a property in the constructor above does not move it here, and every
        // call passes the same property values, so two view models from one factory share each
        // dependency object.
        return AppViewModel(
            networkStateFlow,
            deepLinkProvider,
            notificationProvider,
            homeNavigationEmitter,
            scmAuthorizedUser,
            scmUnauthorizedUser,
            refreshUserProfileUseCase,
            scmUserAccess,
            logoutUseCase,
            scAnalytics,
            analyticsProvider,
            exceptionsFlow,
            exceptionMapper,
            resourceProvider,
            notificationTokenRepo,
            tokenUpdateUseCase,
            updateAppTypeMapper,
            userMigration,
            filterRepo,
            phoneNumberFormatter,
            environmentsRepository,
            dispatcherProvider,
        ) as T
    }
}

/*
 * Builds HomeViewModel instances for ViewModelProvider using Dagger assisted injection. Dagger
 * supplies every dependency except deepLink, which the caller passes at runtime through the nested
 * Factory's create. create then forwards all of them, in the view model's constructor order, into
 * a new HomeViewModel each time it is called.
 */
package com.dalnotec.features.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.home.model.SubscriberMapper
import com.dalnotec.observer.home.HomeEvent
import com.dalnotec.observer.homeNavigation.HomeNavigationEvent
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.NetworkStateFlow
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.api.device.deepLink.DeepLinkProvider
import com.dalnotec.scmcoredata.api.device.deepLink.model.DeepLinkState
import com.dalnotec.scmcoredata.api.device.notification.NotificationProvider
import com.dalnotec.scmcoredata.api.device.providers.IntentProvider
import com.dalnotec.scmcoredata.api.features.location.LocationInteractor
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor
import com.dalnotec.scmcoredata.domain.logic.home.HomeInteractor
import com.dalnotec.scmcoredata.domain.logic.user.usecase.LogoutUseCase
import com.dalnotec.scmsdk.api.features.notifications.ScmNotificationsUnsubscribeFromPushes
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.application.tools.IErrorMessageFactory
import com.dalnotec.scsdk.data.datastore.NotificationTokenRepo
import com.dalnotec.scsdk.data.datastore.StatusRepo
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo
import com.dalnotec.scsdk.data.datastore.interfaces.IAuditRepo
import com.dalnotec.scsdk.domain.repository.EnvironmentsRepository
import com.dalnotec.tools.AppSettings

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Holds the dependencies only to pass them on and keeps no other state. deepLink may be null, in
 * which case the view model waits for the first deepLinkNavigation value instead.
 */
class HomeViewModelFactory @AssistedInject constructor(
    @Assisted val deepLink: DeepLinkState.Navigation?,
    private val networkStateFlow: NetworkStateFlow,
    private val deepLinkProvider: DeepLinkProvider,
    private val notificationProvider: NotificationProvider,
    private val homeNavigationFlow: FlowObserver<HomeNavigationEvent>,
    private val homeEventsFlow: FlowObserver<HomeEvent>,
    private val environmentRepo: EnvironmentsRepository,
    private val resourceProvider: ResourceProvider,
    private val scmUserAccess: ScmUserAccess,
    private val scmAuthorizedUser: ScmAuthorizedUser,
    private val subscriberMapper: SubscriberMapper,
    private val analytics: SCAnalytics,
    private val homeInteractor: HomeInteractor,
    private val auditRepo: IAuditRepo,
    private val statusRepo: StatusRepo,
    private val notificationTokenRepo: NotificationTokenRepo,
    private val workOrderRepo: WorkOrderRepo,
    private val errorMessageFactory: IErrorMessageFactory,
    private val appSettings: AppSettings,
    private val logoutUseCase: LogoutUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val locationInteractor: LocationInteractor,
    private val storeLocationInteractor: StoreLocationInteractor,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val notificationUnsubscribe: ScmNotificationsUnsubscribeFromPushes,
    private val intentProvider: IntentProvider,
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored: the result is always a HomeViewModel cast unchecked to T, so this
     * factory should only be asked for HomeViewModel. The argument order follows HomeViewModel's
     * constructor, where deepLink sits between environmentRepo and resourceProvider.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return (HomeViewModel(
            networkStateFlow,
            deepLinkProvider,
            notificationProvider,
            homeNavigationFlow,
            homeEventsFlow,
            environmentRepo,
            deepLink,
            resourceProvider,
            scmUserAccess,
            scmAuthorizedUser,
            subscriberMapper,
            analytics,
            homeInteractor,
            auditRepo,
            statusRepo,
            notificationTokenRepo,
            workOrderRepo,
            errorMessageFactory,
            appSettings,
            logoutUseCase,
            dispatcherProvider,
            locationInteractor,
            storeLocationInteractor,
            exceptionsEmitter,
            notificationUnsubscribe,
            intentProvider
        ) as T)
    }

    /**
     * Dagger generates the implementation of this interface. Callers inject it and call create
     * with the deep link, possibly null, to get a factory for one screen.
     */
    @AssistedFactory
    interface Factory {
        fun create(deepLink: DeepLinkState.Navigation?): HomeViewModelFactory
    }
}

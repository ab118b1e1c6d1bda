/*
 * Builds a LocationNotificationsViewModel for ViewModelProvider from six constructor-injected
 * dependencies. Every create call makes a new view model but hands it the same held instances, so
 * all view models from one factory share those dependencies.
 */
package com.dalnotec.features.notifications.locationsettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.notifications.common.mapper.LocationNotificationInfoUiMapper
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor
import com.dalnotec.scmsdk.api.features.notifications.ScmNotifications
import com.dalnotec.scsdk.data.datastore.NotificationTokenRepo
import javax.inject.Inject

/**
 * The factory never calls these fields itself; it only forwards each one by name to the view model
 * constructor.
 */
class LocationNotificationsViewModelFactory @Inject constructor(
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val sdkNotifications: ScmNotifications,
    private val uiMapper: LocationNotificationInfoUiMapper,
    private val dispatcherProvider: DispatcherProvider,
    private val notificationTokenRepo: NotificationTokenRepo,
    private val storeLocationInteractor: StoreLocationInteractor
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read, so every requested class gets a LocationNotificationsViewModel.
     * The cast to the erased type T cannot be checked at runtime, which is why the warning is
     * suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        modelClass: Class<T>
    ) = LocationNotificationsViewModel(
        exceptionsEmitter = exceptionsEmitter,
        sdkNotifications = sdkNotifications,
        uiMapper = uiMapper,
        dispatcherProvider = dispatcherProvider,
        notificationTokenRepo = notificationTokenRepo,
        storeLocationInteractor = storeLocationInteractor
    ) as T
}

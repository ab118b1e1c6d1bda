/*
 * Builds NotificationDetailsViewModel instances for a ViewModelProvider. Dagger supplies the
 * shared dependencies through assisted injection, while the screen supplies
 * NotificationDetailsParams at runtime through the nested Factory. The resulting provider factory
 * then passes both the params and the dependencies to the view model's constructor on every create
 * call.
 */
package com.dalnotec.features.notifications.settingdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.notifications.common.mapper.LocationNotificationInfoUiMapper
import com.dalnotec.features.notifications.settingdetails.model.NotificationDetailsParams
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor
import com.dalnotec.scmsdk.api.features.notifications.ScmNotifications
import com.dalnotec.scsdk.data.datastore.NotificationTokenRepo
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class NotificationDetailsViewModelFactory @AssistedInject constructor(
    @Assisted private val params: NotificationDetailsParams,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val storeLocationInteractor: StoreLocationInteractor,
    private val sdkNotifications: ScmNotifications,
    private val dispatcherProvider: DispatcherProvider,
    private val locationUiMapper: LocationNotificationInfoUiMapper,
    private val notificationTokenRepo: NotificationTokenRepo,
    private val resourceProvider: ResourceProvider
) : ViewModelProvider.Factory {

    @AssistedFactory
    interface Factory {

        fun create(params: NotificationDetailsParams): NotificationDetailsViewModelFactory
    }

    /**
     * modelClass is not read: every call returns a new NotificationDetailsViewModel built from the
     * held params and dependencies, cast to the requested T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = NotificationDetailsViewModel(
        params, exceptionsEmitter, storeLocationInteractor, sdkNotifications, dispatcherProvider,
        notificationTokenRepo, locationUiMapper, resourceProvider
    ) as T
}

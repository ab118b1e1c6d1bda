/*
 * Keeps the notification locations in ViewState through ViewStateDelegateImpl, starting empty and
 * not loading. From init it collects the SDK's location notifications as UI items and puts each
 * list into the state. onDelete and onLocationSelected each run one step between two state
 * reductions in viewModelScope.
 */
package com.dalnotec.features.notifications.locationsettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.features.notifications.common.mapper.LocationNotificationInfoUiMapper
import com.dalnotec.features.notifications.common.model.LocationNotificationInfoUi
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor
import com.dalnotec.scmsdk.api.features.notifications.ScmNotifications
import com.dalnotec.scsdk.data.datastore.NotificationTokenRepo
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * The locations the user gets notifications for: kept in step with the SDK's stored list, with
 * adding (through the details screen) and deleting a location.
 */
class LocationNotificationsViewModel(
    internal val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    internal val sdkNotifications: ScmNotifications,
    internal val uiMapper: LocationNotificationInfoUiMapper,
    private val dispatcherProvider: DispatcherProvider,
    internal val notificationTokenRepo: NotificationTokenRepo,
    internal val storeLocationInteractor: StoreLocationInteractor
) : ViewModel(),
    ViewStateDelegate<LocationNotificationsViewModel.ViewState, LocationNotificationsViewModel.Event> by ViewStateDelegateImpl(
        LocationNotificationsViewModel.ViewState()
    ) {

    sealed interface Event {
        data class GoToDetails(val locationId: Int, val locationLabel: String) : Event
    }

    data class ViewState(
        val locationNotifications: List<LocationNotificationInfoUi> = emptyList(),
        val isLoading: Boolean = false
    ) {
        /**
         * Example: isLoading true with an empty list gives false, so the placeholder waits until
         * loading ends; isLoading false with an empty list gives true.
         */
        val isEmptyPlaceholderVisible: Boolean
            get() = !isLoading && locationNotifications.isEmpty()

        /**
         * list, empty and progress only read other properties, so they can never disagree with
         * them.
         */
        val list: List<LocationNotificationInfoUi>
            get() = locationNotifications

        val empty: Boolean
            get() = isEmptyPlaceholderVisible

        val progress: Boolean
            get() = isLoading
    }

    init {
        // The first lambda forwards any Throwable it receives to exceptionsEmitter. collect
        // suspends here until the flow ends or viewModelScope is cleared.
        viewModelScope.safeLaunch({ exceptionsEmitter.emit(it) }) {
            // flowOn moves only the subscription upstream of it to the background dispatcher;
            // collect and reduce stay in viewModelScope's context. Each list replaces
            // locationNotifications whole and leaves isLoading as it is.
            LocationNotificationsViewModelInvokeSuspendInlinedMapClosure1x1(
                sdkNotifications.subscribeLocationNotifications().flowOn(dispatcherProvider.background()),
                this@LocationNotificationsViewModel
            ).collect { locationNotifications ->
                reduce { copy(locationNotifications = locationNotifications) }
            }
        }
    }

    fun onDelete(locationId: Int) {
        // The three steps run in order in one coroutine. This uses plain launch, so unlike init no
        // handler forwards a failure to exceptionsEmitter, and clearing viewModelScope stops the
        // steps.
        viewModelScope.launch {
            reduce(LocationNotificationsViewModelOnDeleteClosure1x1)
            LocationNotificationsViewModelOnDeleteClosure1x2(this@LocationNotificationsViewModel, locationId).invoke(this)
            reduce(LocationNotificationsViewModelOnDeleteClosure2x1)
        }
    }

    /**
     * A location picked from the store list opens its notification details.
     */
    fun onLocationSelected(locationId: Int) {
        viewModelScope.launch {
            // The same three-step order as onDelete, with the location id passed to the middle
            // step.
            reduce(LocationNotificationsViewModelOnLocationSelectedClosure1x1)
            LocationNotificationsViewModelOnLocationSelectedClosure1x2(this@LocationNotificationsViewModel, locationId).invoke(this)
            reduce(LocationNotificationsViewModelOnLocationSelectedClosure2x1)
        }
    }
}

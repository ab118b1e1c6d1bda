/*
 * Starts and stops location updates only once permission is granted and a location provider is
 * enabled, and reports each outcome as a LocationState on a StateFlow that begins at STOPPED.
 * Location values pass straight through from LocationProvider without these checks. The observing
 * flag keeps start and stop calls from reaching the provider twice in a row.
 */
package com.dalnotec.scmcoredata.domain.device.location

import android.content.Context
import com.dalnotec.scmcoredata.api.device.location.DeviceLocation
import com.dalnotec.scmcoredata.api.device.location.LocationProvider
import com.dalnotec.scmcoredata.api.device.location.model.LocationState
import com.dalnotec.scmcoredata.api.device.providers.PermissionProvider
import com.dalnotec.scsdk.application.services.location.isLocationProviderEnabled
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class DeviceLocationImpl @Inject constructor(
    private val context: Context,
    private val permissionProvider: PermissionProvider,
    private val locationProvider: LocationProvider
) : DeviceLocation {

    private val state = MutableStateFlow(LocationState.STOPPED)

    /**
     * True only between a successful provider start and the next stop.
     */
    private var observing = false

    override fun subscribeLocationState() = state.asStateFlow()

    override fun subscribeLocation() = locationProvider.subscribeLocation()

    override val location get() = locationProvider.location

    override suspend fun startObserveLocation() {
        // Checks run permission first, then provider; a failure emits its state and returns
        // without changing observing.
        if (permissionProvider.hasLocationPermission().not()) {
            state.emit(LocationState.NEED_PERMISSION)
            return
        }
        if (context.isLocationProviderEnabled().not()) {
            state.emit(LocationState.NEED_LOCATION_PROVIDER)
            return
        }
        // A repeat start re-emits STARTED without asking the provider for a second registration.
        if (observing) {
            state.emit(LocationState.STARTED)
            return
        }
        locationProvider.startObserveLocation()
        observing = true
        state.emit(LocationState.STARTED)
    }

    override suspend fun stopObserveLocation() {
        // When no updates were requested, stopping is a no-op and the current state, including
        // NEED_PERMISSION, is kept.
        if (!observing) return
        locationProvider.stopObserveLocation()
        observing = false
        state.emit(LocationState.STOPPED)
    }
}

/*
 * Passes the device location state flow, location flow and last known location straight through
 * from the device source. Starting observation is gated: it starts only for an authorized user who
 * has the UNIVERSAL feature enabled or who gets a first store location back. Stopping is never
 * gated.
 */
package com.dalnotec.scmcoredata.domain.logic.location

import com.dalnotec.scmcoredata.api.device.location.DeviceLocation
import com.dalnotec.scmcoredata.api.device.location.model.LocationState
import com.dalnotec.scmcoredata.api.features.location.LocationInteractor
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor
import com.dalnotec.scmsdk.api.features.user.ScmUnauthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scsdk.domain.models.LatLng
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LocationInteractorImpl @Inject constructor(
    private val deviceLocation: DeviceLocation,
    private val scmUnauthorizedUser: ScmUnauthorizedUser,
    private val scmUserAccess: ScmUserAccess,
    private val storeLocationInteractor: StoreLocationInteractor
) : LocationInteractor {

    override fun subscribeLocationState(): Flow<LocationState> = deviceLocation.subscribeLocationState()

    override fun subscribeLocation(): Flow<LatLng?> = deviceLocation.subscribeLocation()

    override val location: LatLng? get() = deviceLocation.location

    override suspend fun startObserveLocation() {
        // Unauthorized users return here, before any feature check or store lookup runs.
        if (scmUnauthorizedUser.isAuthorized().not()) return

        if (isLocationFeature()) {
            deviceLocation.startObserveLocation()
        }
    }

    override suspend fun stopObserveLocation() {
        deviceLocation.stopObserveLocation()
    }

    private suspend fun isLocationFeature(): Boolean {
        // The feature flag is checked first, so the store lookup only runs when the flag is off.
        if (scmUserAccess.isFeatureEnabled(FeatureParams.UNIVERSAL)) return true

        return getStoresCount()
    }

    private suspend fun getStoresCount(): Boolean {
        val result = storeLocationInteractor.getFirstLocationOrNull()
        // Returns true only for a successful result that holds a non-null location; a failure or a
        // successful null gives false.
        return result.exceptionOrNull() == null && result.getOrNull() != null
    }
}

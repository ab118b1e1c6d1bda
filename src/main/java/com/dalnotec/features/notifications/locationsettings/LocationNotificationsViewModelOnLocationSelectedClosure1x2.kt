/*
 * Fetches a store location by id and, on success, sends a GoToDetails event that carries the
 * fetched location's id and store name.
 */
package com.dalnotec.features.notifications.locationsettings

import com.dalnotec.features.assetfirst.common.getStoreName
import kotlinx.coroutines.CoroutineScope

internal class LocationNotificationsViewModelOnLocationSelectedClosure1x2(
    private val model: LocationNotificationsViewModel,
    private val locationId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = model.storeLocationInteractor.getLocationById(locationId)
        result.onSuccess {
            model.sendEvent(
                scope,
                LocationNotificationsViewModel.Event.GoToDetails(
                    it.id,
                    it.getStoreName()
                )
            )
        }
        // This runs after onSuccess and emits only when the lookup failed, because exceptionOrNull
        // is null on success.
        result.exceptionOrNull()?.let { model.exceptionsEmitter.emit(it) }
    }
}

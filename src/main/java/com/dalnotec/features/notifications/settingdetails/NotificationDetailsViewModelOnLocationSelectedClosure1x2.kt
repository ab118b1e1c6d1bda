/*
 * Suspend action that looks up a location by id, maps it to its UI form and asks the view model to
 * load its notification details.
 */
package com.dalnotec.features.notifications.settingdetails

import kotlinx.coroutines.CoroutineScope

internal class NotificationDetailsViewModelOnLocationSelectedClosure1x2(
    private val model: NotificationDetailsViewModel,
    private val locationId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        model.storeLocationInteractor.getLocationById(locationId)
            .onSuccess { location ->

                val selectedLocationUi = model.locationUiMapper.map(location)

                // Runs only on a successful lookup; a failed lookup skips it and its exception
                // goes to the emitter.
                model.getNotificationDetails(selectedLocationUi)
            }
            .exceptionOrNull()?.let { model.exceptionsEmitter.emit(it) }
    }
}

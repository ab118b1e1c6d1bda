/*
 * Looks up the store location for a check-in notification by the store id it carries. It returns
 * the interactor's Result unchanged, and the scope argument is not used.
 */
package com.dalnotec.features.home

import com.dalnotec.scmcoredata.api.device.notification.model.NotificationState
import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import kotlinx.coroutines.CoroutineScope

/** -------------------------------------------------------------------------------------------------------------------------- */
/** ------------------------------------------------- Action: CheckIn / (NotificationState.CheckIn) -----------------------------*/
/** -------------------------------------------------------------------------------------------------------------------------- */
internal class HomeViewModelClosure3x1x1(
    private val model: HomeViewModel,
    private val state: NotificationState
) : suspend (CoroutineScope) -> Result<LocationsPage.Location> {

    /**
     * The state must be a CheckIn. Any other NotificationState makes this cast throw
     * ClassCastException before the lookup runs.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<LocationsPage.Location> =
        model.storeLocationInteractor.getLocationByStoreId((state as NotificationState.CheckIn).storeId)
}

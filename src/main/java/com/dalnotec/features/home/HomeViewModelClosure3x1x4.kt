/*
 * Looks up the store location for a scan-badge notification by the store id it carries. It returns
 * the interactor's Result unchanged, and the scope argument is not used.
 */
package com.dalnotec.features.home

import com.dalnotec.scmcoredata.api.device.notification.model.NotificationState
import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import kotlinx.coroutines.CoroutineScope

/** -------------------------------------------------------------------------------------------------------------- */
/** ------------------------------------------ Action: ScanBadge / (NotificationState.ScanBadge)----------------------*/
/** -------------------------------------------------------------------------------------------------------------- */
internal class HomeViewModelClosure3x1x4(
    private val model: HomeViewModel,
    private val state: NotificationState
) : suspend (CoroutineScope) -> Result<LocationsPage.Location> {

    /**
     * The state must be a ScanBadge. Any other NotificationState makes this cast throw
     * ClassCastException before the lookup runs.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<LocationsPage.Location> =
        model.storeLocationInteractor.getLocationByStoreId((state as NotificationState.ScanBadge).storeId)
}

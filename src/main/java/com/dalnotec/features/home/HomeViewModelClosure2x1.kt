/*
 * Collects location states and turns the two that need user action into one-off events on the
 * model. The events are sent in the scope given at construction.
 */
package com.dalnotec.features.home

import com.dalnotec.scmcoredata.api.device.location.model.LocationState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class HomeViewModelClosure2x1(
    private val model: HomeViewModel,
    private val scope: CoroutineScope
) : FlowCollector<LocationState> {

    override suspend fun emit(it: LocationState) {
        when (it) {
            LocationState.NEED_PERMISSION -> model.sendEvent(scope, HomeViewModel.Event.RequestPermissions)
            LocationState.NEED_LOCATION_PROVIDER -> {
                model.sendEvent(scope, HomeViewModel.Event.ShowLocationProviderDisabledAlert)
            }
            // Started and stopped need no reaction here, so both branches do nothing.
            LocationState.STARTED -> Unit
            LocationState.STOPPED -> Unit
        }
    }
}

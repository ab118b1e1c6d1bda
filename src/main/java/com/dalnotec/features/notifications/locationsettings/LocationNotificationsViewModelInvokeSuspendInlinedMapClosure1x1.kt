package com.dalnotec.features.notifications.locationsettings

import com.dalnotec.features.notifications.common.model.LocationNotificationInfoUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps the upstream flow into UI items by collecting it through the mapping collector.
class LocationNotificationsViewModelInvokeSuspendInlinedMapClosure1x1(
    private val flow: Flow<*>,
    private val model: LocationNotificationsViewModel
) : Flow<List<LocationNotificationInfoUi>> {

    /**
     * Collection is cold and per collector: each call re-collects the upstream flow, and every
     * upstream value passes through the mapping collector before reaching the downstream one.
     */
    override suspend fun collect(
        collector: FlowCollector<List<LocationNotificationInfoUi>>
    ) = flow.collect(
        LocationNotificationsViewModelInvokeSuspendInlinedMapClosure1x1x2(
            collector,
            model
        )
    )
}

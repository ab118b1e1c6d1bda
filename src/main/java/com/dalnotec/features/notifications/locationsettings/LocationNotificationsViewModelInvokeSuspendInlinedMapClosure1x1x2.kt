/*
 * Sits between an upstream flow of untyped values and a typed downstream collector, with one
 * downstream emission for each upstream value.
 */
package com.dalnotec.features.notifications.locationsettings

import com.dalnotec.features.notifications.common.model.LocationNotificationInfoUi
import com.dalnotec.scmsdk.api.features.notifications.model.LocationNotification
import kotlinx.coroutines.flow.FlowCollector

// Maps each list of stored location notifications to UI items and passes it downstream.
class LocationNotificationsViewModelInvokeSuspendInlinedMapClosure1x1x2(
    private val collector: FlowCollector<List<LocationNotificationInfoUi>>,
    private val model: LocationNotificationsViewModel
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A value that is not a List fails at this cast; element types are checked only as each
        // element is handed to uiMapper.map.
        @Suppress("UNCHECKED_CAST")
        val locationNotifications = value as List<LocationNotification>
        collector.emit(locationNotifications.map { model.uiMapper.map(it) })
    }
}

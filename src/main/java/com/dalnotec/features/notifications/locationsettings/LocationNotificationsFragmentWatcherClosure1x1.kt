/*
 * A singleton property reference that reads the locationNotifications list from a
 * LocationNotificationsViewModel.ViewState.
 */
package com.dalnotec.features.notifications.locationsettings

import kotlin.jvm.internal.PropertyReference1Impl

internal object LocationNotificationsFragmentWatcherClosure1x1: PropertyReference1Impl(LocationNotificationsViewModel.ViewState::class.java, "locationNotifications", "getLocationNotifications()Ljava/util/List;", 0) {
    override fun get(receiver: Any?): List<*> {
        // Any receiver that is not a ViewState makes this cast throw.
        return (receiver as LocationNotificationsViewModel.ViewState).locationNotifications
    }
}

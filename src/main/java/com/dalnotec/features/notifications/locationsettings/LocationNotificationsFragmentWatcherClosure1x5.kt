/*
 * A singleton property reference that reads isLoading from a
 * LocationNotificationsViewModel.ViewState.
 */
package com.dalnotec.features.notifications.locationsettings

import kotlin.jvm.internal.PropertyReference1Impl

internal object LocationNotificationsFragmentWatcherClosure1x5: PropertyReference1Impl(LocationNotificationsViewModel.ViewState::class.java, "isLoading", "isLoading()Z", 0) {
    override fun get(receiver: Any?): Boolean {
        // Any receiver that is not a ViewState makes this cast throw.
        return (receiver as LocationNotificationsViewModel.ViewState).isLoading
    }
}

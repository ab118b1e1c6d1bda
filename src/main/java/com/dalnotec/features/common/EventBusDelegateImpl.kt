/*
 * Registers and unregisters one fragment as a subscriber on the default EventBus, checking its
 * current state first.
 */
package com.dalnotec.features.common

import androidx.fragment.app.Fragment

import org.greenrobot.eventbus.EventBus

class EventBusDelegateImpl(private val fragment: Fragment) : EventBusDelegate {


    override fun registerEventBus() {
        // EventBus rejects a second registration of the same subscriber, so this check makes
        // repeated calls harmless.
        if (EventBus.getDefault().isRegistered(fragment).not()) {
            EventBus.getDefault().register(fragment)
        }
    }

    override fun unRegisterEventBus() {
        if (EventBus.getDefault().isRegistered(fragment)) {
            EventBus.getDefault().unregister(fragment)
        }
    }
}

/*
 * Ties a fragment's EventBus subscription to its lifecycle: it is registered on resume and
 * unregistered on pause and on destroy, so events reach it only while it is resumed.
 */
package com.dalnotec.features.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

fun Fragment.useEventBusDelegate() {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        val delegate = EventBusDelegateImpl(this@useEventBusDelegate)

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            delegate.registerEventBus()
        }

        override fun onPause(owner: LifecycleOwner) {
            delegate.unRegisterEventBus()
        }

        // After onPause this second unregister does nothing because of the delegate's isRegistered
        // check.
        override fun onDestroy(owner: LifecycleOwner) {
            delegate.unRegisterEventBus()
            super.onDestroy(owner)
        }
    })
}

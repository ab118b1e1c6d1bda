/*
 * Clears the watcher the shared reference holds when the observed lifecycle is destroyed; an empty
 * reference is skipped.
 */
package com.dalnotec.features.invoices.details.shortdetails

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import java.util.concurrent.atomic.AtomicReference

class WatcherClearObserver(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // get leaves the reference itself set, so the watcher stays available for later views.
        watcher.get()?.clear()
    }
}

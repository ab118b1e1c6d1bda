/*
 * Clears the watcher held in the shared reference when the observed view lifecycle reaches
 * onDestroy.
 */
package com.dalnotec.features.invoices.list

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import java.util.concurrent.atomic.AtomicReference

class WatcherClearObserver(private val watcher: AtomicReference<ViewStateWatcher<*>?>) :
    DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // If the reference holds null, this call does nothing.
        watcher.get()?.clear()
    }
}

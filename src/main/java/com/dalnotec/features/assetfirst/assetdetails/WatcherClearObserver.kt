/*
 * Clears the watcher held in the shared reference when the observed lifecycle is destroyed.
 */
package com.dalnotec.features.assetfirst.assetdetails

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class WatcherClearObserver(private val watcher: AtomicReference<ViewStateWatcher<*>?>) :
    DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // Does nothing if the reference has already been set to null.
        watcher.get()?.clear()
    }
}

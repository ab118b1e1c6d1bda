/*
 * Clears the ViewStateWatcher held in the shared reference when the observed lifecycle reaches its
 * destroy event.
 */
package com.dalnotec.features.invoices.filter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ViewStateWatcherDestroyObserver(private val watcher: AtomicReference<ViewStateWatcher<*>?>) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // Reads the reference only at destroy time, so it clears whichever watcher is stored then,
        // and does nothing if the reference is empty.
        watcher.get()?.clear()
    }
}

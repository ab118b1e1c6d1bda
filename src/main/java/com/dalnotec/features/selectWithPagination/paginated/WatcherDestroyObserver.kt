/*
 * Clears whichever watcher is held in the shared reference when the observed lifecycle reaches
 * destroy.
 */
package com.dalnotec.features.selectWithPagination.paginated

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import java.util.concurrent.atomic.AtomicReference

class WatcherDestroyObserver(private val watcher: AtomicReference<ViewStateWatcher<*>?>) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // Reads the reference at destroy time, not at construction, so it acts on the current
        // watcher, and does nothing once the reference has been set to null.
        watcher.get()?.clear()
    }
}

/*
 * Attaches a fresh ViewStateWatcherCleaner to the lifecycle of each lifecycle owner it observes,
 * passing along the shared watcher reference.
 */
package com.dalnotec.features.managedasset.addassetsearch

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import java.util.concurrent.atomic.AtomicReference

class ViewStateCleanupRegistrar<T>(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : Observer<LifecycleOwner?> {
    override fun onChanged(owner: LifecycleOwner?) {
        // Null owners are skipped, because there is no lifecycle to attach a cleaner to.
        val lifecycleOwner = owner ?: return
        lifecycleOwner.lifecycle.addObserver(ViewStateWatcherCleaner(watcher))
    }
}

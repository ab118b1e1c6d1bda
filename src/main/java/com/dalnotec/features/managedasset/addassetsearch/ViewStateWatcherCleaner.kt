/*
 * Clears whatever watcher the shared reference holds when the observed lifecycle is destroyed.
 */
package com.dalnotec.features.managedasset.addassetsearch

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import java.util.concurrent.atomic.AtomicReference

class ViewStateWatcherCleaner(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
): DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // Once the reference has been set to null, this call does nothing.
        watcher.get()?.clear()
    }
}

/*
 * Clears whatever watcher the shared reference holds at the moment the observed lifecycle is
 * destroyed.
 */
package com.dalnotec.features.managedasset.validation.main

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class WatcherClearObserver(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // If the reference has already been set to null, the safe call skips clearing.
        watcher.get()?.clear()
    }
}

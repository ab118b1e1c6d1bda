/*
 * Holds the same AtomicReference as its creator, so it clears whichever watcher is stored when
 * destroy arrives, not the one present at construction.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

/**
 * Clears the watcher when the view lifecycle is destroyed
 */
class WatcherClearObserver(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // If the reference holds null, this does nothing.
        watcher.get()?.clear()
    }
}

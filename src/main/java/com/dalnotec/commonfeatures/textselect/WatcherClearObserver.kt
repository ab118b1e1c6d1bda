/*
 * Clears whatever watcher the shared reference holds when the observed lifecycle is destroyed,
 * leaving the reference itself set.
 */
package com.dalnotec.commonfeatures.textselect

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

internal class WatcherClearObserver(private val watcher: AtomicReference<ViewStateWatcher<*>?>) :
    DefaultLifecycleObserver {

    // Clears the watcher when the view lifecycle ends
    override fun onDestroy(owner: LifecycleOwner) {
        // The ?. skips clearing when the reference is already null, as after the fragment's
        // onDestroy.
        watcher.get()?.clear()
    }
}

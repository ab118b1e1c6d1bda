/*
 * Lifecycle observer that calls clear on whatever watcher the shared reference holds once the
 * lifecycle is destroyed, and does nothing when it holds null.
 */
package com.dalnotec.features.managedasset.assets.list

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

// Clears the watcher once the view lifecycle is destroyed
class WatcherClearObserver(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // The reference is read at destroy time, so a watcher stored after this observer was added
        // is still cleared.
        watcher.get()?.clear()
    }
}

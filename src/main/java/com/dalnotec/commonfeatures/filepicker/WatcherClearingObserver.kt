/*
 * Clears the shared watcher when the observed view lifecycle is destroyed.
 */
package com.dalnotec.commonfeatures.filepicker

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class WatcherClearingObserver(private val watcher: AtomicReference<ViewStateWatcher<*>?>) :
    DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // Does nothing once the reference has been set to null on fragment destroy.
        watcher.get()?.clear()
    }
}

/*
 * Clears the watcher held by the shared reference when the observed lifecycle is destroyed.
 */
package com.dalnotec.features.managedasset.assets.validationOff

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ViewStateWatcherClearer(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // The reference is read at destroy time, so if it has been set to null, nothing happens.
        watcher.get()?.clear()
    }
}

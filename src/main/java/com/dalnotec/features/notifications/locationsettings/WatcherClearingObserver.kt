/*
 * When the observed lifecycle is destroyed, clears the watcher held in the shared reference but
 * leaves the reference pointing at it.
 */
package com.dalnotec.features.notifications.locationsettings

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class WatcherClearingObserver(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        watcher.get()?.clear()
    }
}

/*
 * Clears whichever watcher the shared reference holds when the observed lifecycle is destroyed,
 * and does nothing if the reference is null.
 */
package com.dalnotec.features.managedasset.common.singlelinechoose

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

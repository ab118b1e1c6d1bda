/*
 * Clears whichever watcher the shared reference holds when the observed lifecycle is destroyed.
 */
package com.dalnotec.features.select

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class WatcherDestroyObserver(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // The holder is read at destroy time, so a reference already set to null clears nothing.
        watcher.get()?.clear()
    }
}

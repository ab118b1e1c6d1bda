/*
 * Clears whichever ViewStateWatcher the shared reference holds when the observed lifecycle is
 * destroyed.
 */
package com.dalnotec.features.assetfirst.selectissue

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ViewStateWatcherClearObserver(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // Does nothing when the reference has already been set to null.
        watcher.get()?.clear()
    }
}

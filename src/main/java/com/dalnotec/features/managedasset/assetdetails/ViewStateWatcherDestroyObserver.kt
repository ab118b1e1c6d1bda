/*
 * Clears whichever watcher the shared reference holds once the observed lifecycle is destroyed;
 * each new view owner gets its own instance.
 */
package com.dalnotec.features.managedasset.assetdetails

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ViewStateWatcherDestroyObserver(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // Reads the reference at destroy time, so if it was already emptied, the clear is skipped.
        watcher.get()?.clear()
    }
}

/*
 * A lifecycle observer that clears the watcher held in the shared reference when its owner is
 * destroyed.
 */
package com.dalnotec.features.assetfirst.reviewworkorder

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ViewStateWatcherLifecycleObserver(private val watcher: AtomicReference<ViewStateWatcher<*>?>) :
    DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // The reference is read at destroy time, so the current watcher is the one cleared. A null
        // value does nothing.
        watcher.get()?.clear()
    }

}

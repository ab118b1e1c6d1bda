/*
 * Adds a new WatcherClearingObserver to each view lifecycle owner that appears, so every view
 * instance clears the watcher when it is destroyed.
 */
package com.dalnotec.commonfeatures.filepicker

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ViewLifecycleOwnerObserver(private val watcher: AtomicReference<ViewStateWatcher<*>?>) :
    Observer<LifecycleOwner?> {
    /**
     * A null owner means the view is gone, and it is skipped.
     */
    override fun onChanged(t: LifecycleOwner?) {
        (t ?: return).lifecycle.addObserver(WatcherClearingObserver(watcher))
    }
}

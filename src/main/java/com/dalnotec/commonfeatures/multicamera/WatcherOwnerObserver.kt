/*
 * Skips null view owners and gives each non-null owner a new WatcherClearObserver sharing this
 * watcher reference, so every view's destruction clears the watcher.
 */
package com.dalnotec.commonfeatures.multicamera

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class WatcherOwnerObserver(private val watcher: AtomicReference<ViewStateWatcher<*>?>) :
    Observer<LifecycleOwner?> {

    override fun onChanged(owner: LifecycleOwner?) {
        if (owner == null) {
            return
        }
        owner.lifecycle.addObserver(WatcherClearObserver(watcher))
    }

}

/*
 * Adds a WatcherClearObserver to the lifecycle of each non-null owner it receives, so the shared
 * watcher is cleared when that owner is destroyed.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ViewLifecycleOwnerObserver(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : Observer<LifecycleOwner?> {
    override fun onChanged(value: LifecycleOwner?) {
        // Null values are skipped and register nothing.
        value ?: return
        value.lifecycle.addObserver(WatcherClearObserver(watcher))
    }
}

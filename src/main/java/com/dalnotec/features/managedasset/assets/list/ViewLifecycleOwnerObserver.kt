/*
 * Live data observer for view lifecycle owners. Each non-null owner gets a fresh
 * WatcherClearObserver on its lifecycle, and null values are skipped.
 */
package com.dalnotec.features.managedasset.assets.list

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ViewLifecycleOwnerObserver<T>(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : Observer<LifecycleOwner?> {

    override fun onChanged(owner: LifecycleOwner?) {
        owner ?: return
        owner.lifecycle.addObserver(WatcherClearObserver(watcher))
    }
}

/*
 * Gives each non-null LifecycleOwner it observes a new WatcherClearObserver on the shared watcher
 * reference, so the watcher is cleared when that owner is destroyed. Null is ignored.
 */
package com.dalnotec.features.assetfirst.duplicates

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import java.util.concurrent.atomic.AtomicReference

class ViewLifecycleOwnerObserver<T>(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : Observer<LifecycleOwner?> {

    override fun onChanged(owner: LifecycleOwner?) {
        if (owner == null) return

        owner.lifecycle.addObserver(WatcherClearObserver(watcher))
    }
}

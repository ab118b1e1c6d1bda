/*
 * Attaches a new WatcherClearingObserver, sharing the same watcher reference, to each non-null
 * lifecycle owner it receives; null owners are ignored.
 */
package com.dalnotec.features.invoices.update

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class LifecycleOwnerObserver(internal val watcher: AtomicReference<ViewStateWatcher<*>?>) : Observer<LifecycleOwner?> {
    override fun onChanged(value: LifecycleOwner?) {
        // A null owner has no lifecycle to observe, so nothing is registered.
        if (value == null) return
        value.lifecycle.addObserver(WatcherClearingObserver(watcher))
    }
}

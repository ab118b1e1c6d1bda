/*
 * Each non-null view lifecycle owner it receives gets a new observer, which clears the shared
 * watcher when that view lifecycle is destroyed.
 */
package com.dalnotec.features.notifications.locationsettings

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ViewLifecycleObserverAttacher(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : Observer<LifecycleOwner?> {

    override fun onChanged(viewLifecycleOwner: LifecycleOwner?) {
        // A null owner is skipped.
        if (viewLifecycleOwner == null) return
        viewLifecycleOwner.lifecycle.addObserver(WatcherClearingObserver(watcher))
    }
}

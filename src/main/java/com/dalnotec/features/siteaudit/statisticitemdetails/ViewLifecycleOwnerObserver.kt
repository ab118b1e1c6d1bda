/*
 * Observes a fragment's view lifecycle owner and registers a destroy observer on each non-null
 * owner, so the shared watcher is cleared whenever that view lifecycle ends.
 */
package com.dalnotec.features.siteaudit.statisticitemdetails

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ViewLifecycleOwnerObserver(private val watcher: AtomicReference<ViewStateWatcher<*>?>)
    : Observer<LifecycleOwner?> {
    override fun onChanged(viewLifecycleOwner: LifecycleOwner?) {
        // A null owner means no view exists, so nothing is registered.
        viewLifecycleOwner ?: return
        viewLifecycleOwner.lifecycle.addObserver(ViewStateWatcherDestroyObserver(watcher))
    }
}

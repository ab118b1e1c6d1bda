/*
 * Attaches a WatcherClearObserver to each new view lifecycle owner, so the shared watcher is
 * cleared when that view is destroyed.
 */
package com.dalnotec.commonfeatures.textselect

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

internal class ViewLifecycleOwnerObserver(private val watcher: AtomicReference<ViewStateWatcher<*>?>) :
    Observer<LifecycleOwner?> {
    override fun onChanged(viewLifecycleOwner: LifecycleOwner?) {
        // A null owner is skipped, and each non-null emission adds a fresh observer.
        viewLifecycleOwner?.lifecycle?.addObserver(WatcherClearObserver(watcher))
    }
}

/*
 * Reacts to each new view lifecycle owner by attaching a destroy observer that clears the shared
 * watcher when that view lifecycle ends.
 */
package com.dalnotec.features.siteaudit.audittemplates

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ViewStateWatcherOwnerObserver(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : Observer<LifecycleOwner?> {
    override fun onChanged(owner: LifecycleOwner?) {
        // A null owner means no view exists, so nothing is attached.
        owner ?: return
        // Each owner gets its own observer, and all of them share one reference.
        owner.lifecycle.addObserver(ViewStateWatcherDestroyObserver(watcher))
    }
}

/*
 * Reacts to each new view lifecycle owner by attaching a WatcherDestroyObserver built on the same
 * shared watcher reference.
 */
package com.dalnotec.features.selectWithPagination.paginated

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import java.util.concurrent.atomic.AtomicReference

class WatcherOwnerObserver(private val watcher: AtomicReference<ViewStateWatcher<*>?>) : Observer<LifecycleOwner?> {

    override fun onChanged(owner: LifecycleOwner?) {
        // The view lifecycle owner LiveData can emit null when no view exists, and there is no
        // lifecycle to hook in that case.
        if (owner == null) return
        // A new observer is added for each owner emitted, so each view's destroy clears the
        // watcher once.
        owner.lifecycle.addObserver(WatcherDestroyObserver(watcher))
    }
}

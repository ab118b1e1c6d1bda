/*
 * Attaches a destroy observer, bound to the shared watcher reference, to each new view lifecycle
 * owner.
 */
package com.dalnotec.features.invoices.search

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ViewLifecycleOwnerObserver<T>(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : Observer<LifecycleOwner?> {

    override fun onChanged(owner: LifecycleOwner?) {
        // A null owner is skipped and nothing is attached.
        owner ?: return

        // Every non-null owner gets a fresh observer, so each view instance clears the watcher
        // when it is destroyed.
        owner.lifecycle
            .addObserver(ViewStateWatcherDestroyObserver(watcher))
    }
}

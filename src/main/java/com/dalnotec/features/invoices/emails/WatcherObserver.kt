/*
 * For each non-null view lifecycle owner it receives, registers a WatcherDestroyObserver so the
 * shared watcher is cleared when that view lifecycle is destroyed.
 */
package com.dalnotec.features.invoices.emails

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class WatcherObserver<T>(private val watcher: AtomicReference<ViewStateWatcher<*>?>) : Observer<LifecycleOwner?> {
    override fun onChanged(owner: LifecycleOwner?) {
        owner?.lifecycle?.addObserver(WatcherDestroyObserver(watcher))
    }
}

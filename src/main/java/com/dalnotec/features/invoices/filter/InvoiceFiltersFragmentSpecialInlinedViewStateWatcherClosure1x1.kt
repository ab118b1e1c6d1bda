/*
 * Watches a stream of lifecycle owners and, for each non-null owner, attaches an observer that
 * clears the shared ViewStateWatcher reference's watcher when that owner is destroyed.
 */
package com.dalnotec.features.invoices.filter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class InvoiceFiltersFragmentSpecialInlinedViewStateWatcherClosure1x1(private val watcher: AtomicReference<ViewStateWatcher<*>?>) : Observer<LifecycleOwner?> {

    override fun onChanged(owner: LifecycleOwner?) {
        // Null emissions are skipped, so nothing is registered for them.
        if (owner == null) return
        owner.lifecycle.addObserver(ViewStateWatcherDestroyObserver(watcher))
    }
}

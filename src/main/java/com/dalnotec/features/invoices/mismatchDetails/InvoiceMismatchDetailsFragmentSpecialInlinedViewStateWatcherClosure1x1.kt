/*
 * Watches LifecycleOwner values. For each non-null owner it attaches an observer that clears the
 * shared watcher when that owner's lifecycle reaches onDestroy. Null owners are ignored.
 */
package com.dalnotec.features.invoices.mismatchDetails

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class InvoiceMismatchDetailsFragmentSpecialInlinedViewStateWatcherClosure1x1(
        private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : Observer<LifecycleOwner?> {

    override fun onChanged(owner: LifecycleOwner?) {
        // Each non-null owner gets its own observer, so a new owner is tracked separately from
        // earlier ones.
        owner?.run {
            // Clears the watcher once this lifecycle is destroyed.
            lifecycle.addObserver(
                    object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            // If the reference was never set, get() returns null and nothing is
                            // cleared.
                            watcher.get()?.clear()
                        }
                    }
            )
        }
    }
}

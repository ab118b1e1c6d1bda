/*
 * Observes a nullable lifecycle owner. For each non-null owner, it registers an observer that
 * clears the shared watcher when that owner is destroyed.
 */
package com.dalnotec.features.assetfirst.reviewworkorder

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ReviewWorkOrderFragmentSpecialInlinedViewStateWatcherClosure1x1<T>(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : Observer<LifecycleOwner?> {

    override fun onChanged(lifecycleOwner: LifecycleOwner?) {
        // A null owner is skipped, and nothing is registered for it.
        lifecycleOwner ?: return
        // Each non-null emission adds a new observer, and all of them share the same
        // AtomicReference.
        lifecycleOwner.lifecycle.addObserver(ViewStateWatcherLifecycleObserver(watcher))
    }

}

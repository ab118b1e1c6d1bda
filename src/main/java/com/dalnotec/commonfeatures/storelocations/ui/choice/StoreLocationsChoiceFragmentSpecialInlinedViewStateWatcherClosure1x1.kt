/*
 * For each non-null LifecycleOwner it receives, adds an observer whose onDestroy clears the
 * watcher in the shared reference, if one has been set.
 */
package com.dalnotec.commonfeatures.storelocations.ui.choice

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

// Clears the watcher when the observed view lifecycle is destroyed.
class StoreLocationsChoiceFragmentSpecialInlinedViewStateWatcherClosure1x1(
    private val watcher: AtomicReference<out ViewStateWatcher<*>?>,
) : Observer<LifecycleOwner?> {

    override fun onChanged(owner: LifecycleOwner?) {
        if (owner == null) return
        // Each emission adds a new observer, so an owner that is received twice gets cleared
        // twice.
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                watcher.get()?.clear()
            }
        })
    }
}

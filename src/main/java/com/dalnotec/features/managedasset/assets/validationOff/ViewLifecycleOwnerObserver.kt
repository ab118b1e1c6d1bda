/*
 * Attaches a ViewStateWatcherClearer to each non-null view lifecycle owner it receives, and each
 * clearer shares this same watcher reference.
 */
package com.dalnotec.features.managedasset.assets.validationOff

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ViewLifecycleOwnerObserver(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : Observer<LifecycleOwner?> {

    override fun onChanged(owner: LifecycleOwner?) {
        // A null owner has no lifecycle to observe, so it is ignored.
        if (owner == null) {
            return
        }

        val clearer = ViewStateWatcherClearer(watcher = watcher)
        owner.lifecycle.addObserver(clearer)
    }
}

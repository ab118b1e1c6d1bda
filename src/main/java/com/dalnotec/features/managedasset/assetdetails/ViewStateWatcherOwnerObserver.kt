/*
 * Receives each new view lifecycle owner and hooks a destroy observer onto it, so the shared
 * watcher is cleared when that view ends.
 */
package com.dalnotec.features.managedasset.assetdetails

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ViewStateWatcherOwnerObserver(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : Observer<LifecycleOwner?> {

    override fun onChanged(owner: LifecycleOwner?) {
        // A null owner, meaning no view exists, adds nothing.
        owner?.lifecycle?.addObserver(ViewStateWatcherDestroyObserver(watcher))
    }
}

/*
 * Reacts to each new view lifecycle owner of the fragment by attaching a destroy observer that
 * clears the shared watcher. It links the fragment-level closure to the per-view cleanup.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.commonfeatures.storelocations.ui.list.viewmodel.StoreLocationsListViewModel

import java.util.concurrent.atomic.AtomicReference

class ViewLifecycleOwnerObserver(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : Observer<LifecycleOwner?> {
    /**
     * A null owner, which the LiveData emits when the view is gone, is ignored; each non-null
     * owner gets a fresh observer.
     */
    override fun onChanged(t: LifecycleOwner?) {
        (t ?: return)
            .lifecycle
            .addObserver(ViewStateWatcherDestroyObserver(watcher))
    }
}

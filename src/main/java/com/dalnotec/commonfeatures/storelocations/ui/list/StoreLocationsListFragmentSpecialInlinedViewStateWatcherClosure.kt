/*
 * Ties a shared view-state watcher to the fragment and its view lifecycles. On fragment create it
 * observes the view-lifecycle-owner LiveData without a lifecycle bound. Each new view owner then
 * gets a destroy observer that clears the watcher. On fragment destroy it stops observing and
 * nulls the shared reference.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.commonfeatures.storelocations.ui.list.viewmodel.StoreLocationsListViewModel

import java.util.concurrent.atomic.AtomicReference

class StoreLocationsListFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {
    /**
     * Kept as one instance so the exact object registered in onCreate can be removed in onDestroy.
     */
    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> =
        ViewLifecycleOwnerObserver(watcher)

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever is not tied to any lifecycle, so the matching removeObserver in onDestroy
        // is required or the observer stays registered.
        fragment.viewLifecycleOwnerLiveData.observeForever(
            viewLifecycleOwnerLiveDataObserver
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(
            viewLifecycleOwnerLiveDataObserver
        )
        // Nulled after removal so later destroy observers find nothing to clear.
        watcher.set(null)
    }
}

/*
 * Ties a view-state watcher's lifetime to a fragment's lifecycle. On create it starts observing
 * the fragment's view-lifecycle-owner LiveData with an observer built on the shared watcher
 * reference. On destroy it removes that observer and clears the reference.
 */
package com.dalnotec.commonfeatures.storelocations.ui.choice

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.commonfeatures.storelocations.ui.choice.viewmodel.StoreLocationsChoiceViewModel
import java.util.concurrent.atomic.AtomicReference

class StoreLocationsChoiceFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    /**
     * Kept in a field so removeObserver gets the same instance; a new instance would not match,
     * and the registration would stay.
     */
    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> =
        StoreLocationsChoiceFragmentSpecialInlinedViewStateWatcherClosure1x1(watcher)

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever has no owner to end it, so the removal in onDestroy is its only cleanup.
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        // Release the watcher together with the fragment
        watcher.set(null)
    }
}

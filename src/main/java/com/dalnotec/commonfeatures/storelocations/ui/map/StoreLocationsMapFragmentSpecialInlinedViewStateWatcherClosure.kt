/*
 * Links a shared watcher reference to a fragment's two lifecycles. Fragment onCreate starts
 * observing the view lifecycle owner LiveData, and each emitted view lifecycle clears the watcher
 * when it is destroyed. Fragment onDestroy stops observing and empties the reference.
 */
package com.dalnotec.commonfeatures.storelocations.ui.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.commonfeatures.storelocations.ui.map.viewmodel.StoreLocationsMapViewModel
import java.util.concurrent.atomic.AtomicReference

// Clears the watcher whenever the fragment's view is destroyed and drops it with the fragment.
class StoreLocationsMapFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> = Observer { viewLifecycleOwner ->
        if (viewLifecycleOwner == null) return@Observer
        // A new observer is attached to each view lifecycle, because a new owner is emitted every
        // time the view is recreated.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                watcher.get()?.clear()
            }
        })
    }

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever has no owner to end it, so the removal in onDestroy is required.
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        watcher.set(null)
    }
}

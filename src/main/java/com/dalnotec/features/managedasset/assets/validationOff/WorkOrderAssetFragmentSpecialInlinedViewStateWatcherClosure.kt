/*
 * Ties the shared watcher reference to the fragment's lifecycle. On create it starts observing
 * view lifecycle owners with no lifecycle bound, so each new view gets a clearer. On destroy it
 * stops observing and empties the reference.
 */
package com.dalnotec.features.managedasset.assets.validationOff

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class WorkOrderAssetFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment,
) : DefaultLifecycleObserver {

    /**
     * One instance is kept so that the exact observer added in onCreate can be removed in
     * onDestroy.
     */
    val viewLifecycleOwnerLiveDataObserver = ViewLifecycleOwnerObserver(watcher = watcher)

    override fun onCreate(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData
            .observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData
            .removeObserver(viewLifecycleOwnerLiveDataObserver)

        // Once the reference is emptied, a clearer that fires later finds null and does nothing.
        watcher.set(null)
    }
}

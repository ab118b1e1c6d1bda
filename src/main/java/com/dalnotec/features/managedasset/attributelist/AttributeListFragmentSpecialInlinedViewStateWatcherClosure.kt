/*
 * Ties a shared watcher reference to the fragment's lifecycle. On create, it starts observing the
 * fragment's view-lifecycle-owner LiveData forever. That observer attaches a destroy hook to each
 * view lifecycle. On destroy, it removes the observer and empties the reference.
 */
package com.dalnotec.features.managedasset.attributelist

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.features.managedasset.attributelist.viewmodel.AttributeListViewModel
import java.util.concurrent.atomic.AtomicReference

class AttributeListFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> = ViewLifecycleOwnerObserver<Any>(watcher)

    override fun onCreate(owner: LifecycleOwner) =
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        // Clearing the reference after removing the observer means no later view lifecycle can use
        // the watcher.
        watcher.set(null)
    }
}

/*
 * Binds a shared watcher reference to the fragment's lifetime. On the fragment's create it starts
 * observing each view lifecycle owner the fragment publishes, and on destroy it stops observing
 * and clears the reference. The per-view observer gets the same AtomicReference, so both share one
 * slot.
 */
package com.dalnotec.features.selectWithPagination.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class SelectFragmentSpecialInlinedViewStateWatcherClosure<T : ViewStateWatcher<*>>(
    private val watcher: AtomicReference<T?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    /**
     * observeForever is not tied to an owner, so the removeObserver call in onDestroy is the only
     * thing that detaches this observer.
     */
    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> = SelectFragmentViewStateObserver<T>(watcher)

    override fun onCreate(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        // Drop the watcher together with the fragment
        watcher.set(null)
    }
}

/*
 * Ties a shared watcher reference to the fragment's lifecycles when attached as a lifecycle
 * observer. onCreate starts following the fragment's view lifecycle owners, and onDestroy stops
 * following them and drops the reference.
 */
package com.dalnotec.presentation.ui.inventory

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

// Clears the watcher whenever a view lifecycle of the fragment is destroyed
class PartListFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    /**
     * The safe call skips null owners. Each non-null owner gets its own destroy observer, so every
     * recreated view clears the watcher again.
     */
    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner> = Observer { viewLifecycleOwner ->
        viewLifecycleOwner?.lifecycle?.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // The reference is read at destroy time, so after the fragment is destroyed
                    // this is a no-op.
                    watcher.get()?.clear()
                }
            }
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever ignores lifecycle state, so removal in onDestroy is required.
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        watcher.set(null)
    }
}

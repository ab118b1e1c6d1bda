/*
 * Ties a shared ViewStateWatcher to the fragment's lifecycles. From onCreate, every view lifecycle
 * owner the fragment publishes gets an observer that clears the watcher when that view is
 * destroyed. On fragment destroy, that observation stops and the shared reference is set to null.
 */
package com.dalnotec.features.managedasset.validation.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ValidationSearchAssetsFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    // Clears the watcher whenever the current view lifecycle is destroyed
    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> = Observer { lifecycleOwner ->
        lifecycleOwner ?: return@Observer
        // A new observer is added per view lifecycle, so a recreated view clears again; a null
        // owner is skipped.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                watcher.get()?.clear()
            }
        })
    }

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever is not bound to any lifecycle, so only the removeObserver in onDestroy
        // stops it.
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        // After this, the inner observer's watcher.get() returns null and its clear does nothing.
        watcher.set(null)
    }
}

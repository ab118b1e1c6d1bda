/*
 * Links a shared view-state watcher to the fragment's view lifecycles. It must be added as an
 * observer of the fragment's own lifecycle. onCreate starts following viewLifecycleOwnerLiveData,
 * and each new view owner gets an observer that clears the watcher when that view is destroyed.
 * onDestroy stops following the live data and empties the AtomicReference that other code fills.
 */
package com.dalnotec.commonfeatures.imageviewer

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import java.util.concurrent.atomic.AtomicReference

class ImageViewerFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    // Clears the watcher whenever a view lifecycle of the fragment is destroyed.
    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> = Observer<LifecycleOwner?> { owner ->
        owner ?: return@Observer
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Once the reference has been set to null, this safe call does nothing.
                watcher.get()?.clear()
            }
        })
    }

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever ignores lifecycle, so the observer stays active until onDestroy removes
        // it.
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        // Dropping the reference stops any watcher held after this point from being cleared later.
        watcher.set(null)
    }
}

/*
 * Ties a shared ViewStateWatcher reference to the fragment's lifecycles. From fragment creation it
 * watches viewLifecycleOwnerLiveData, so each new view lifecycle gets a cleaner that clears the
 * watcher when that view is destroyed. Fragment destruction stops the watching and drops the
 * reference.
 */
package com.dalnotec.features.managedasset.addassetsearch

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import java.util.concurrent.atomic.AtomicReference

class AddAssetSearchFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment,
) : DefaultLifecycleObserver {
    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> = ViewStateCleanupRegistrar<LifecycleOwner>(watcher)

    override fun onCreate(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }


    override fun onDestroy(owner: LifecycleOwner) {
        // observeForever is not tied to any lifecycle, so without this removal the observer would
        // outlive the fragment.
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        watcher.set(null)
    }
}

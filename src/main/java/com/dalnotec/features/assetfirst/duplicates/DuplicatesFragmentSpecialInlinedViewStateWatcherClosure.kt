/*
 * Binds a shared watcher reference to a fragment's lifecycle. Between create and destroy it
 * follows the fragment's view lifecycle owners and clears the watcher whenever a view is
 * destroyed, then it drops the reference.
 */
package com.dalnotec.features.assetfirst.duplicates

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import java.util.concurrent.atomic.AtomicReference

class DuplicatesFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment,
) : DefaultLifecycleObserver {

    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> =
        ViewLifecycleOwnerObserver<LifecycleOwner>(watcher)

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever ignores lifecycle, so the removeObserver in onDestroy is what ends this
        // subscription.
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        watcher.set(null)
    }
}

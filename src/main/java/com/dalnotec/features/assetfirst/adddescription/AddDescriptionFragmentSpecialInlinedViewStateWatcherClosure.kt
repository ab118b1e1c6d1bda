/*
 * Keeps a shared ViewStateWatcher reference tied to a fragment's view lifecycles: onCreate starts
 * passing each view lifecycle owner to ViewLifecycleOwnerObserver, and onDestroy stops that and
 * sets the shared reference to null.
 */
package com.dalnotec.features.assetfirst.adddescription

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import java.util.concurrent.atomic.AtomicReference

// Ties the watcher to the fragment's view lifecycle and drops it when the fragment is destroyed.
class AddDescriptionFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val viewStateWatcherFragment: Fragment,
) : DefaultLifecycleObserver {

    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> = ViewLifecycleOwnerObserver(watcher)

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever has no owner that would end it, so onDestroy must remove this same
        // observer instance.
        viewStateWatcherFragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        viewStateWatcherFragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        watcher.set(null)
    }

}

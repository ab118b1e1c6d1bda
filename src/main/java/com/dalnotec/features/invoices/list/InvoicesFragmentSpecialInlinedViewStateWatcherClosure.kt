/*
 * Ties a shared watcher reference to the fragment's lifecycle. On create it starts observing the
 * view lifecycle owners the fragment publishes, and on destroy it stops observing and drops the
 * watcher. Each view lifecycle receives a WatcherClearObserver that clears the watcher when that
 * view is destroyed.
 */
package com.dalnotec.features.invoices.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import java.util.concurrent.atomic.AtomicReference

class InvoicesFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {
    /**
     * Held as one instance so that removeObserver matches the observer added in onCreate.
     */
    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> = ViewLifecycleOwnerObserver(watcher)

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever is not bound to a lifecycle, so it stays registered until onDestroy
        // removes it.
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        watcher.set(null)
    }
}

/*
 * Keeps an observer of the fragment's view-lifecycle-owner LiveData registered for exactly the
 * span of the fragment's own lifecycle, registering it in onCreate and removing it in onDestroy.
 * The observer and this class share the watcher reference, which is cleared on destroy.
 */
package com.dalnotec.features.invoices.filter

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicReference

class InvoiceFiltersFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> =
        InvoiceFiltersFragmentSpecialInlinedViewStateWatcherClosure1x1(watcher)

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever is not bound to any lifecycle, so the matching removeObserver in
        // onDestroy is the only thing that stops callbacks.
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        // Cleared after unregistering so no later observer callback can reach the old watcher.
        watcher.set(null)
    }

}

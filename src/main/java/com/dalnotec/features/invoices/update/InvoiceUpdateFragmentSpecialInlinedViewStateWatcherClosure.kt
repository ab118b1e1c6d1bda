/*
 * Ties a shared watcher reference to the fragment's lifecycle: on creation it starts observing
 * view lifecycle owners, so each new view lifecycle gets a clearing observer, and on destruction
 * it stops observing and empties the reference.
 */
package com.dalnotec.features.invoices.update

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class InvoiceUpdateFragmentSpecialInlinedViewStateWatcherClosure(
    internal val watcher: AtomicReference<ViewStateWatcher<*>?>,
    internal val thisViewStateWatcher: Fragment
) : DefaultLifecycleObserver {

    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> = LifecycleOwnerObserver(watcher)

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever is not bound to any lifecycle, so the removal in onDestroy is what ends
        // this subscription.
        thisViewStateWatcher.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        thisViewStateWatcher.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        watcher.set(null)
    }
}

/*
 * Ties a shared watcher reference to a fragment's lifecycle. From create to destroy it observes
 * the fragment's view lifecycle owners, giving each one a destroy hook. On destroy it stops
 * observing and empties the reference.
 */
package com.dalnotec.features.invoices.emails

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class InvoiceEmailsFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> =
        WatcherObserver<LifecycleOwner?>(watcher)

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever is not bound to any lifecycle, so the removeObserver call in onDestroy is
        // what ends this subscription.
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        // Once the reference is null, any destroy hook still attached finds nothing to clear.
        watcher.set(null)
    }
}

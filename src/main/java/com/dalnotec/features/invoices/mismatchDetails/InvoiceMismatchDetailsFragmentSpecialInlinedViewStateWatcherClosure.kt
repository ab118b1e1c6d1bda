/*
 * Ties an observer of the fragment's view-lifecycle LiveData to the fragment's own lifecycle. The
 * observer is registered forever in onCreate and removed in onDestroy, and the shared watcher
 * reference is cleared at that point.
 */
package com.dalnotec.features.invoices.mismatchDetails

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicReference

internal class InvoiceMismatchDetailsFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    /**
     * Built once from the shared watcher reference, so onDestroy removes the same instance that
     * onCreate added.
     */
    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> = InvoiceMismatchDetailsFragmentSpecialInlinedViewStateWatcherClosure1x1(watcher)

    override fun onCreate(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        // Runs after the observer is removed, so the closure stops holding the watcher once the
        // fragment is destroyed.
        watcher.set(null)
    }
}

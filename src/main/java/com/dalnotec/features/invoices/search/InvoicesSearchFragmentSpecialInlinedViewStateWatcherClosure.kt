/*
 * Ties a view state watcher to the fragment's view lifecycles. Once the fragment is created, each
 * new view lifecycle gets an observer that clears the watcher when that view is destroyed. When
 * the fragment is destroyed, the forever-observer is removed and the shared reference is nulled,
 * so later view destructions clear nothing.
 */
package com.dalnotec.features.invoices.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class InvoicesSearchFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment,
) : DefaultLifecycleObserver {

    /**
     * Kept in a field so onDestroy can remove this same instance.
     */
    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> = ViewLifecycleOwnerObserver<Any?>(watcher)

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever has no owner to stop it, so onDestroy must remove the observer
        // explicitly.
        fragment.viewLifecycleOwnerLiveData
            .observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    // Stops tracking view lifecycles and drops the watcher once the fragment itself is destroyed
    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData
            .removeObserver(viewLifecycleOwnerLiveDataObserver)

        watcher.set(null)
    }
}

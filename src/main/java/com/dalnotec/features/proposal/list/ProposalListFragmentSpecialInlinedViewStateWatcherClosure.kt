/*
 * Ties a shared watcher reference to a fragment's lifecycle: from fragment create until destroy it
 * keeps an observer on the fragment's view-lifecycle-owner LiveData, and on destroy it clears the
 * reference that the observer was built with.
 */
package com.dalnotec.features.proposal.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ProposalListFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> =
        ProposalListFragmentSpecialInlinedViewStateWatcherClosure1x1(watcher)

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever has no owner to stop it, so the removeObserver call in onDestroy is what
        // ends it.
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        // Release the watcher once the fragment is gone
        watcher.set(null)
    }
}

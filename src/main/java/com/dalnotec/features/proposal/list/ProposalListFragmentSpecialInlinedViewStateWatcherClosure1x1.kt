/*
 * Observes a nullable LifecycleOwner and, for each non-null owner, registers a lifecycle observer
 * that clears the shared ViewStateWatcher when that owner is destroyed.
 */
package com.dalnotec.features.proposal.list

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import java.util.concurrent.atomic.AtomicReference

class ProposalListFragmentSpecialInlinedViewStateWatcherClosure1x1(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
): Observer<LifecycleOwner?> {
    override fun onChanged(owner: LifecycleOwner?) {
        // A null owner is ignored, so no observer is registered for it.
        owner ?: return
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // The reference is read only when onDestroy fires, so whichever watcher it holds
                // then is cleared; a null reference does nothing.
                watcher.get()?.clear()
            }
        })
    }
}

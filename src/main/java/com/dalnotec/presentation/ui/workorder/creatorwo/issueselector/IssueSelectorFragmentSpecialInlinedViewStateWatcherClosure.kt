/*
 * Ties a shared ViewStateWatcher reference to a fragment's lifecycle. Between the fragment's
 * create and destroy, each non-null view lifecycle owner gets an observer that clears the watcher
 * when that view is destroyed.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselector

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class IssueSelectorFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    /**
     * A single instance is kept so that onDestroy removes exactly the observer that onCreate
     * registered.
     */
    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> = ViewStateWatcherLiveDataObserver(watcher)

    override fun onCreate(owner: LifecycleOwner) {
        // removed again in onDestroy
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        // The shared reference is nulled after unregistering, so any later read sees no watcher.
        watcher.set(null)
    }
}

/*
 * Registers itself on the dialog fragment's lifecycle. In onCreate it starts observing
 * viewLifecycleOwnerLiveData, and it stops in onDestroy. Each non-null view lifecycle owner gets a
 * new FilterByStatusDialogSpecialInlinedViewStateWatcherClosure1x1x1 built around the same shared
 * watcher reference.
 */
package com.dalnotec.features.siteaudit.statusfilter

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.features.siteaudit.statusfilter.viewmodel.FilterByStatusViewModel.ViewState
import java.util.concurrent.atomic.AtomicReference

/**
 * Clears the watcher whenever a view of the dialog is destroyed, so a new view renders the whole
 * state again.
 */
class FilterByStatusDialogSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    /**
     * The live data emits null once a view is gone; the safe call skips that value, so only real
     * view lifecycles get an observer.
     */
    private val viewLifecycleOwnerObserver = Observer<LifecycleOwner?> { owner ->
        owner?.lifecycle?.addObserver(FilterByStatusDialogSpecialInlinedViewStateWatcherClosure1x1x1(watcher))
    }

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever has no lifecycle of its own. Without the matching removeObserver in
        // onDestroy, the observer would keep the fragment referenced.
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerObserver)
    }
}

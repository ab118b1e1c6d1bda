package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel.TroubleshootingTreeDecisionViewModel

import java.util.concurrent.atomic.AtomicReference

/**
 * Lifecycle observer that manages the view state watcher's lifecycle against the fragment and its view.
 *
 * On create it starts observing the fragment's view-lifecycle owner, so the watcher is cleared whenever a view is
 * destroyed; on destroy it removes that observer and drops the watcher reference.
 *
 * @property watcher Mutable reference to the [ViewStateWatcher] whose lifecycle is tracked.
 * @property fragment The fragment whose `viewLifecycleOwnerLiveData` is observed.
 */
class InteractiveTroubleshootingTreeDecisionFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment,
) : DefaultLifecycleObserver {

    /**
     * The observer may receive null when no view exists; it must then register nothing.
     */
    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner> = Observer { viewOwner ->
        if (viewOwner == null) {
            return@Observer
        }
        // Clear the watcher together with each view instance.
        viewOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // The watcher may already be null after the fragment itself was destroyed, hence
                // the safe call.
                watcher.get()?.clear()
            }
        })
    }

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever is used because this observer must outlive individual views; it has to be
        // removed in onDestroy or the fragment leaks.
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Removing the observer before dropping the watcher keeps a late view emission from
        // reaching a nulled reference.
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        watcher.set(null)
    }
}

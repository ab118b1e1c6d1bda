/*
 * Keeps a shared watcher reference in step with the fragment: each new view owner gets a clearing
 * observer, and fragment destruction stops this and empties the reference.
 */
package com.dalnotec.presentation.ui.common.addnote

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import java.util.concurrent.atomic.AtomicReference

// bind view observer with lifecycle
class SCUIAddNoteFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val thisViewStateWatcher: Fragment
) : DefaultLifecycleObserver {

    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> =
        ViewStateWatcherOwnerObserver<LifecycleOwner>(watcher)

    override fun onCreate(owner: LifecycleOwner) {
        thisViewStateWatcher.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    /**
     * observeForever ignores lifecycle, so this removal must pair with onCreate or the observer
     * stays registered.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        thisViewStateWatcher.viewLifecycleOwnerLiveData.removeObserver(
            viewLifecycleOwnerLiveDataObserver
        )
        // Later view-destroy callbacks then read null and clear nothing.
        watcher.set(null)
    }
}

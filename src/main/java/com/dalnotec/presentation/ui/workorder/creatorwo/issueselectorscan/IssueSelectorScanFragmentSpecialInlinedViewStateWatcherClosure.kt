/*
 * Keeps a shared view-state watcher reference in step with the fragment's lifecycle. While the
 * fragment exists, every new view lifecycle owner receives an observer that clears the watcher
 * when that view is destroyed.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import java.util.concurrent.atomic.AtomicReference

class IssueSelectorScanFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    /**
     * Created once and kept, so the same observer instance can later be removed.
     */
    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> =
        ViewLifecycleOwnerObserver(
            watcher
        )

    override fun onCreate(owner: LifecycleOwner) {
        // The observer is registered with observeForever, so it only stops when the matching
        // removal in onDestroy runs.
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        // The reference is set to null last, so the watcher is not kept after the fragment is
        // destroyed.
        watcher.set(null)
    }
}

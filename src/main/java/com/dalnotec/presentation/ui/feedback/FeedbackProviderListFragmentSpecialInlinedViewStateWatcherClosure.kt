/*
 * Ties a shared watcher reference to a fragment's lifecycle. Between onCreate and onDestroy, an
 * observer holding that reference follows the fragment's view lifecycle owner LiveData, and on
 * destroy the reference is cleared.
 */
package com.dalnotec.presentation.ui.feedback

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicReference

class FeedbackProviderListFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> =
        FeedbackProviderListFragmentSpecialInlinedViewStateWatcherClosure1x1<Any?>(watcher)

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever is not bound to any lifecycle, so onDestroy must remove this same
        // observer instance.
        fragment.viewLifecycleOwnerLiveData.observeForever(
            viewLifecycleOwnerLiveDataObserver
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(
            viewLifecycleOwnerLiveDataObserver
        )
        // Drop the watcher once the fragment itself is destroyed
        watcher.set(null)
    }
}

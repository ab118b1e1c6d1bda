/*
 * Ties a shared watcher reference to a fragment's lifecycle: on create it registers one observer,
 * built from that reference, on the fragment's view-lifecycle-owner LiveData, and on destroy it
 * removes that observer and clears the reference.
 */
package com.dalnotec.presentation.ui.notes.emailrecipients

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicReference

class EmailRecipientsFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    /**
     * Kept as a single instance because observeForever is not bound to any lifecycle, so onDestroy
     * must remove exactly this object.
     */
    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> =
        EmailRecipientsFragmentSpecialInlinedViewStateWatcherClosure1x1<Any?>(watcher)

    override fun onCreate(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        // Drop the watcher together with the fragment
        watcher.set(null)
    }
}

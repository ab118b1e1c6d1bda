/*
 * Binds the shared watcher reference to the fragment: between fragment create and destroy, each
 * new view lifecycle gets an observer that clears the watcher, and destroy then empties the
 * reference.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.dalnotec.archkit.viewstate.ViewStateWatcher

import java.util.concurrent.atomic.AtomicReference

class WorkOrderInformationConfirmFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {
    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> = WatcherAttachObserver(watcher)

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever ignores lifecycles, so the removeObserver in onDestroy is what stops it.
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        watcher.set(null)
    }
}

/*
 * Ties a shared watcher reference to the fragment's lifecycle. On create it starts following
 * viewLifecycleOwnerLiveData, and on destroy it stops following and nulls the reference. Each
 * emitted view owner gets a clearing observer through WatcherAttachObserver, so the held watcher
 * is cleared whenever a view is destroyed.
 */
package com.dalnotec.features.managedasset.common.singlelinechoose

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class SingleLineChooseFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {
    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> = WatcherAttachObserver(watcher)

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever has no lifecycle owner, so deliveries continue until the matching
        // removeObserver in onDestroy.
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        // Later reads of the reference then see null instead of the old watcher.
        watcher.set(null)
    }
}

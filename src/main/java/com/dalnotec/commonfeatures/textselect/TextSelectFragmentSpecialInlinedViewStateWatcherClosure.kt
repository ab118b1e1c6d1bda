/*
 * Ties a view state watcher's cleanup to a fragment's lifecycle. On create it starts observing the
 * fragment's view lifecycle owner LiveData, whose observer hooks each new view lifecycle. On
 * destroy it stops observing and drops the watcher reference.
 */
package com.dalnotec.commonfeatures.textselect

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

internal class TextSelectFragmentSpecialInlinedViewStateWatcherClosure(
        private val watcher: AtomicReference<ViewStateWatcher<*>?>,
        private val fragment: Fragment
) : DefaultLifecycleObserver {

    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> = ViewLifecycleOwnerObserver(watcher)

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever has no lifecycle of its own, so the matching removeObserver in onDestroy
        // is required to end it.
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        watcher.set(null)
    }
}

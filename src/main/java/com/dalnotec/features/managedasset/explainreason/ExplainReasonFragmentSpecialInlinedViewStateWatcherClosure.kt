package com.dalnotec.features.managedasset.explainreason

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

/**
 * Watches the fragment's view lifecycle from onCreate to onDestroy, so the watcher is cleared
 * with each view and dropped with the fragment.
 */
class ExplainReasonFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    private val viewLifecycleOwnerObserver: Observer<LifecycleOwner?> =
        ExplainReasonFragmentSpecialInlinedViewStateWatcherClosure1x1(watcher)

    override fun onCreate(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerObserver)
        watcher.set(null)
    }
}

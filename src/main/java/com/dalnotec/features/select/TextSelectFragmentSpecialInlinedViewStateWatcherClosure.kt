/*
 * Binds a shared ViewStateWatcher reference to the fragment's lifecycle: from the fragment's
 * onCreate each new view lifecycle gets a clearing hook, and onDestroy stops observing and drops
 * the reference.
 */
package com.dalnotec.features.select

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class TextSelectFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    val viewLifecycleOwnerLiveDataObserver = WatcherAttachObserver<LifecycleOwner?>(watcher)

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever has no owner to remove it automatically, so onDestroy must remove it.
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        // A null reference leaves any later clear calls on it with nothing to act on.
        watcher.set(null)
    }
}

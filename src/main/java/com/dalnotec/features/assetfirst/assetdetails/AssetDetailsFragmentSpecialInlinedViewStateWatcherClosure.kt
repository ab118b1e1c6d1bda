/*
 * Ties a shared watcher reference to the fragment lifecycle. From creation it forwards each view
 * lifecycle owner to an attach observer, and on destruction it stops listening and drops the
 * watcher.
 */
package com.dalnotec.features.assetfirst.assetdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class AssetDetailsFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> = ViewLifecycleAttachObserver(watcher)

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever is not bound to any lifecycle, so the removeObserver call in onDestroy is
        // what ends it.
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        // After this, any WatcherClearObserver finds null and clears nothing.
        watcher.set(null)
    }
}

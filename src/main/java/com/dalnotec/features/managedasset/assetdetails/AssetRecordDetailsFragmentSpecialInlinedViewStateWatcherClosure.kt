/*
 * Ties a shared watcher reference to the fragment's lifecycle. On create it begins following the
 * fragment's view lifecycle owners, and each owner gets an observer that clears the watcher. On
 * destroy it stops following and empties the reference.
 */
package com.dalnotec.features.managedasset.assetdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

// Follows the fragment's view lifecycle owners and drops the watcher when the fragment is destroyed.
class AssetRecordDetailsFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val viewStateWatcher: Fragment
) : DefaultLifecycleObserver {

    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?>
            = ViewStateWatcherOwnerObserver(watcher)

    override fun onCreate(owner: LifecycleOwner) {
        viewStateWatcher.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // observeForever is bound to no lifecycle, so this removal is what stops the observer from
        // outliving the fragment.
        viewStateWatcher.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        // Once this is null, a later view destroy finds nothing to clear.
        watcher.set(null)
    }
}

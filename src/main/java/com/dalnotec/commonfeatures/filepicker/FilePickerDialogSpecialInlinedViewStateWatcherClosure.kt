/*
 * Ties watcher cleanup to a fragment's lifecycle. On create it starts observing the fragment's
 * view lifecycle owner, so each new view gets an observer that clears the watcher. On destroy it
 * stops observing and drops the watcher reference.
 */
package com.dalnotec.commonfeatures.filepicker

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class FilePickerDialogSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {
    /**
     * Kept as one instance so the exact object registered in onCreate can be removed in onDestroy.
     */
    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> = ViewLifecycleOwnerObserver(watcher)

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever is not tied to any lifecycle, so the matching removeObserver in onDestroy
        // is required.
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        // Once this is null, later clearing observers find nothing to clear.
        watcher.set(null)
    }
}

/*
 * Ties a shared watcher reference to the fragment's lifecycle: it watches view lifecycle owners
 * between create and destroy, then empties the reference.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ConfirmWorkOrderCreatedDialogSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    /**
     * Kept as one instance so removeObserver gets the same object passed to observeForever.
     */
    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> = LifecycleAttachObserver(watcher)

    override fun onCreate(owner: LifecycleOwner) = fragment.viewLifecycleOwnerLiveData.observeForever(
        viewLifecycleOwnerLiveDataObserver
    )

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        // Dropping the watcher after the fragment itself is destroyed.
        watcher.set(null)
    }
}

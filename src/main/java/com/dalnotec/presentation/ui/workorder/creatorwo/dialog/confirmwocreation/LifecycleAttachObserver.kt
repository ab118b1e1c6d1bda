/*
 * For each non-null view lifecycle owner, attaches a WatcherClearObserver to that owner's
 * lifecycle.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class LifecycleAttachObserver(private val watcher: AtomicReference<ViewStateWatcher<*>?>) : Observer<LifecycleOwner?> {

    override fun onChanged(owner: LifecycleOwner?) {
        // Null is skipped, as there is no view lifecycle to observe.
        owner ?: return
        owner.lifecycle.addObserver(WatcherClearObserver(watcher))
    }
}

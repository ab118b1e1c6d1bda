/*
 * For each non-null view lifecycle owner it receives, it attaches a new ViewStateClearObserver
 * that shares the same watcher reference.
 */
package com.dalnotec.presentation.ui.workorder.editors.reassign

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ViewLifecycleOwnerObserver(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : Observer<LifecycleOwner?> {

    override fun onChanged(owner: LifecycleOwner?) {
        // A null owner means no view exists, so nothing is registered.
        owner ?: return
        owner.lifecycle.addObserver(ViewStateClearObserver(watcher))
    }
}

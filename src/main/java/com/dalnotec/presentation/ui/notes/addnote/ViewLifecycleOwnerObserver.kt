/*
 * On each view lifecycle owner change, adds a new ViewStateWatcherCleaner sharing the same watcher
 * reference to a non-null owner's lifecycle; a null owner is ignored.
 */
package com.dalnotec.presentation.ui.notes.addnote

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ViewLifecycleOwnerObserver(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
) : Observer<LifecycleOwner?> {

    override fun onChanged(owner: LifecycleOwner?) {
        owner?.lifecycle?.addObserver(ViewStateWatcherCleaner(watcher))
    }
}

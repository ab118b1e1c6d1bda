/*
 * For each non-null lifecycle owner it receives, registers a WatcherDestroyObserver that shares
 * the same watcher reference.
 */
package com.dalnotec.features.select

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class WatcherAttachObserver<T>(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : Observer<LifecycleOwner?> {

    override fun onChanged(value: LifecycleOwner?) {
        // A null owner has no lifecycle to hook, so it is skipped.
        if (value == null) return
        value.lifecycle.addObserver(WatcherDestroyObserver(watcher))
    }
}

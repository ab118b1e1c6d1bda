/*
 * Adds a new WatcherClearingObserver to each non-null view lifecycle owner it receives, so the
 * shared watcher is cleared when that view is destroyed; a null owner is ignored.
 */
package com.dalnotec.features.managedasset.common.singlelinechoose

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class WatcherAttachObserver(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : Observer<LifecycleOwner?> {
    override fun onChanged(value: LifecycleOwner?) {
        value?.lifecycle?.addObserver(WatcherClearingObserver(watcher))
    }
}

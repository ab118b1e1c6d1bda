/*
 * For each non-null lifecycle owner it receives, attaches a new ViewStateWatcherClearer that
 * shares the same watcher reference; null values are ignored.
 */
package com.dalnotec.features.siteaudit.main

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ViewLifecycleOwnerObserver(private val watcher: AtomicReference<ViewStateWatcher<*>?>) : Observer<LifecycleOwner?> {
    override fun onChanged(value: LifecycleOwner?) {
        value ?: return
        value.lifecycle.addObserver(ViewStateWatcherClearer(watcher))
    }
}

/*
 * Ignores null emissions. For each non-null LifecycleOwner emitted, it adds a new
 * ViewStateWatcherDestroyObserver on that owner's lifecycle, all sharing one watcher reference.
 */
package com.dalnotec.features.home

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ViewLifecycleOwnerObserver(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : Observer<LifecycleOwner?> {

    override fun onChanged(value: LifecycleOwner?) {
        val viewLifecycleOwner = value ?: return
        viewLifecycleOwner.lifecycle.addObserver(ViewStateWatcherDestroyObserver(watcher))
    }
}

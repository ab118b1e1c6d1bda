/*
 * When the observed lifecycle is destroyed, clears whatever ViewStateWatcher the reference holds;
 * a null reference does nothing, and the reference itself is left set.
 */
package com.dalnotec.presentation.ui.notes.addnote

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ViewStateWatcherCleaner(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        watcher.get()?.clear()
    }
}

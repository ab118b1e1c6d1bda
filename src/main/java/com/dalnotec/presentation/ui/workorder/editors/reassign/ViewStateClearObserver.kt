/*
 * When the observed lifecycle is destroyed, it clears whatever ViewStateWatcher the shared
 * reference holds but leaves the reference itself set. If the reference is already empty, nothing
 * happens.
 */
package com.dalnotec.presentation.ui.workorder.editors.reassign

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ViewStateClearObserver(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        watcher.get()?.clear()
    }
}

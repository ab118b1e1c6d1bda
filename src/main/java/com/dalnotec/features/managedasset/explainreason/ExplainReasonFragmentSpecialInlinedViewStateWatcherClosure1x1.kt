/*
 * For each non-null lifecycle owner it receives, adds an observer that clears the shared watcher
 * when that owner is destroyed.
 */
package com.dalnotec.features.managedasset.explainreason

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class ExplainReasonFragmentSpecialInlinedViewStateWatcherClosure1x1(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : Observer<LifecycleOwner?> {

    override fun onChanged(owner: LifecycleOwner?) {
        owner ?: return
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // The reference is read at destroy time, so a watcher set after registration is
                // still cleared; if empty, nothing happens.
                watcher.get()?.clear()
            }
        })
    }
}

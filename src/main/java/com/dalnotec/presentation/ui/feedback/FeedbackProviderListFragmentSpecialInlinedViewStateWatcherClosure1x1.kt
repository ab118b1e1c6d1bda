/*
 * Clears the shared watcher when a lifecycle owner is destroyed. For each non-null owner it
 * receives, it adds a lifecycle observer that calls clear on the stored watcher in onDestroy.
 */
package com.dalnotec.presentation.ui.feedback

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.presentation.ui.feedback.tab.FeedbackTabViewModel
import java.util.concurrent.atomic.AtomicReference

class FeedbackProviderListFragmentSpecialInlinedViewStateWatcherClosure1x1<T>(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : Observer<LifecycleOwner?> {

    /**
     * A null owner adds no observer; the trailing return only ends the call.
     */
    override fun onChanged(value: LifecycleOwner?) {
        value?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Nothing is cleared if the reference is still empty at destroy time.
                watcher.get()?.clear()
            }
        }) ?: return
    }

}

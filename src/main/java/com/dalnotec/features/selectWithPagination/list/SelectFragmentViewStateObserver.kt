/*
 * For each non-null view lifecycle owner the fragment publishes, adds a new
 * SelectFragmentSpecialInlinedViewStateWatcherClosure1x1x1 to that view's lifecycle and hands it
 * the shared watcher reference.
 */
package com.dalnotec.features.selectWithPagination.list

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class SelectFragmentViewStateObserver<T : ViewStateWatcher<*>>(
    private val watcher: AtomicReference<T?>
) : Observer<LifecycleOwner?> {

    override fun onChanged(viewLifecycleOwner: LifecycleOwner?) {
        // Null arrives when no view exists, and nothing is registered then.
        viewLifecycleOwner ?: return
        viewLifecycleOwner.lifecycle.addObserver(SelectFragmentSpecialInlinedViewStateWatcherClosure1x1x1(watcher))
    }
}

/*
 * Watches for lifecycle owners and, for each non-null owner, attaches a destroy observer that
 * clears the shared watcher when that owner's lifecycle ends.
 */
package com.dalnotec.presentation.ui.notes.emailrecipients

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class EmailRecipientsFragmentSpecialInlinedViewStateWatcherClosure1x1<T>(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : Observer<LifecycleOwner?> {

    override fun onChanged(value: LifecycleOwner?) {
        if (value == null) return
        value.lifecycle.addObserver(ViewStateWatcherDestroyObserver(watcher))
    }
}

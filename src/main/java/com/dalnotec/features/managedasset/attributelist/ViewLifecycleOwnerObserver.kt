/*
 * Reacts to changes of the view lifecycle owner. For each non-null owner, it registers a destroy
 * observer that clears the shared watcher when that view lifecycle ends.
 */
package com.dalnotec.features.managedasset.attributelist

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.features.managedasset.attributelist.viewmodel.AttributeListViewModel
import java.util.concurrent.atomic.AtomicReference

class ViewLifecycleOwnerObserver<T>(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>
) : Observer<LifecycleOwner?> {

    override fun onChanged(owner: LifecycleOwner?) {
        // The LiveData emits null when no view exists, and then nothing is attached.
        owner ?: return
        owner.lifecycle.addObserver(ViewStateWatcherDestroyObserver(watcher))
    }
}

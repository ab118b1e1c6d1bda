/*
 * Binds a shared ViewStateWatcher reference to the fragment's lifecycle. On create it observes the
 * view lifecycle owner LiveData with observeForever, which is tied to no lifecycle, so each new
 * view lifecycle gets a cleaner. On destroy it must remove that observer itself and nulls the
 * reference.
 */
package com.dalnotec.presentation.ui.notes.addnote

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class AddNoteFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val viewStateWatcherFragment: Fragment,
) : DefaultLifecycleObserver {

    /**
     * Kept in a field so that onDestroy removes the same instance that onCreate added.
     */
    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> = ViewLifecycleOwnerObserver(watcher)

    override fun onCreate(owner: LifecycleOwner) {
        viewStateWatcherFragment.viewLifecycleOwnerLiveData.observeForever(
            viewLifecycleOwnerLiveDataObserver
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        viewStateWatcherFragment.viewLifecycleOwnerLiveData.removeObserver(
            viewLifecycleOwnerLiveDataObserver
        )
        watcher.set(null)
    }
}

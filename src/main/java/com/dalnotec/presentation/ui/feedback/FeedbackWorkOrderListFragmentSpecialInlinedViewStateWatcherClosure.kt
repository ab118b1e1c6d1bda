/*
 * Binds a shared ViewStateWatcher reference to a fragment's lifecycles. Once added as an observer
 * of the fragment, it starts watching viewLifecycleOwnerLiveData on create. Each view lifecycle
 * that is emitted gets an observer that clears the watcher when that view is destroyed. On
 * fragment destroy, the LiveData observer is removed and the reference is nulled.
 */
package com.dalnotec.presentation.ui.feedback

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class FeedbackWorkOrderListFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    // Each new view lifecycle clears the watcher when that view is destroyed
    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner> = Observer { viewLifecycleOwner ->
        if (viewLifecycleOwner == null) return@Observer
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // The safe call makes this do nothing once the fragment's onDestroy has set the
                // reference to null.
                watcher.get()?.clear()
            }
        })
    }

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever has no lifecycle bound to it, so only the removeObserver call in
        // onDestroy stops it.
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        watcher.set(null)
    }
}

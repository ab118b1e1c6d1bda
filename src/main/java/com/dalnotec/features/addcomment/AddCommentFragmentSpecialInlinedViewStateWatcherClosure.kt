/*
 * Binds a shared ViewStateWatcher reference to the fragment lifecycle. On fragment create it
 * starts observing viewLifecycleOwnerLiveData, whose observer adds a clearer to each new view
 * lifecycle. On fragment destroy it stops observing and sets the reference to null.
 */
package com.dalnotec.features.addcomment

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class AddCommentFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> = ViewLifecycleOwnerObserver(watcher)

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever has no lifecycle bound, so the matching removeObserver in onDestroy is
        // required.
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        watcher.set(null)
    }
}

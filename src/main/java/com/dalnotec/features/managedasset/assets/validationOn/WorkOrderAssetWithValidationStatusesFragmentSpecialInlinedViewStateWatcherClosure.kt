/*
 * Links a shared watcher reference to a fragment's lifecycle, starting observation of view
 * lifecycle owners at create and stopping it at destroy.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import java.util.concurrent.atomic.AtomicReference

class WorkOrderAssetWithValidationStatusesFragmentSpecialInlinedViewStateWatcherClosure(
    private val watcher: AtomicReference<ViewStateWatcher<*>?>,
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    /**
     * Passes the same reference on, so every view's clear observer acts on the current watcher.
     */
    val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> = ViewLifecycleOwnerObserver(watcher)

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever is tied to no lifecycle, so only the removeObserver call in onDestroy
        // stops it.
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        // Runs after removal, so later clear callbacks find null and do nothing.
        watcher.set(null)
    }
}

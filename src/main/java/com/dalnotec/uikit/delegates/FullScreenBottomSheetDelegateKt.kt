/*
 * Hooks a lifecycle observer to the dialog fragment that expands its bottom sheet to full screen.
 */
package com.dalnotec.uikit.delegates

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

fun DialogFragment.useFullScreenBottomSheetDelegate() = lifecycle.addObserver(
    object : DefaultLifecycleObserver {

        val delegate = FullScreenBottomSheetDelegateImpl(this@useFullScreenBottomSheetDelegate)

        // Runs on every start, so the sheet is expanded again each time the fragment starts.
        override fun onStart(owner: LifecycleOwner) {
            delegate.setFullScreen()
        }
    }
)

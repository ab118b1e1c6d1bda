/*
 * Extension shortcuts that start progress only when the receiver itself implements
 * ProgressDelegate; otherwise they do nothing.
 */
@file:JvmName("ProgressDelegateKt")

package com.dalnotec.commonfeatures.progress

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.startProgress(
    text: String?,
    canCancel: Boolean = true
) {

    if (this is ProgressDelegate) {
        startProgress(supportFragmentManager, text, canCancel)
    }
}

fun Fragment.startProgress(
    text: String?,
    canCancel: Boolean = true
) {

    // Fragments not added to a host are skipped, so no dialog is shown for them.
    if (isAdded) {

        if (this is ProgressDelegate) {
            startProgress(childFragmentManager, text, canCancel)
        }
    }
}

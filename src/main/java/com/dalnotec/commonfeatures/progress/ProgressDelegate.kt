/*
 * Contract for showing a progress dialog through a fragment manager, hiding it, and cancelling
 * work in a coroutine scope.
 */
package com.dalnotec.commonfeatures.progress

import androidx.fragment.app.FragmentManager

import kotlinx.coroutines.CoroutineScope

interface ProgressDelegate {

    fun startProgress(
        fm: FragmentManager,
        text: String? = null,
        canCancel: Boolean = true
    )

    fun stopProgress()

    val onCancelProgress: (() -> Unit)?

    fun cancelProgress(scope: CoroutineScope? = null)
}

/*
 * Suspending function object that ignores its coroutine scope argument and, when invoked, only
 * calls the fragment's stopProgress.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details

import kotlinx.coroutines.CoroutineScope

internal class BaseWorkOrderDetailsFragmentObserveEffectsClosure1x1(
    private val fragment: BaseWorkOrderDetailsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.stopProgress()
    }
}

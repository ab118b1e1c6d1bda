/*
 * Runs three loading steps on the view model in a fixed order: user features, work order items,
 * then the add-media title. The passed scope is not used.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class ReviewWorkOrderViewModelClosure2(
    private val model: ReviewWorkOrderViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.loadUserFeatures()

        model.fetchWorkOrderItems()

        model.addMediaActionTitle()
    }
}

/*
 * Suspending lookup that asks the view model's scmUserAccess whether the NTE_CHANGE permission is
 * granted and returns the answer. The passed scope is not used.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

import com.dalnotec.scmsdk.api.features.user.model.params.UserPermissionParams

import kotlinx.coroutines.CoroutineScope

internal class ReviewWorkOrderViewModelLoadUserFeaturesIsChangeableNtePermissionClosure(
    private val model: ReviewWorkOrderViewModel
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return model.scmUserAccess.isPermissionGranted(UserPermissionParams.NTE_CHANGE)
    }
}

/*
 * Wraps one user-permission check as a suspending function object, so the confirm screen's view
 * model can await whether NTE_CHANGE is granted.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.scmsdk.api.features.user.model.params.UserPermissionParams
import kotlinx.coroutines.CoroutineScope

internal class WorkOrderInformationConfirmViewModelLoadFeaturesIsChangeableNtePermissionClosure(
    private val viewModel: WorkOrderInformationConfirmViewModel
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // scmUserAccess is read from the view model on each call, not captured at construction.
        return viewModel.scmUserAccess.isPermissionGranted(UserPermissionParams.NTE_CHANGE)
    }
}

/*
 * Suspending function object that ignores its coroutine scope and returns whether the user has the
 * SITE_PLANNING_ADD_YEAR feature enabled.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import kotlinx.coroutines.CoroutineScope

internal class BaseWorkOrderDetailsFragmentEnableSitePlanningAddYearClosure2x1(
    private val fragment: BaseWorkOrderDetailsFragment
) : suspend (CoroutineScope) -> Boolean {
    /**
     * The result comes only from isFeatureEnabled.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        fragment.scUserAccess.isFeatureEnabled(FeatureParams.SITE_PLANNING_ADD_YEAR)
}

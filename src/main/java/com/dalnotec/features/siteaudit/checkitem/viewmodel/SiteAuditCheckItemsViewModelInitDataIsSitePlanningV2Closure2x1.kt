/*
 * Suspend lambda that asks the view model's user access interactor whether SITE_PLANNING_V2 is
 * enabled and returns that answer. It ignores its scope argument.
 */
package com.dalnotec.features.siteaudit.checkitem.viewmodel

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import kotlinx.coroutines.CoroutineScope

internal class SiteAuditCheckItemsViewModelInitDataIsSitePlanningV2Closure2x1(
    private val model: SiteAuditCheckItemsViewModel
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return model.scmUserAccessInteractor.isFeatureEnabled(FeatureParams.SITE_PLANNING_V2)
    }
}

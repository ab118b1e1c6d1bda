/*
 * Suspend callable that asks the interactor to load one completed audit by its id, location and
 * template, and returns the interactor's Boolean.
 */
package com.dalnotec.features.siteaudit.main

import com.dalnotec.features.siteaudit.main.model.SiteAuditUi
import kotlinx.coroutines.CoroutineScope
import java.util.TimeZone

internal class MainSiteAuditViewModelOnCompletedAuditClickClosure1x1(
    private val viewModel: MainSiteAuditViewModel,
    private val audit: SiteAuditUi.CompletedAuditUi
) : suspend (CoroutineScope) -> Boolean {

    /**
     * The time zone is passed as the default zone's long display name in the default locale, not
     * its ID, together with the current state's status-feature flag.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        viewModel.siteAuditInteractor.loadCompletedAuditById(
            audit.id,
            audit.locationId,
            audit.locationName,
            audit.templateId,
            audit.templateName,
            TimeZone.getDefault().displayName,
            viewModel.stateValue.isSiteAuditStatusFeature
        )
}

/*
 * Suspend check, run in a CoroutineScope it ignores, that asks the model's scmUserAccess whether
 * the SITE_AUDIT_STATUS feature is enabled.
 */
package com.dalnotec.features.siteaudit.main

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import kotlinx.coroutines.CoroutineScope

internal class MainSiteAuditViewModelIsSiteAuditStatusFeatureClosure1x1(
    private val model: MainSiteAuditViewModel
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        model.scmUserAccess.isFeatureEnabled(FeatureParams.SITE_AUDIT_STATUS)
}

/*
 * Suspend check, run in a CoroutineScope it ignores, that asks the model's scmUserAccess whether
 * SITE_AUDIT_V2 is enabled.
 */
package com.dalnotec.features.siteaudit.main

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import kotlinx.coroutines.CoroutineScope

internal class MainSiteAuditViewModelIsSiteAuditV2Closure1x1(
    private val model: MainSiteAuditViewModel
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        model.scmUserAccess.isFeatureEnabled(FeatureParams.SITE_AUDIT_V2)
}

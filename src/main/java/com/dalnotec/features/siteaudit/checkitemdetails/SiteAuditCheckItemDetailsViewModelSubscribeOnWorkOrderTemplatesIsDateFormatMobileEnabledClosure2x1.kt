/*
 * Asks the view model's user access whether the mobile date-format feature is enabled for the
 * current user, and returns that answer to the caller.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import kotlinx.coroutines.CoroutineScope

internal class SiteAuditCheckItemDetailsViewModelSubscribeOnWorkOrderTemplatesIsDateFormatMobileEnabledClosure2x1(private val model: SiteAuditCheckItemDetailsViewModel) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return model.scmUserAccess.isFeatureEnabled(FeatureParams.DATE_FORMAT_MOBILE)
    }

}

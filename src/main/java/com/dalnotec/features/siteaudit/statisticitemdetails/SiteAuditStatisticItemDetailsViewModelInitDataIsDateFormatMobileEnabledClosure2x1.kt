/*
 * Asks the view model's user access whether the DATE_FORMAT_MOBILE feature is enabled, as a
 * suspending block that takes a coroutine scope and returns the answer.
 */
package com.dalnotec.features.siteaudit.statisticitemdetails

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import kotlinx.coroutines.CoroutineScope

internal class SiteAuditStatisticItemDetailsViewModelInitDataIsDateFormatMobileEnabledClosure2x1(
	private val viewModel: SiteAuditStatisticItemDetailsViewModel
) : suspend (CoroutineScope) -> Boolean {
	override suspend fun invoke(scope: CoroutineScope): Boolean =
		viewModel.scmUserAccess.isFeatureEnabled(FeatureParams.DATE_FORMAT_MOBILE)
}

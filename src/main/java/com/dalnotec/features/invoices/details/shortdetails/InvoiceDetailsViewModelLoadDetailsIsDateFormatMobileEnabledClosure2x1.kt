/*
 * Suspending function object that asks the view model's scmUserAccess whether the
 * DATE_FORMAT_MOBILE feature is enabled and returns that Boolean unchanged.
 */
package com.dalnotec.features.invoices.details.shortdetails

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import kotlinx.coroutines.CoroutineScope

internal class InvoiceDetailsViewModelLoadDetailsIsDateFormatMobileEnabledClosure2x1(
    private val viewModel: InvoiceDetailsViewModel
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean =
        viewModel.scmUserAccess.isFeatureEnabled(FeatureParams.DATE_FORMAT_MOBILE)
}

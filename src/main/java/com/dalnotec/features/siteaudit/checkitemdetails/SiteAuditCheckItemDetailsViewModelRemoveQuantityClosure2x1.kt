/*
 * Suspend block that removes the stored quantity of the view model's current audit check item,
 * stamped with the view model's current date.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import kotlinx.coroutines.CoroutineScope

internal class SiteAuditCheckItemDetailsViewModelRemoveQuantityClosure2x1(
    private val viewModel: SiteAuditCheckItemDetailsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // No dispatcher switch happens here, so the call runs on whatever context invokes this
        // block.
        viewModel.siteAuditInteractor.removeQuantityValue(
            viewModel.params.auditCheckItemId,
            viewModel.getCurrentDate()
        )
    }
}

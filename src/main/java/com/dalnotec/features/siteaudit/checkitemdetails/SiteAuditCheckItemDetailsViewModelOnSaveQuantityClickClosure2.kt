/*
 * Saves the quantity entered in the quantity dialog by pairing its unit title with its value and
 * storing that pair for the current check item. It then pushes the same pair into the view model's
 * state.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.features.siteaudit.checkitemdetails.dialog.quantity.QuantityUi
import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditCheckItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class SiteAuditCheckItemDetailsViewModelOnSaveQuantityClickClosure2(
    private val ui: QuantityUi,
    private val viewModel: SiteAuditCheckItemDetailsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val quantity = ui.unitTitle to ui.value

        // The interactor write runs on the background dispatcher, and this call suspends until the
        // write finishes.
        withContext(viewModel.dispatcherProvider.background()) {
            viewModel.siteAuditInteractor.setQuantityValue(
                viewModel.params.auditCheckItemId,
                quantity,
                viewModel.getCurrentDate(),
            )
        }

        // This line runs only after the write returns normally, so if setQuantityValue throws,
        // updateQuantity is never called.
        viewModel.updateQuantity(AuditCheckItem.Quantity.Exist(quantity.first, quantity.second))
    }
}

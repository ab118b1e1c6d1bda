/*
 * Builds the update info for one invoice by fetching its default GL code and additional GL codes
 * from the repository at the same time, then combining both results.
 */
package com.dalnotec.scmsdk.domain.logic.invoices.usecase

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoiceUpdateInfo
import com.dalnotec.scmsdk.domain.logic.common.usecase.UseCase
import com.dalnotec.scmsdk.domain.repositories.invoices.InvoicesInfoRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetInvoiceUpdatingInfoUseCase(
    private val invoicesInfoRepository: InvoicesInfoRepository
) : UseCase<Pair<Int, String>, InvoiceUpdateInfo> {

    /**
     * The pair holds the invoice id first and the category name second; inside coroutineScope, if
     * either fetch fails, the other is cancelled and the exception is rethrown from execute.
     */
    override suspend fun execute(params: Pair<Int, String>): InvoiceUpdateInfo = coroutineScope {
        val defaultGlCode = async {
            invoicesInfoRepository.getDefaultGlCode(
                invoiceId = params.first,
                categoryName = params.second
            )
        }
        val additionalGlCodes = async {
            invoicesInfoRepository.getAdditionalGlCodes(
                invoiceId = params.first,
                categoryName = params.second
            )
        }
        // Both requests are already running, so awaiting them one after the other costs no extra
        // time.
        InvoiceUpdateInfo(
            defaultGlCode.await(),
            additionalGlCodes.await()
        )
    }
}

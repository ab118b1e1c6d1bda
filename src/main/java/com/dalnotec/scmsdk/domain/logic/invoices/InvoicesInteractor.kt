/*
 * Serves paged invoice lists and single invoice details, but only to authorized users; otherwise
 * it throws AuthorizedUserOnlyException. A list request refreshes filter data when the invoice
 * cache is empty and makes sure a default filter exists. It then picks an offset from the command
 * and asks the repository for one page. Every failure is passed through FailureMapper and
 * rethrown.
 */
package com.dalnotec.scmsdk.domain.logic.invoices

import com.dalnotec.scmsdk.api.exceptions.InvoicesException
import com.dalnotec.scmsdk.api.exceptions.UserFeatureException
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoices
import com.dalnotec.scmsdk.api.features.invoice.model.params.InvoiceLoadCommand
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoiceDetails
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoicesFilter
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoicesState
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.logic.invoices.usecase.GetInvoiceDefaultFiltersUseCase
import com.dalnotec.scmsdk.domain.logic.invoices.usecase.RefreshInvoicesFilterDataUseCase
import com.dalnotec.scmsdk.domain.repositories.invoices.InvoicesFilterRepository
import com.dalnotec.scmsdk.domain.repositories.invoices.InvoicesRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository

internal class InvoicesInteractor(
    private val invoicesRepository: InvoicesRepository,
    private val filterRepository: InvoicesFilterRepository,
    private val getDefaultFiltersUseCase: GetInvoiceDefaultFiltersUseCase,
    private val failureMapper: FailureMapper,
    private val userRepository: UserRepository,
    private val refreshInvoicesFilterDataUseCase: RefreshInvoicesFilterDataUseCase
) : ScmInvoices {

    override suspend fun getInvoices(command: InvoiceLoadCommand): InvoicesState = runCatching {
        if (userRepository.isAuthorized().not()) throw UserFeatureException.AuthorizedUserOnlyException
        // The refresh runs before the default filter is read on the next line.
        if (invoicesRepository.isInvoicesCacheEmpty()) refreshInvoicesFilterDataUseCase(Unit)
        val filter = getDefaultFilter()
        val offset = getOffset(command)
        // The last argument is true only for INIT. For example, a first load asks for 10 invoices
        // starting at offset 0.
        invoicesRepository.getInvoices(filter, LIMIT, offset, command == InvoiceLoadCommand.INIT)
    }.onFailure { throw failureMapper.map(it) }.getOrThrow()

    override suspend fun getInvoiceDetails(invoiceId: Int): InvoiceDetails = runCatching {
        if (userRepository.isAuthorized().not()) throw UserFeatureException.AuthorizedUserOnlyException
        invoicesRepository.getInvoiceDetails(invoiceId)
    }.onFailure { throw failureMapper.map(it) }.getOrThrow()

    /**
     * Returns the stored default if there is one. Otherwise it stores the use case's filter and
     * reads it back, and requireNotNull throws IllegalArgumentException if the default is still
     * missing.
     */
    private suspend fun getDefaultFilter(): InvoicesFilter {
        filterRepository.getDefaultFilter()?.also { return it }
        getDefaultFiltersUseCase(Unit).let { filterRepository.addFilter(it) }
        return requireNotNull(filterRepository.getDefaultFilter())
    }

    /**
     * Any command other than INIT uses the loaded count as the offset, so 20 loaded gives offset
     * 20. A count of 0 throws CantLoadNextPageException.
     */
    private suspend fun getOffset(command: InvoiceLoadCommand): Int {
        if (command == InvoiceLoadCommand.INIT) return INITIAL_OFFSET
        return invoicesRepository.getLoadedCount().takeIf { it != 0 } ?: throw InvoicesException.LoadListException.CantLoadNextPageException
    }

    companion object {
        private const val INITIAL_OFFSET = 0
        /**
         * Page size passed to every getInvoices call.
         */
        private const val LIMIT = 10
    }
}

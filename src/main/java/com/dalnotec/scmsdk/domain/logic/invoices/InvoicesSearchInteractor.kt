/*
 * Searches invoices by number for the public search feature. It first requires an authorized user,
 * then rejects an empty number using the injected validator, and only then calls the repository.
 * Any throwable raised along the way, including its own precondition exceptions, goes through the
 * failure mapper and is rethrown.
 */
package com.dalnotec.scmsdk.domain.logic.invoices

import com.dalnotec.scmsdk.api.exceptions.InvoicesException
import com.dalnotec.scmsdk.api.exceptions.UserFeatureException
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoicesSearch
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.Invoice
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.common.validators.Validator
import com.dalnotec.scmsdk.domain.repositories.invoices.InvoicesSearchRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository

internal class InvoicesSearchInteractor(
    private val invoicesSearchRepository: InvoicesSearchRepository,
    private val userRepository: UserRepository,
    private val failureMapper: FailureMapper,
    private val emptyValueValidator: Validator
) : ScmInvoicesSearch {

    override suspend fun searchByNumber(number: String): List<Invoice> {
        return try {
            // Authorization is checked before the number, so an unauthorized call with an empty
            // number fails as unauthorized.
            if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
            if (!emptyValueValidator.isValid(number)) throw InvoicesException.SearchException.EmptySearchNumberException

            invoicesSearchRepository.searchInvoicesByNumber(number)
        } catch (t: Throwable) {
            throw failureMapper.map(t)
        }
    }

}

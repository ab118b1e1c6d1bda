/*
 * Exposes invoice lookups (emails, attachments, predetermined GL codes, categories and update
 * info) only to an authorized user. Every method has the same shape: check authorization with
 * userRepository, pass the call to invoicesInfoRepository or, for update info, to the use case,
 * and rethrow any Throwable through failureMapper. The class keeps no state of its own beyond its
 * injected collaborators.
 */
package com.dalnotec.scmsdk.domain.logic.invoices

import com.dalnotec.scmsdk.api.exceptions.UserFeatureException
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoicesInfo
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoiceAttachment
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoiceUpdateInfo
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.logic.invoices.usecase.GetInvoiceUpdatingInfoUseCase
import com.dalnotec.scmsdk.domain.repositories.invoices.InvoicesInfoRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository

internal class InvoicesInfoInteractor(
    private val invoicesInfoRepository: InvoicesInfoRepository,
    private val failureMapper: FailureMapper,
    private val userRepository: UserRepository,
    private val getInvoiceUpdatingInfoUseCase: GetInvoiceUpdatingInfoUseCase
) : ScmInvoicesInfo {

    override suspend fun getEmails(invoiceId: Int): List<String> {
        try {
            // The authorization exception is thrown inside the try, so it also goes through
            // failureMapper before it reaches the caller.
            if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
            return invoicesInfoRepository.getEmails(invoiceId)
        } catch (failure: Throwable) {
            // The mapped failure is thrown in place of the original one. This way, failures from
            // the check and from the repository leave the method through the same mapping.
            throw failureMapper.map(failure)
        }
    }

    override suspend fun getAttachments(invoiceId: Int): List<InvoiceAttachment> {
        try {
            if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
            return invoicesInfoRepository.getAttachments(invoiceId)
        } catch (failure: Throwable) {
            throw failureMapper.map(failure)
        }
    }

    override suspend fun getPredeterminedGlCodes(tradeId: Int): Map<String, String> {
        try {
            if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
            return invoicesInfoRepository.getPredeterminedGlCodes(tradeId)
        } catch (failure: Throwable) {
            throw failureMapper.map(failure)
        }
    }

    /**
     * The categories for all given ids come back from a single repository call.
     */
    override suspend fun getCategories(invoiceIds: List<Int>): Map<Int, String> {
        try {
            if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
            return invoicesInfoRepository.getCategories(invoiceIds)
        } catch (failure: Throwable) {
            throw failureMapper.map(failure)
        }
    }

    override suspend fun getUpdateInfo(
        invoiceId: Int,
        categoryName: String
    ): InvoiceUpdateInfo {

        try {
            if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
            // The use case takes one argument, so the id and category name are passed together as
            // a Pair.
            return getInvoiceUpdatingInfoUseCase(invoiceId to categoryName)
        } catch (failure: Throwable) {
            throw failureMapper.map(failure)
        }
    }
}

/*
 * Handles invoice status changes (approve, return, hold, reject, bulk approve, GL code update) and
 * the rejection reason lookup behind the ScmInvoiceUpdate interface, handing each one to
 * InvoiceUpdateRepository. Every method first asks UserRepository whether the user is authorized
 * and throws AuthorizedUserOnlyException if not. It then packs its nullable arguments into a
 * params object, turning missing strings into empty ones, and calls the matching repository
 * method. Any Throwable raised inside, including the authorization exception, goes through
 * FailureMapper, and the mapped result is what callers receive. No state is kept between calls
 * beyond the three injected collaborators.
 */
package com.dalnotec.scmsdk.domain.logic.invoices

import com.dalnotec.scmsdk.api.exceptions.UserFeatureException
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoiceUpdate
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceAdditionalGlCode
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceRejectionReason
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.logic.invoices.model.params.InvoiceUpdateBulkParams
import com.dalnotec.scmsdk.domain.logic.invoices.model.params.InvoiceUpdateParams
import com.dalnotec.scmsdk.domain.repositories.invoices.InvoiceUpdateRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository

internal class InvoiceUpdateInteractor(
    private val updateRepository: InvoiceUpdateRepository,
    private val failureMapper: FailureMapper,
    private val userRepository: UserRepository
) : ScmInvoiceUpdate {

    override suspend fun approveInvoice(
        invoiceId: Int,
        glCode: String?,
        additionalGlCodes: List<InvoiceAdditionalGlCode>?,
        comment: String?,
        categoryName: String?
    ) {
        try {
            // The check runs before any params are built, so an unauthorized call never reaches
            // the repository. The exception it throws is caught below and mapped like any other
            // failure.
            if (userRepository.isAuthorized().not()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }

            // categoryName, glCode and comment become empty strings when null, so glCode = null is
            // sent as "". additionalGlCodes is passed as given and may stay null.
            val params = InvoiceUpdateParams(
                invoiceId = invoiceId,
                categoryName = categoryName.orEmpty(),
                glCode = glCode.orEmpty(),
                additionalGlCodes = additionalGlCodes,
                comment = comment.orEmpty()
            )

            updateRepository.approveInvoice(params)
        } catch (e: Throwable) {
            // The mapper's return value is thrown in place of the original, so this method returns
            // normally only when the repository call itself returns.
            throw failureMapper.map(e)
        }
    }

    override suspend fun returnInvoice(
        invoiceId: Int,
        glCode: String?,
        additionalGlCodes: List<InvoiceAdditionalGlCode>?,
        comment: String?,
        categoryName: String?
    ) {
        try {
            if (userRepository.isAuthorized().not()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }

            // Builds the same params as approveInvoice. Only the repository method called
            // afterwards differs.
            val params = InvoiceUpdateParams(
                invoiceId = invoiceId,
                categoryName = categoryName.orEmpty(),
                glCode = glCode.orEmpty(),
                additionalGlCodes = additionalGlCodes,
                comment = comment.orEmpty()
            )

            updateRepository.returnInvoice(params)
        } catch (e: Throwable) {
            throw failureMapper.map(e)
        }
    }

    override suspend fun onHoldInvoice(
        invoiceId: Int,
        glCode: String?,
        additionalGlCodes: List<InvoiceAdditionalGlCode>?,
        comment: String?,
        categoryName: String?
    ) {
        try {
            if (userRepository.isAuthorized().not()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }

            // Builds the same params as approveInvoice and returnInvoice, then goes to the hold
            // call.
            val params = InvoiceUpdateParams(
                invoiceId = invoiceId,
                categoryName = categoryName.orEmpty(),
                glCode = glCode.orEmpty(),
                additionalGlCodes = additionalGlCodes,
                comment = comment.orEmpty()
            )

            updateRepository.onHoldInvoice(params)
        } catch (e: Throwable) {
            throw failureMapper.map(e)
        }
    }

    override suspend fun rejectInvoice(
        invoiceId: Int,
        isNotifyProvider: Boolean,
        additionalEmails: List<String>?,
        glCode: String?,
        additionalGlCodes: List<InvoiceAdditionalGlCode>?,
        comment: String?,
        categoryName: String?,
        rejectionReasonId: Int?
    ) {
        try {
            if (userRepository.isAuthorized().not()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }

            // Only rejection fills isNotifyProvider, additionalEmails and rejectionReasonId.
            // additionalEmails and rejectionReasonId pass through unchanged, so either may be null
            // here.
            val params = InvoiceUpdateParams(
                invoiceId = invoiceId,
                categoryName = categoryName.orEmpty(),
                glCode = glCode.orEmpty(),
                additionalGlCodes = additionalGlCodes,
                comment = comment.orEmpty(),
                isNotifyProvider = isNotifyProvider,
                additionalEmails = additionalEmails,
                rejectionReasonId = rejectionReasonId
            )

            updateRepository.rejectInvoice(params)
        } catch (e: Throwable) {
            throw failureMapper.map(e)
        }
    }

    override suspend fun bulkApproveInvoices(
        invoiceIds: List<Int>?,
        glCode: String?,
        comment: String?,
        categoryName: String?
    ) {
        try {
            if (userRepository.isAuthorized().not()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }

            // A null invoiceIds becomes an empty list, and the repository is still called with it.
            // The category name goes into the field named category rather than categoryName.
            val params = InvoiceUpdateBulkParams(
                invoiceIds = invoiceIds.orEmpty(),
                glCode = glCode.orEmpty(),
                comment = comment.orEmpty(),
                category = categoryName.orEmpty()
            )

            updateRepository.bulkApproveInvoices(params)
        } catch (e: Throwable) {
            throw failureMapper.map(e)
        }
    }

    override suspend fun updateGlCode(
        invoiceId: Int,
        categoryName: String?,
        glCode: String?,
        additionalGlCodes: List<InvoiceAdditionalGlCode>?
    ) {
        try {
            if (userRepository.isAuthorized().not()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }

            // There is no comment parameter here, so comment is always the empty string.
            val params = InvoiceUpdateParams(
                invoiceId = invoiceId,
                categoryName = categoryName.orEmpty(),
                glCode = glCode.orEmpty(),
                additionalGlCodes = additionalGlCodes,
                comment = ""
            )

            updateRepository.updateGlCode(params)
        } catch (e: Throwable) {
            throw failureMapper.map(e)
        }
    }

    override suspend fun getInvoiceRejectionReasonList(subscriberId: Int): List<InvoiceRejectionReason> {
        try {
            if (userRepository.isAuthorized().not()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }
            // Returns the repository's list as is, without filtering or checking subscriberId.
            // Failures from the lookup are mapped the same way as in the update methods.
            return updateRepository.getInvoiceRejectionReasonList(subscriberId)
        } catch (e: Throwable) {
            throw failureMapper.map(e)
        }
    }
}

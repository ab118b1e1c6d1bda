/*
 * Declares the write operations on invoices. It covers setting GL codes on one invoice and moving
 * a single invoice to on-hold, approved, rejected or returned, plus approving many invoices at
 * once. The single-invoice status methods share nullable GL code, additional GL codes, comment and
 * category name parameters, and all methods suspend.
 */
package com.dalnotec.scmsdk.api.features.invoice

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceAdditionalGlCode
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceRejectionReason

interface ScmInvoiceUpdate {

    /**
     * Here categoryName comes second, but in the status methods it comes after comment, so
     * positional calls must follow each signature's own order.
     */
    suspend fun updateGlCode(
        invoiceId: Int,
        categoryName: String?,
        glCode: String?,
        additionalGlCodes: List<InvoiceAdditionalGlCode>?
    )

    suspend fun onHoldInvoice(
        invoiceId: Int,
        glCode: String?,
        additionalGlCodes: List<InvoiceAdditionalGlCode>?,
        comment: String?,
        categoryName: String?
    )

    suspend fun approveInvoice(
        invoiceId: Int,
        glCode: String?,
        additionalGlCodes: List<InvoiceAdditionalGlCode>?,
        comment: String?,
        categoryName: String?
    )

    /**
     * Only rejection takes a provider-notify flag, extra emails and a reason id, and
     * rejectionReasonId defaults to null so callers may leave it out.
     */
    suspend fun rejectInvoice(
        invoiceId: Int,
        isNotifyProvider: Boolean,
        additionalEmails: List<String>?,
        glCode: String?,
        additionalGlCodes: List<InvoiceAdditionalGlCode>?,
        comment: String?,
        categoryName: String?,
        rejectionReasonId: Int? = null
    )

    suspend fun returnInvoice(
        invoiceId: Int,
        glCode: String?,
        additionalGlCodes: List<InvoiceAdditionalGlCode>?,
        comment: String?,
        categoryName: String?
    )

    /**
     * Bulk approval has no additionalGlCodes parameter, and its id list itself is nullable.
     */
    suspend fun bulkApproveInvoices(
        invoiceIds: List<Int>?,
        glCode: String?,
        comment: String?,
        categoryName: String?
    )

    /**
     * Rejection reasons are listed per subscriber id, not per invoice.
     */
    suspend fun getInvoiceRejectionReasonList(subscriberId: Int): List<InvoiceRejectionReason>
}

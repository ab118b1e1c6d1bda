/*
 * Declares per-invoice lookups of emails, attachments and GL codes. getCategories takes several
 * invoice ids and returns one map. GL code lookups are keyed either by trade id or by invoice id
 * plus a category name.
 */
package com.dalnotec.scmsdk.domain.repositories.invoices

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoiceAttachment
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceAdditionalGlCode

interface InvoicesInfoRepository {
    suspend fun getEmails(invoiceId: Int): List<String>

    suspend fun getAttachments(invoiceId: Int): List<InvoiceAttachment>

    suspend fun getCategories(invoiceIds: List<Int>): Map<Int, String>

    suspend fun getPredeterminedGlCodes(tradeId: Int): Map<String, String>

    suspend fun getAdditionalGlCodes(
        invoiceId: Int,
        categoryName: String
    ): List<InvoiceAdditionalGlCode>

    suspend fun getDefaultGlCode(
        invoiceId: Int,
        categoryName: String
    ): String
}

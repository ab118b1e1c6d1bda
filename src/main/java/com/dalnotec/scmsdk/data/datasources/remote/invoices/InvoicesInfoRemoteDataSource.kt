/*
 * Declares remote lookups of supporting invoice data: categories for a batch of invoices, GL codes
 * per trade, additional and default GL codes per invoice and category, and an invoice's emails and
 * attachments.
 */
package com.dalnotec.scmsdk.data.datasources.remote.invoices

import com.dalnotec.scmsdk.data.model.invoices.InvoiceAttachmentData
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceAdditionalGlCodeData

interface InvoicesInfoRemoteDataSource {

    /**
     * Takes many invoice ids and returns one Int-keyed map.
     */
    suspend fun getCategories(invoiceIds: List<Int>): Map<Int, String>

    suspend fun getPredeterminedGlCodes(tradeId: Int): Map<String, String>

    suspend fun getAdditionalGlCodes(invoiceId: Int, categoryName: String): List<InvoiceAdditionalGlCodeData>

    suspend fun getDefaultGlCode(invoiceId: Int, categoryName: String): String

    suspend fun getEmails(invoiceId: Int): List<String>

    suspend fun getAttachments(invoiceId: Int): List<InvoiceAttachmentData>

}

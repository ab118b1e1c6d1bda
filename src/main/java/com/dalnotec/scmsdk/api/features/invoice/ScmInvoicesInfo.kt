/*
 * Declares lookups around invoices. getCategories takes many invoice ids and returns a map keyed
 * by Int. The other calls fetch update info for one invoice and category, its emails and its
 * attachments, or a trade's GL codes as a string map.
 */
package com.dalnotec.scmsdk.api.features.invoice

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoiceAttachment
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoiceUpdateInfo

interface ScmInvoicesInfo {

    suspend fun getCategories(invoiceIds: List<Int>): Map<Int, String>

    suspend fun getUpdateInfo(invoiceId: Int, categoryName: String): InvoiceUpdateInfo

    suspend fun getEmails(invoiceId: Int): List<String>

    suspend fun getAttachments(invoiceId: Int): List<InvoiceAttachment>

    suspend fun getPredeterminedGlCodes(tradeId: Int): Map<String, String>
}

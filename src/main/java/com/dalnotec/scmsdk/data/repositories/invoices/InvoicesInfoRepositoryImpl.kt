/*
 * Implements the invoice info repository by passing each call and its invoice, trade or category
 * arguments straight to the remote data source. Attachments and additional GL codes come back as
 * remote records and are converted item by item through their mappers. Emails, categories,
 * predetermined GL codes and the default GL code are returned exactly as the data source gives
 * them.
 */
package com.dalnotec.scmsdk.data.repositories.invoices

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoiceAttachment
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceAdditionalGlCode
import com.dalnotec.scmsdk.data.datasources.remote.invoices.InvoicesInfoRemoteDataSource
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesAdditionalGlCodeMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesAttachmentMapper
import com.dalnotec.scmsdk.domain.repositories.invoices.InvoicesInfoRepository

class InvoicesInfoRepositoryImpl(
    private val invoicesInfoRemoteDataSource: InvoicesInfoRemoteDataSource,
    private val invoicesAdditionalGlCodeMapper: InvoicesAdditionalGlCodeMapper,
    private val invoicesAttachmentMapper: InvoicesAttachmentMapper,
) : InvoicesInfoRepository {

    override suspend fun getEmails(invoiceId: Int): List<String> {
        return invoicesInfoRemoteDataSource.getEmails(invoiceId)
    }

    override suspend fun getAttachments(invoiceId: Int): List<InvoiceAttachment> {
        // Mapping keeps order and size: each remote attachment yields exactly one
        // InvoiceAttachment, so an empty remote list gives an empty result.
        return invoicesInfoRemoteDataSource.getAttachments(invoiceId)
            .map(invoicesAttachmentMapper::map)

    }

    override suspend fun getCategories(invoiceIds: List<Int>): Map<Int, String> {
        return invoicesInfoRemoteDataSource.getCategories(invoiceIds)
    }

    override suspend fun getPredeterminedGlCodes(tradeId: Int): Map<String, String> {
        return invoicesInfoRemoteDataSource.getPredeterminedGlCodes(tradeId)
    }

    override suspend fun getAdditionalGlCodes(
        invoiceId: Int,
        categoryName: String
    ): List<InvoiceAdditionalGlCode> {
        // The same one-to-one mapping as for attachments, applied to the GL code records for this
        // invoice and category.
        return invoicesInfoRemoteDataSource.getAdditionalGlCodes(invoiceId, categoryName)
            .map(invoicesAdditionalGlCodeMapper::map)
    }

    override suspend fun getDefaultGlCode(
        invoiceId: Int,
        categoryName: String
    ): String {
        return invoicesInfoRemoteDataSource.getDefaultGlCode(invoiceId, categoryName)
    }

}

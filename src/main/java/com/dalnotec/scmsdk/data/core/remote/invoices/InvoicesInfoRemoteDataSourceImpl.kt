/*
 * Fetches invoice details over HTTP with Ktor: provider notification emails, attachments, category
 * names, and predetermined, additional and default GL codes. Each method asks the URL provider for
 * a base address, builds a request from it, decodes the body, and reshapes the result into
 * strings, maps or data models, using the injected mappers where needed. Every call runs inside a
 * try block whose catch passes any Throwable to a handler built from the shared
 * HttpExceptionMapper and throws what that handler returns. The methods keep no mutable state of
 * their own, so they can be called in any order.
 */
package com.dalnotec.scmsdk.data.core.remote.invoices

import com.dalnotec.scmsdk.data.core.providers.InvoicesUrlProviderDelegate
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesAdditionalGlCodeRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesAttachmentRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.InvoiceAttachmentRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.InvoicePredeterminedGlCodesRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceAdditionalGlCodeRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceCategoryRemote
import com.dalnotec.scmsdk.data.datasources.remote.invoices.InvoicesInfoRemoteDataSource
import com.dalnotec.scmsdk.data.model.invoices.InvoiceAttachmentData
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceAdditionalGlCodeData
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

internal class InvoicesInfoRemoteDataSourceImpl(
  private val urlProvider: InvoicesUrlProviderDelegate,
  private val client: HttpClient,
  private val httpExceptionMapper: HttpExceptionMapper,
  private val invoicesAttachmentRemoteMapper: InvoicesAttachmentRemoteMapper,
  private val invoicesAdditionalGlCodeRemoteMapper: InvoicesAdditionalGlCodeRemoteMapper
) : InvoicesInfoRemoteDataSource {

  override suspend fun getEmails(invoiceId: Int): List<String> {
    // The handler is created before the try so the catch block can use it.
    val errorHandler = InvoicesInfoRemoteDataSourceImplGetEmailsClosure3(httpExceptionMapper)
    return try {
      val url = urlProvider.provideInvoiceEmails()
      val response = client.get("$url/$invoiceId/providerNotificationEmails").body<String>()

      response
        .replace("\"", "")
        .split(";")
        .filterNot { it.isBlank() }
    } catch (e: Throwable) {
      throw errorHandler(e)
    }
  }

  override suspend fun getAttachments(invoiceId: Int): List<InvoiceAttachmentData> {
    val errorHandler = InvoicesInfoRemoteDataSourceImplGetAttachmentsClosure3(httpExceptionMapper)
    return try {
      val url = urlProvider.provideInvoiceAttachments()
      // Attachments are mapped one to one, keeping the server's order.
      val response = client.get("$url/$invoiceId").body<List<InvoiceAttachmentRemote>>()
      response.map { invoicesAttachmentRemoteMapper.map(it) }
    } catch (e: Throwable) {
      throw errorHandler(e)
    }
  }

  /**
   * Sends the ids as a JSON array in a POST body; ids the server leaves out are absent from the
   * map.
   */
  override suspend fun getCategories(invoiceIds: List<Int>): Map<Int, String> {
    val errorHandler = InvoicesInfoRemoteDataSourceImplGetCategoriesClosure3(httpExceptionMapper)
    return try {
      val url = urlProvider.provideInvoiceCategories()
      val response = client.post(url) {
        contentType(ContentType.Application.Json)
        setBody(invoiceIds)
      }.body<List<InvoiceCategoryRemote>>()

      // A null name becomes an empty string, and if the server repeats an id, associate keeps the
      // last entry.
      response.associate { it.id to (it.name ?: "") }
    } catch (e: Throwable) {
      throw errorHandler(e)
    }
  }

  override suspend fun getPredeterminedGlCodes(tradeId: Int): Map<String, String> {
    val errorHandler = InvoicesInfoRemoteDataSourceImplGetPredeterminedGlCodesClosure3(httpExceptionMapper)
    return try {
      val url = urlProvider.provideInvoicePredeterminedApprovalCodes()
      val response = client.get("$url/$tradeId/PredeterminedApprovalCodes") {
        contentType(ContentType.Application.Json)
      }.body<InvoicePredeterminedGlCodesRemote>()

      // A null list yields an empty map; null ids all collapse to the empty key, so only the last
      // such entry survives.
      response.predeterminedGlCodes?.associate { (it.id ?: "") to (it.name ?: "") } ?: mapOf()
    } catch (e: Throwable) {
      throw errorHandler(e)
    }
  }

  override suspend fun getAdditionalGlCodes(
    invoiceId: Int,
    categoryName: String
  ): List<InvoiceAdditionalGlCodeData> {
    val errorHandler = InvoicesInfoRemoteDataSourceImplGetAdditionalGlCodesClosure3(httpExceptionMapper)
    return try {
      val url = urlProvider.provideAdditionalApprovalCodes()
      // The full address is produced by the closure, which receives the base URL, invoice id,
      // request builder and category name.
      val response = client.get {
        url(
          InvoicesInfoRemoteDataSourceImplGetAdditionalGlCodesResponseClosure2x1x1(url, invoiceId, this, categoryName)
        )
      }.body<List<InvoiceAdditionalGlCodeRemote>>()

      response.map { invoicesAdditionalGlCodeRemoteMapper.map(it) }
    } catch (e: Throwable) {
      throw errorHandler(e)
    }
  }

  override suspend fun getDefaultGlCode(invoiceId: Int, categoryName: String): String {
    val errorHandler = InvoicesInfoRemoteDataSourceImplGetDefaultGlCodeClosure3(httpExceptionMapper)
    return try {
      val url = urlProvider.provideDefaultApprovalCode()
      val response = client.get {
        url(
          InvoicesInfoRemoteDataSourceImplGetDefaultGlCodeResponseClosure2x1x1(url, invoiceId, this, categoryName)
        )
      }.body<String>()

      // Strips one pair of enclosing quotes only when both ends have one, so a quoted 6100 becomes
      // 6100 while an unquoted value passes through unchanged.
      return response.removeSurrounding("\"")
    } catch (e: Throwable) {
      throw errorHandler(e)
    }
  }
}

/*
 * Immutable data class of one invoice's fields; amount is a String kept beside its currency code,
 * and tradeId is the only numeric field.
 */
package com.dalnotec.features.invoices.details.shortdetails.model

import com.dalnotec.features.invoices.common.model.InvoiceStatusUi

data class InvoiceShortDetailsUi(
  val invoiceNumber: String,
  val workOrderDescription: String,

  val currencyCode: String,
  val amount: String,

  val status: InvoiceStatusUi,

  val glCode: String,

  val labelGlCode: String,
  val location: String,
  val tradeId: Int,
  val tradeName: String,
  val categoryName: String,
  val providerName: String
)

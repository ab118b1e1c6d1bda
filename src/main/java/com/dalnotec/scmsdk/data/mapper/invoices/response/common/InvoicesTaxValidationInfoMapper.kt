/*
 * Builds the tax validation part of an invoice. Each sales/use tax entry is copied together with
 * its jurisdiction taxes. The server's validity flag is inverted into a mismatch flag, and two
 * totals are added up by the type prefix of each entry.
 */
package com.dalnotec.scmsdk.data.mapper.invoices.response.common

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceTaxValidationInfo
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceTaxValidationInfoData

class InvoicesTaxValidationInfoMapper {

    /**
     * Invalid tax counts as a mismatch, explained by the invoice's dispute reason. The totals add
     * up the sales ("S...") and use ("U...") tax entries apart.
     */
    fun map(model: InvoiceTaxValidationInfoData, disputeReason: String) = InvoiceTaxValidationInfo(
        salesUseTaxes = model.salesUseTaxes.map { tax ->
            InvoiceTaxValidationInfo.SalesUseTax(
                id = tax.id,
                description = tax.description,
                taxableAmount = tax.taxableAmount,
                totalAmount = tax.totalAmount,
                taxCode = tax.taxCode,
                jurisTaxes = tax.jurisTaxes.map {
                    InvoiceTaxValidationInfo.SalesUseTax.JurisTax(
                        name = it.name,
                        type = it.type,
                        rate = it.rate,
                        amount = it.amount
                    )
                }
            )
        },
        isMismatched = !model.isTaxValid,
        mismatchReason = disputeReason,
        totalSalesTax = model.salesUseTaxes.totalOf("S"),
        totalUseTax = model.salesUseTaxes.totalOf("U")
    )

    /**
     * Keeps the entries whose type starts with the prefix in either case and sums their totals as
     * Double before converting back. For example, types "Sales" 10, "use" 4 and "SALES" 5 give 15
     * for "S" and 4 for "U". An entry whose type starts with neither letter counts in neither
     * total.
     */
    private fun List<InvoiceTaxValidationInfoData.SalesUseTaxData>.totalOf(typePrefix: String) =
        filter { it.type.startsWith(typePrefix, ignoreCase = true) }
            .sumOf { it.totalAmount.toDouble() }
            .toFloat()
}

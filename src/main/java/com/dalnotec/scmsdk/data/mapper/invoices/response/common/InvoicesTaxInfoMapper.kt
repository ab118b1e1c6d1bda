package com.dalnotec.scmsdk.data.mapper.invoices.response.common

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceTaxInfo
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceTaxItem
import com.dalnotec.scmsdk.data.model.invoices.InvoiceDetailsData
import com.dalnotec.scmsdk.tools.extension.orEmpty

class InvoicesTaxInfoMapper {

    /**
     * The tax name is labelled with the invoice currency code when there is one, e.g. "GST (CAD)".
     */
    internal fun map(model: InvoiceDetailsData.TaxInfoData, currencyCode: String?) = InvoiceTaxInfo(
        totalAmount = model.totalAmount.orEmpty(),
        name = if (currencyCode != null && model.name != null) "${model.name} ($currencyCode)" else model.name,
        taxItems = model.items.map { InvoiceTaxItem(glCode = it.glCode, amount = it.amount.orEmpty()) }
    )
}

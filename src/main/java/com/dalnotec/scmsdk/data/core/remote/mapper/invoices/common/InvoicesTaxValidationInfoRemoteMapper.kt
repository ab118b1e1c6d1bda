/*
 * Converts the tax validation block of an invoice into its data model by walking three levels. The
 * top level holds the validity flag and a list of sales or use tax totals. Below that are each
 * total's own fields, and then each total's jurisdiction taxes. Each level calls the helper for
 * the next level down.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common

import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceTaxValidationInfoRemote
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceTaxValidationInfoData
import com.dalnotec.scmsdk.tools.extension.orEmpty
import com.dalnotec.scmsdk.tools.extension.orFalse

internal class InvoicesTaxValidationInfoRemoteMapper {

    fun map(model: InvoiceTaxValidationInfoRemote): InvoiceTaxValidationInfoData {
        // A missing validity flag is defaulted through orFalse.
        val isTaxValid = model.isTaxValid.orFalse()
        // The safe call yields null when salesUseTaxes is absent, and orEmpty then supplies the
        // list.
        val salesUseTaxes =
                model.salesUseTaxes?.map { mapSalesUseTaxTotal(it) }.orEmpty()
        return InvoiceTaxValidationInfoData(isTaxValid, salesUseTaxes)
    }

    /**
     * The id is kept as received. A total without jurisTaxes gets the same orEmpty list fallback
     * as the top level.
     */
    private fun mapSalesUseTaxTotal(model: InvoiceTaxValidationInfoRemote.SalesUseTaxRemote) =
            InvoiceTaxValidationInfoData.SalesUseTaxData(
                    id = model.id,
                    type = model.type.orEmpty(),
                    description = model.description.orEmpty(),
                    taxableAmount = model.taxableAmount.orEmpty(),
                    totalAmount = model.totalAmount.orEmpty(),
                    jurisTaxes = model.jurisTaxes?.map { mapJurisTaxes(it) }.orEmpty(),
                    taxCode = model.taxCode.orEmpty()
            )

    /**
     * This is the leaf level: each jurisdiction field goes through orEmpty, and there is no
     * further nesting.
     */
    private fun mapJurisTaxes(model: InvoiceTaxValidationInfoRemote.SalesUseTaxRemote.JurisTaxRemote) =
            InvoiceTaxValidationInfoData.SalesUseTaxData.JurisTaxData(
                    name = model.name.orEmpty(),
                    type = model.type.orEmpty(),
                    rate = model.rate.orEmpty(),
                    amount = model.amount.orEmpty()
            )
}

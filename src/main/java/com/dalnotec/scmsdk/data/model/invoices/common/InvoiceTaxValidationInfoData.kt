/*
 * Models tax validation results as nested immutable data: an overall validity flag, sales/use tax
 * entries and per-jurisdiction breakdowns.
 */
package com.dalnotec.scmsdk.data.model.invoices.common

data class InvoiceTaxValidationInfoData(
    val isTaxValid: Boolean,
    val salesUseTaxes: List<SalesUseTaxData>
) {

    data class SalesUseTaxData(
        val id: Int,
        val type: String,
        val description: String,
        val taxableAmount: Float,
        val totalAmount: Float,
        val jurisTaxes: List<JurisTaxData>,
        val taxCode: String
    ) {

        /**
         * One jurisdiction's share of a tax entry; nothing here ties its amount to the parent
         * totals.
         */
        data class JurisTaxData(
            val name: String,
            val type: String,
            val rate: Float,
            val amount: Float
        )
    }
}

/*
 * Describes the JSON body of an invoice list response for decoding with kotlinx.serialization: a
 * list of invoices, a list of total sums each paired with a currency, and a record count. Each
 * property maps a capitalized JSON key to a Kotlin name, and the nested classes are the element
 * types of the two lists.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.invoices

import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceAvailableActionsRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceCategoryRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceCurrencyRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceLineItemsInfoRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceLocationRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceProviderRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceStatusRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceTaxValidationInfoRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceTradeRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceWorkOrderRemote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of the three properties has a default, so decoding fails if any key is missing; totalCount
 * comes from its own key and is not computed from the size of items.
 */
@Serializable
internal data class InvoicesMainRemote(
    @SerialName("Items") val items: List<InvoiceRemote>,
    @SerialName("ItemsTotalSumList") val totalAmount: List<InvoiceTotalSumRemote>,
    @SerialName("TotalRecordsNumber") val totalCount: Int,
) {

    /**
     * One entry of ItemsTotalSumList, with its currency typed as CurrencyRemote below rather than
     * the InvoiceCurrencyRemote that each invoice carries.
     */
    @Serializable
    data class InvoiceTotalSumRemote(
        @SerialName("TotalSum") val totalSum: Float,
        @SerialName("Currency") val currency: CurrencyRemote,
    )

    /**
     * Only Id, Number, Status, AvailableActions and WorkOrder are required, and any other key that
     * is absent decodes to null. Several names differ from their keys, for example InvoiceDate is
     * read into createdDate and InvoiceTotal into totalAmount.
     */
    @Serializable
    data class InvoiceRemote(
        @SerialName("Id") val id: Int,
        @SerialName("Number") val number: String,
        @SerialName("InvoiceTotal") val totalAmount: Float? = null,
        @SerialName("Subtotal") val subtotalAmount: Float? = null,
        @SerialName("InvoiceDate") val createdDate: String? = null,
        @SerialName("GlCode") val glCode: String? = null,
        @SerialName("RatesDetails") val ratesDetails: String? = null,
        @SerialName("TaxValidationInfo") val taxValidationInfo: InvoiceTaxValidationInfoRemote? = null,
        @SerialName("Currency") val currency: InvoiceCurrencyRemote? = null,
        @SerialName("Status") val status: InvoiceStatusRemote,
        @SerialName("Trade") val trade: InvoiceTradeRemote? = null,
        @SerialName("Category") val category: InvoiceCategoryRemote? = null,
        @SerialName("Location") val location: InvoiceLocationRemote? = null,
        @SerialName("Provider") val provider: InvoiceProviderRemote? = null,
        @SerialName("AvailableActions") val availableActions: InvoiceAvailableActionsRemote,
        @SerialName("WorkOrder") val workOrder: InvoiceWorkOrderRemote,
        @SerialName("IsAnyMismatch") val isAnyMismatch: Boolean? = null,
        @SerialName("IsTimeMismatch") val isTimeMismatch: Boolean? = null,
        @SerialName("TimeMismatchReason") val timeMismatchReason: String? = null,
        @SerialName("DisputeReason") val disputeReason: String? = null,
        @SerialName("LineItemsInfo") val lineItemsInfo: InvoiceLineItemsInfoRemote? = null,
    )

    /**
     * Both keys are optional and default to null; DecimalCount is stored as decimalPlaces.
     */
    @Serializable
    data class CurrencyRemote(
        @SerialName("AlphabeticalCode") val alphabeticCode: String? = null,
        @SerialName("DecimalCount") val decimalPlaces: Int? = null,
    )
}

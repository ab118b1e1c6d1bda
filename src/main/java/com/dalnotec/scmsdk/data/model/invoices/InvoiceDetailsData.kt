/*
 * Holds the details of one invoice as an immutable internal value, with nested types for its
 * proposal and tax breakdown; it has no behavior of its own beyond what a Kotlin data class
 * generates.
 */
package com.dalnotec.scmsdk.data.model.invoices

import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceAdditionalGlCodeData
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceAvailableActionsData
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceCurrencyData
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceFreightData
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceLaborsData
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceLocationData
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceMaterialsData
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceOthersData
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceTaxValidationInfoData
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceTravelsData
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceUserActionData
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceUserData
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceWorkOrderData

/**
 * As a data class it gets equals, hashCode, copy and componentN from all these constructor fields.
 * Only the properties typed with a trailing question mark accept null; workOrder and
 * availableActions must always be supplied. The trade, category and label fields each pair an Int
 * with a String.
 */
internal data class InvoiceDetailsData(
    val id: Int,
    val number: String,
    val totalAmount: Float,
    val subtotalAmount: Float,
    val currency: InvoiceCurrencyData?,
    val status: String,
    val projectId: Int?,
    val description: String,
    val additionalGlCodes: List<InvoiceAdditionalGlCodeData>,
    val priority: String,
    val proposal: ProposalData?,
    val openBy: InvoiceUserActionData?,
    val assigneeUser: InvoiceUserData?,
    val lastAction: InvoiceUserActionData?,
    val taxDetails: TaxDetailsData?,
    val createdDate: String,
    val postedDate: String,
    val glCode: String,
    val trade: Pair<Int, String>?,
    val category: Pair<Int, String>?,
    val location: InvoiceLocationData?,
    val providerName: String?,
    val availableActions: InvoiceAvailableActionsData,
    val label: Pair<Int, String>?,
    val taxValidationInfo: InvoiceTaxValidationInfoData?,
    val workOrder: InvoiceWorkOrderData,
    val labors: InvoiceLaborsData?,
    val materials: InvoiceMaterialsData?,
    val travels: InvoiceTravelsData?,
    val others: InvoiceOthersData?,
    val freight: InvoiceFreightData?,
    val isAnyMismatch: Boolean,
    val isTimeMismatch: Boolean,
    val timeMismatchReason: String,
    val disputeReason: String
) {
    /**
     * Nested rather than inner, so it holds no reference to an enclosing InvoiceDetailsData and
     * can be built on its own.
     */
    data class ProposalData(
        val id: Int,
        val number: String,
        val amount: Float
    )

    /**
     * Both fields share the TaxInfoData type, and either or both may be null.
     */
    data class TaxDetailsData(
        val taxInfo: TaxInfoData?,
        val taxCanadaInfo: TaxInfoData?
    )

    /**
     * totalAmount is stored as given, not computed from items; it may be null while items is never
     * null.
     */
    data class TaxInfoData(
        val totalAmount: Float?,
        val name: String?,
        val items: List<TaxItemData>
    )

    /**
     * Both fields are nullable, so readers must handle a missing glCode or amount.
     */
    data class TaxItemData(
        val glCode: String?,
        val amount: Float?
    )
}

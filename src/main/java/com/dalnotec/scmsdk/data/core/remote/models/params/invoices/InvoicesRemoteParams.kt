/*
 * Serializes the invoices list request with PascalCase JSON names from the SerialName annotations,
 * so the Kotlin property params appears as "Filter" in the body. Limit and offset are passed
 * through unchanged, so any paging arithmetic stays with the caller; for example, 20 and 40 are
 * sent as "Limit":20,"Offset":40.
 */
package com.dalnotec.scmsdk.data.core.remote.models.params.invoices

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of the invoices list request: one page (limit, offset), the sort and the filter. A null
 * sort or bound is sent as null.
 */
@Serializable
data class InvoicesRemoteParams(
    @SerialName("Limit")
    val limit: Int,
    @SerialName("Offset")
    val offset: Int,
    @SerialName("SortBy")
    val sortBy: SortBy?,
    @SerialName("Filter")
    val params: Filter
) {
    /**
     * Sent as a nested object carrying both a SortBy and a SortDirection string, exactly as given.
     */
    @Serializable
    data class SortBy(
        @SerialName("SortBy")
        val sortBy: String,
        @SerialName("SortDirection")
        val sortDirection: String
    )

    /**
     * Amounts travel as strings, not numbers. The list fields have no defaults, so an empty list
     * is sent as [] rather than left out.
     */
    @Serializable
    data class Filter(
        @SerialName("MonthsAgo")
        val monthsAgo: Int,
        @SerialName("MinAmount")
        val minAmount: String?,
        @SerialName("MaxAmount")
        val maxAmount: String?,
        @SerialName("Status")
        val status: List<String>,
        @SerialName("WhomId")
        val whomId: Int?,
        @SerialName("RegionIds")
        val regionIds: List<String>,
        @SerialName("RegionCodes")
        val regionCodes: List<String>,
        @SerialName("Categories")
        val categories: List<String>,
        @SerialName("PartnerIds")
        val partnerIds: List<Int>,
        @SerialName("InvoiceNumber")
        val invoiceNumber: String?
    )
}

/*
 * Describes the request body for a paged proposal search, serialised by Gson under the PascalCase
 * keys given in each annotation. The top level holds paging and lookups by id or number. The
 * nested ProposalFilterPost holds the criteria, with Amount and ProposalSortOrder as its
 * sub-objects.
 */
package com.dalnotec.scsdk.data.dto.proposal

import com.google.gson.annotations.SerializedName

import java.util.Date

data class ProposalFilterRemote(
    @SerializedName("PageSize") val pageSize: Int? = null,
    @SerializedName("PageNumber") val pageNumber: Int? = null,
    @SerializedName("ProposalIds") val proposalIds: List<Int>? = null,
    @SerializedName("ProposalNumbers") val proposalNumbers: List<String>? = null,
    @SerializedName("Filters") val filters: ProposalFilterPost? = null
) {
    /**
     * Unlike the other keys, this range uses lowercase "min" and "max"; either bound may be left
     * null.
     */
    data class Amount(
        @SerializedName("min") val amountMin: Int? = null,
        @SerializedName("max") val amountMax: Int? = null
    )

    /**
     * Every property has a default except fromDate, which callers must pass explicitly, even as
     * null. isExcludedWo is a non-null Boolean, so it always carries a value (false by default).
     */
    data class ProposalFilterPost(
        @SerializedName("Amount") val amount: Amount? = null,
        @SerializedName("Statuses") val statusList: List<String>? = null,
        @SerializedName("WorkOrderPriorities") val priorityList: List<String>? = null,
        @SerializedName("WorkOrderCategories") val categoryList: List<String>? = null,
        @SerializedName("Trades") val tradeList: List<Int>? = null,
        @SerializedName("AssignedTo") val assignedtoList: List<String>? = null,
        @SerializedName("Providers") val providerList: List<Int>? = null,
        @SerializedName("ExcludeAssociatedWithWo") val isExcludedWo: Boolean = false,
        @SerializedName("FromDate") val fromDate: Date?,
        @SerializedName("ProposalSortOrder") val proposalSortOrder: ProposalSortOrder? = null,
        @SerializedName("Locations") val locations: List<Int>? = null
    )

    /**
     * Both field and direction are required non-null strings, so a sort order cannot be built
     * half-specified.
     */
    data class ProposalSortOrder(
        @SerializedName("Field") val field: String,
        @SerializedName("Direction") val direction: String
    )
}

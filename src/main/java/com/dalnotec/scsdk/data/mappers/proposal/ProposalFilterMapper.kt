/*
 * Turns a ProposalFilter selection into the ProposalFilterPost request body. Readable label
 * strings become request values: the first ordering option picks the sort field and direction, and
 * each assignment label becomes a short code. Other selections shrink to their names or ids. The
 * optional location narrows the request to a single location.
 */
package com.dalnotec.scsdk.data.mappers.proposal

import com.dalnotec.scsdk.application.tools.extension.adMonths
import com.dalnotec.scsdk.data.dto.proposal.ProposalFilterRemote
import com.dalnotec.scsdk.domain.models.filter.ProposalFilter
import java.util.Calendar
import javax.inject.Inject

class ProposalFilterMapper @Inject constructor() {

    companion object {
        const val TRADE_FIELD_NAME = "TradeName"
        const val STATUS_FIELD_NAME = "Status"
        const val CREATED_DATE_FIELD_NAME = "CreatedDate"
        const val ORDER_DIRECTION_DECS = "Desc"
        const val ORDER_DIRECTION_ASC = "Asc"

        const val ASSIGNED_TO_ANYONE = "ANYONE"
        const val ASSIGNED_TO_ME = "ME"
        const val UNNASIGNED = "Unassigned"
    }

    fun map(what: ProposalFilter, locationId: Int? = null): ProposalFilterRemote.ProposalFilterPost {
        // These have no initial values, and each when branch assigns both exactly once.
        val sortFieldName: String
        val sortDirection: String

        // Only the first ordering entry counts; an empty list or an unknown name sorts by
        // CreatedDate descending, while "By status" gives Status ascending.
        when (what.orderbyList.firstOrNull()?.name) {
            "By trade" -> {
                sortFieldName = TRADE_FIELD_NAME
                sortDirection = ORDER_DIRECTION_ASC
            }
            "By status" -> {
                sortFieldName = STATUS_FIELD_NAME
                sortDirection = ORDER_DIRECTION_ASC
            }
            else -> {
                sortFieldName = CREATED_DATE_FIELD_NAME
                sortDirection = ORDER_DIRECTION_DECS
            }
        }
        // A null locationId gives an empty list rather than a list holding null.
        val locationIdList = if (locationId != null) listOf(locationId) else emptyList()
        // fromDate passes the current time to adMonths with monthCount negated, so a monthCount of
        // 6 passes -6.
        return ProposalFilterRemote.ProposalFilterPost(
            amount = ProposalFilterRemote.Amount(what.amountMin, what.amountMax),
            statusList = what.statusList.map { it.name },
            priorityList = what.priorityList.map { it.name },
            categoryList = what.categoryList.map { it.name },
            tradeList = what.tradeList.map { it.id },
            assignedtoList = what.assignedtoList.map {
                // Labels must match exactly; any other name becomes an empty string, which stays
                // in the list.
                when (it.name) {
                    "Assigned to Anyone" -> ASSIGNED_TO_ANYONE
                    "Assigned to Me" -> ASSIGNED_TO_ME
                    "Unnasigned" -> UNNASIGNED
                    else -> ""
                }
            },
            providerList = what.providerList.map { it.id },
            isExcludedWo = what.isExcludedWo,
            fromDate = Calendar.getInstance().time.adMonths(what.monthCount * (-1)),
            proposalSortOrder = ProposalFilterRemote.ProposalSortOrder(
                sortFieldName,
                sortDirection
            ),
            locations = locationIdList
        )
    }
}

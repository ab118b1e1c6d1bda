/*
 * Holds one saved proposal-list filter and turns it into OData $orderby and $filter strings for
 * queries, checks single proposals locally against its status and assignee choices, and writes
 * itself to and reads itself from an Android Parcel. getODataFilter builds one clause per active
 * criterion and joins them with "and". For large provider selections it loads the full provider
 * assignment list through ProviderAssignmentRepo. Equality and hashing rest on id alone, and the
 * Parcel read order in Creator must mirror writeToParcel field by field.
 */
package com.dalnotec.scsdk.domain.models.filter

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.platformtoolskit.providers.NetworkProvider
import com.dalnotec.scsdk.application.tools.helper.DateHelper
import com.dalnotec.scsdk.data.datastore.ProviderAssignmentRepo
import com.dalnotec.scsdk.data.mappers.ProviderAssignmentMapper
import com.dalnotec.scsdk.domain.models.Priority
import com.dalnotec.scsdk.domain.models.category.Category
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import com.dalnotec.scsdk.domain.models.proposal.ProposalStatus
import com.dalnotec.scsdk.domain.models.proposal.ProposalStatusType
import com.dalnotec.scsdk.domain.models.trade.Trade
import java.util.Calendar

data class ProposalFilter(
    var id: Int = 0,
    var userId: Int = 0,
    var name: String = "",
    var monthCount: Int = 3,
    var amountMin: Int? = null,
    var amountMax: Int? = null,

    var orderbyList: MutableList<ProposalOrderBy> = mutableListOf(),
    var statusList: MutableList<ProposalStatus> = mutableListOf(),
    var priorityList: MutableList<Priority> = mutableListOf(),
    var categoryList: MutableList<Category> = mutableListOf(),
    var tradeList: MutableList<Trade> = mutableListOf(),
    var assignedtoList: MutableList<ProposalAssignedTo> = mutableListOf(),
    var providerList: MutableList<ProviderAssignment> = mutableListOf(),

    var isExcludedWo: Boolean = false,
    var isDefault: Boolean = false,
    var isExpanded: Boolean = true
) : Parcelable {

    /**
     * This block runs on every construction, including copy() and createFromParcel, so the default
     * sort entry and the two statuses are added only when the lists passed in are empty.
     */
    init {
        if (orderbyList.isEmpty())
            orderbyList.add(ProposalOrderBy(ProposalOrderBy.ORDER_By_created_date_res, "By created date"))
        // show only open|on_hold by default
        if (statusList.isEmpty()) {
            statusList.add(ProposalStatus(ProposalStatusType.OPEN))
            statusList.add(ProposalStatus(ProposalStatusType.ON_HOLD))
        }
    }

    /**
     * Only the first sort entry counts, and first() throws NoSuchElementException on an empty
     * list, so this relies on orderbyList keeping the entry that init adds. Any name other than
     * the two matched here, including the default, sorts newest first.
     */
    fun getODataOrder(): String =
        when (orderbyList.first().name) {
            "By trade" -> "Trade/Name asc"
            "By status" -> "Status/Primary asc"
            else -> "CreatedDate desc"
        }

    /**
     * Each non-empty list becomes one group of "or"-joined comparisons. A group is wrapped in
     * extra parentheses only when it has more than one item, so the outer "and" cannot split it.
     * For example, two statuses named A and B give "((Status/Primary eq 'A') or (Status/Primary eq
     * 'B'))". The userId parameter is used here, not the userId property.
     */
    fun getODataFilter(
        storeId: Int? = null,
        userId: Int,
        networkProvider: NetworkProvider,
        mapper: ProviderAssignmentMapper
    ): String {
        val strList = arrayListOf<String>()
        storeId?.let { strList.add("(Location/Id eq $it)") }
        statusList.joinToString(separator = " or ") { "(Status/Primary eq '${it.name}')" }.apply {
            if (isNotEmpty())
                strList.add(if (statusList.size > 1) "($this)" else this)
        }
        priorityList.joinToString(separator = " or ") { "(Priority/Name eq '${it.name}')" }.apply {
            if (isNotEmpty())
                strList.add(if (priorityList.size > 1) "($this)" else this)
        }
        // Categories are left out when isExcludedWo is set; the work-order clause further down
        // takes their place.
        if (!isExcludedWo) {
            categoryList.joinToString(separator = " or ") { "(Category/Id eq ${it.id})" }.apply {
                if (isNotEmpty())
                    strList.add(if (categoryList.size > 1) "($this)" else this)
            }
        }
        tradeList.joinToString(separator = " or ") { "(Trade/Id eq ${it.id})" }.apply {
            if (isNotEmpty())
                strList.add(if (tradeList.size > 1) "($this)" else this)
        }
        when {
            // No choice, or all three choices, means no assignee restriction. Two-name
            // combinations are tested before single names, so a pair yields one combined clause;
            // for example, Me plus Unnasigned with userId 7 gives "((AssignedTo/Id eq 7) or
            // (AssignedTo/Id eq null))". Names must match these literal strings exactly, including
            // their spelling.
            assignedtoList.isEmpty() || assignedtoList.size == 3 -> null
            assignedtoList.map { it.name }.let {
                it.contains("Assigned to Me") && it.contains("Assigned to Anyone")
            } -> "AssignedTo/Id ne 0"

            assignedtoList.map { it.name }.let {
                it.contains("Assigned to Me") && it.contains("Unnasigned")
            } -> "((AssignedTo/Id eq $userId) or (AssignedTo/Id eq null))"

            assignedtoList.map { it.name }.let {
                it.contains("Assigned to Anyone") && it.contains("Unnasigned")
            } -> "((AssignedTo/Id ne 0) or (AssignedTo/Id eq null))"

            assignedtoList.map { it.name }.contains("Assigned to Me") ->
                "(AssignedTo/Id eq $userId)"

            assignedtoList.map { it.name }.contains("Assigned to Anyone") ->
                "(AssignedTo/Id ne 0)"

            assignedtoList.map { it.name }.contains("Unnasigned") ->
                "(AssignedTo/Id eq null)"

            else -> null
        }?.apply { strList.add(this) }


        // with many selected providers, filter by excluding the unselected ones instead
        (if (providerList.size <= 10) {
            // With ten or fewer selected providers, each one becomes an equality test. An empty
            // selection joins to an empty string, so no provider clause is added.
            providerList.joinToString(" or ") { "(ProviderControlId eq ${it.id})" }
        } else {
            // With more than ten selected, this fetches every provider assignment and keeps only
            // those not selected; this local name shadows the property only inside this block.
            // contains depends on ProviderAssignment equality.
            val providerList = ProviderAssignmentRepo(networkProvider, mapper).getProviderAssignmentList()
                .filterNot { providerList.contains(it) }
            // When nothing is left unselected, or more than ten are, no provider clause is added
            // at all. Otherwise, for example, two unselected ids 3 and 5 give "(ProviderControlId
            // ne 3) and (ProviderControlId ne 5)".
            if (providerList.isNotEmpty() && providerList.size <= 10) {
                providerList.joinToString(" and ") { "(ProviderControlId ne ${it.id})" }
            } else {
                ""
            }
        }).apply {
            if (isNotEmpty())
                // The shadowing local is out of scope here, so the parentheses depend on the
                // selected count (the property), not on how many terms were joined.
                strList.add(if (providerList.size > 1) "($this)" else this)
        }

        // Both bounds are inclusive (ge and le), and either may be set alone.
        val amountFilter = when {
            amountMin != null && amountMax != null -> "((Amount ge $amountMin) and (Amount le $amountMax))"
            amountMin != null -> "(Amount ge $amountMin)"
            amountMax != null -> "(Amount le $amountMax)"
            else -> null
        }
        amountFilter?.run {
            strList.add(this)
        }

        if (isExcludedWo) {
            strList.add("(WorkOrder eq null)")
        }

        // The cutoff is now minus monthCount calendar months, and the comparison is strictly
        // greater than. This clause is always added, so the returned string is never empty.
        Calendar.getInstance().apply {
            add(Calendar.MONTH, -monthCount)
        }.time.run {
            val dateHelper = DateHelper()
            strList.add(
                "(CreatedDate gt ${dateHelper.getUtcDateForODataFilter(this)})"
            )
        }



        // Clauses come out in this order: store, status, priority, category, trade, assignee,
        // provider, amount, work order, and created date.
        return strList.joinToString(" and ")
    }

    /**
     * Returns true when any setting differs from the defaults and isExcludedWo is false. The
     * defaults are monthCount 3, no amount bounds, statuses exactly OPEN then ON_HOLD in that
     * order, and every other list empty. When isExcludedWo is true, the result is always false.
     * The sort order is not considered.
     */
    fun isApplied() =
        ((monthCount != 3) ||
                (amountMin != null) ||
                (amountMax != null) ||
                statusList != mutableListOf(
            ProposalStatus(
                ProposalStatusType.OPEN
            ),
            ProposalStatus(
                ProposalStatusType.ON_HOLD
            )
        ) ||
                priorityList.isNotEmpty() ||
                tradeList.isNotEmpty() ||
                categoryList.isNotEmpty() ||
                assignedtoList.isNotEmpty() ||
                providerList.isNotEmpty()) &&
                !isExcludedWo

    /**
     * Hashing uses id alone, matching equals below, so filters with different settings but the
     * same id collide and compare equal.
     */
    override fun hashCode(): Int =
        id

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        // Returns false for any non-ProposalFilter, and true for any ProposalFilter with the same
        // id, whatever its other fields hold.
        return !(other !is ProposalFilter || other.id != id)
    }

    override fun describeContents() = 0

    /**
     * Checks one proposal in memory and only for status and assignee; priority, category, trade,
     * provider, amount and date are not checked here. A null proposal passes. Unassigned is
     * detected as assignedToId 0 here, while the OData query tests for null.
     */
    fun isFilterSatisfies(proposal: Proposal?): Boolean {
        if (proposal == null) return true
        // Status names are compared to statusPrimary ignoring case; an empty statusList skips this
        // test.
        if (statusList.isNotEmpty() && statusList.find { it.name.equals(proposal.statusPrimary, true) } == null) {
            return false
        }
        // As in the query, zero or three choices mean any assignee passes. The userId compared
        // here is the property, not a caller's argument.
        if (assignedtoList.isNotEmpty() && assignedtoList.size < 3) {
            val assignedtoName = assignedtoList.map { it.name }
            if (proposal.assignedToId == 0 && assignedtoName.contains("Unnasigned") == false)
                return false

            if (proposal.assignedToId == userId && assignedtoName.contains("Assigned to Me") == false)
                return false

            if (proposal.assignedToId != 0 && proposal.assignedToId != userId && assignedtoName.contains("Assigned to Anyone") == false)
                return false
        }
        return true
    }

    override fun toString(): String {
        return "ProposalFilter(id=$id, userId=$userId, name=$name, monthCount=$monthCount, " +
                "amountMin=$amountMin, amountMax=$amountMax, orderbyList=$orderbyList, " +
                "statusList=$statusList, priorityList=$priorityList, categoryList=$categoryList, " +
                "tradeList=$tradeList, assignedtoList=$assignedtoList, providerList=$providerList, " +
                "isExcludedWo=$isExcludedWo, isDefault=$isDefault, isExpanded=$isExpanded)"
    }

    /**
     * Nullable ints are written as a flag 1 followed by the value, or as a lone flag 0. Each list
     * is written as its size followed by its items, and booleans as 0 or 1. Creator reads in
     * exactly this order, so any field added or moved must change both sides together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(userId)
        out.writeString(name)
        out.writeInt(monthCount)
        amountMin?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: run {
            out.writeInt(0)
        }
        amountMax?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: run {
            out.writeInt(0)
        }

        out.writeInt(orderbyList.size)
        orderbyList.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(statusList.size)
        statusList.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(priorityList.size)
        priorityList.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(categoryList.size)
        categoryList.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(tradeList.size)
        tradeList.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(assignedtoList.size)
        assignedtoList.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(providerList.size)
        providerList.forEach {
            it.writeToParcel(out, flags)
        }

        out.writeInt((if (isExcludedWo) 1 else 0))
        out.writeInt((if (isDefault) 1 else 0))
        out.writeInt((if (isExpanded) 1 else 0))
    }

    companion object {
        const val MAX_FILTER_COUNT = 4
        @JvmField
        val CREATOR: Parcelable.Creator<ProposalFilter> = Creator()
    }

    class Creator : Parcelable.Creator<ProposalFilter> {
        /**
         * Kotlin evaluates the arguments left to right, so the reads follow the write order. Each
         * nullable int reads its flag first and reads a value only when the flag is non-zero. Each
         * MutableList reads its size and then calls the element creator that many times.
         * readString()!! holds because name is non-null when written.
         */
        override fun createFromParcel(parcel: Parcel): ProposalFilter {
            return ProposalFilter(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),

                MutableList(parcel.readInt()) { parcelableCreator<ProposalOrderBy>().createFromParcel(parcel) },
                MutableList(parcel.readInt()) { ProposalStatus.CREATOR.createFromParcel(parcel) },
                MutableList(parcel.readInt()) { parcelableCreator<Priority>().createFromParcel(parcel) },
                MutableList(parcel.readInt()) { Category.CREATOR.createFromParcel(parcel) },
                MutableList(parcel.readInt()) { Trade.CREATOR.createFromParcel(parcel) },
                MutableList(parcel.readInt()) { parcelableCreator<ProposalAssignedTo>().createFromParcel(parcel) },
                MutableList(parcel.readInt()) { parcelableCreator<ProviderAssignment>().createFromParcel(parcel) },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProposalFilter?> {
            return arrayOfNulls(size)
        }
    }

}

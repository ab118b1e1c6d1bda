/*
 * Supplies the option lists for the proposal and work-order filter screens, and stores each user's
 * saved filters through the SDK database DAOs. Status, order-by and assigned-to lists are rebuilt
 * on every call, and each count method builds its list again only to read its size. Saved filters
 * are kept per user id; delete and set-default maintain the default flag by clearing the others or
 * by promoting the first remaining filter. Work-order filters also carry weather types, which are
 * written to a cross-reference table once the filter row's id is known.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.localization.R
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.data.database.relationship.WoFilterWeatherTypeCrossRef
import com.dalnotec.scsdk.data.datastore.base.BaseRepo
import com.dalnotec.scsdk.domain.models.filter.ProposalAssignedTo
import com.dalnotec.scsdk.domain.models.filter.ProposalFilter
import com.dalnotec.scsdk.domain.models.filter.ProposalOrderBy
import com.dalnotec.scsdk.domain.models.filter.WorkOrderFilter
import com.dalnotec.scsdk.domain.models.proposal.ProposalStatus
import com.dalnotec.scsdk.domain.models.proposal.ProposalStatusType
import com.dalnotec.scsdk.domain.models.status.WoStatus
import com.dalnotec.scsdk.domain.models.status.WoStatusExtendedTypes
import com.dalnotec.scsdk.domain.models.status.WoStatusPrimaryTypes
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class FilterRepo @Inject constructor(private val scUserAccess: ScmUserAccess) : BaseRepo() {

    /**
     * The database is fetched once, when the repo is constructed, so SCSDK must already be
     * initialised at that point.
     */
    private val database = SCSDK.getDatabase()

    // region ProposalStatus

    fun getProposalStatusListForFilter(): List<ProposalStatus> {
        val list = arrayListOf(
            ProposalStatus(ProposalStatusType.OPEN),
            ProposalStatus(ProposalStatusType.ON_HOLD),
            ProposalStatus(ProposalStatusType.APPROVED),
            ProposalStatus(ProposalStatusType.REJECTED)
        )

        // The reviewed status is only offered when the MLP info feature is enabled
        runBlocking {
            // runBlocking holds the calling thread until the suspend feature check returns, so the
            // list ends up with either four or five entries.
            if (scUserAccess.isFeatureEnabled(FeatureParams.MLP_INFO)) {
                list.add(ProposalStatus(ProposalStatusType.REVIEWED))
            }
        }

        return list
    }

    fun getProposalOrderByListForFilter(): List<ProposalOrderBy> {
        return arrayListOf(
            ProposalOrderBy(
                ProposalOrderBy.ORDER_By_created_date_res,
                "By created date"
            ),
            ProposalOrderBy(
                ProposalOrderBy.ORDER_By_trade_res,
                "By trade"
            ),
            ProposalOrderBy(
                ProposalOrderBy.ORDER_By_status_res,
                "By status"
            )
        )
    }

    /**
     * Builds the whole list just to count it; the result is always three.
     */
    fun getProposalOrderByCount() = getProposalOrderByListForFilter().size

    fun getProposalAssignedToListForFilter(): List<ProposalAssignedTo> = arrayListOf(
        ProposalAssignedTo(
            ProposalAssignedTo.STATUS_Assigned_to_Me_res,
            "Assigned to Me"
        ),
        ProposalAssignedTo(
            ProposalAssignedTo.STATUS_Assigned_to_Anyone_res,
            "Assigned to Anyone"
        ),
        ProposalAssignedTo(
            ProposalAssignedTo.STATUS_Unnasigned_res,
            "Unnasigned"
        )
    )


    fun getProposalAssignedToCount() = getProposalAssignedToListForFilter().size

    /**
     * This count also runs the blocking feature check, so it returns 4 or 5 depending on the flag.
     */
    fun getProposalStatusCount() = getProposalStatusListForFilter().size

    // endregion

    // region WoStatus

    fun getWoStatusListForFilter(): List<WoStatus> {
        // COMPLETED appears twice and only the extended status tells the entries apart: one
        // carries PENDING_CONFIRMATION and the other an empty extended value, giving five entries
        // in total.
        return arrayListOf(
            WoStatus(WoStatusPrimaryTypes.OPEN.status, ""),
            WoStatus(WoStatusPrimaryTypes.IN_PROGRESS.status, ""),
            WoStatus(
                WoStatusPrimaryTypes.COMPLETED.status,
                WoStatusExtendedTypes.PENDING_CONFIRMATION.status
            ),
            WoStatus(WoStatusPrimaryTypes.COMPLETED.status, ""),
            WoStatus(WoStatusPrimaryTypes.INVOICED.status, "")
        )
    }

    fun getWoStatusCount() = getWoStatusListForFilter().size

    // endregion

    // region WorkOrder

    fun getWorkOrderFilterList(userId: Int): List<WorkOrderFilter> {
        // Each row pairs a stored filter with its related weather types, joined through the
        // cross-reference table.
        val woFiltersWithWeatherTypes = database.workOrderFilterDao().getWoFiltersWithWeatherTypes(userId)

        val list = ArrayList<WorkOrderFilter>(woFiltersWithWeatherTypes.size)

        for (item in woFiltersWithWeatherTypes) {
            // Copies the joined types onto the loaded filter object itself, so the returned
            // filters are the same instances the DAO produced.
            val woFilter = item.woFilter.also { woFilter ->
                woFilter.weatherTypeList = item.types.toMutableList()
            }
            list.add(woFilter)
        }

        return list
    }

    fun getWorkOrderFilterDefault(userId: Int): WorkOrderFilter? {
        // If the user has no default filter this returns null and the second query never runs.
        return database.workOrderFilterDao().loadDefaultItem(userId, true)?.apply {
            val woListPidWithWeatherTypes = database.workOrderFilterDao().getDefaultWoFilterWithWeatherTypes(userId)
            // When the join query returns no rows, or an empty list, the filter gets an empty
            // weather type list instead of null.
            weatherTypeList = woListPidWithWeatherTypes?.firstOrNull()?.types?.toMutableList() ?: arrayListOf()
        }
    }

    fun insertWorkOrderFilter(filter: WorkOrderFilter): Int {
        // Any existing row for this filter is removed first, so saving an edited filter behaves as
        // a replace.
        database.workOrderFilterDao().delede(filter)

        // The generated row id becomes the key for the cross-reference rows below.
        val woFilterId = database.workOrderFilterDao().insert(filter).toInt()

        // Creates one join row per weather type; a filter with no types produces an empty insert.
        val joinList = filter.weatherTypeList.map { type ->
            WoFilterWeatherTypeCrossRef(woFilterId, type.id)
        }

        database.workOrderFilterDao().insert(joinList)

        return woFilterId
    }

    fun deleteWorkOrderFilter(filter: WorkOrderFilter) {
        database.workOrderFilterDao().delede(filter)
        val defFilter = getWorkOrderFilterDefault(filter.userId)

        // Example: a user has A (default), B and C, and A is deleted; with no default left, B (the
        // first filter the DAO returns) is flagged as default in the database.
        if (defFilter == null) {
            val list = getWorkOrderFilterList(filter.userId)
            if (list.isNotEmpty()) {
                list[0].isDefault = true
                database.workOrderFilterDao().setDefault(list[0].id, true)
            }
        }
    }

    fun setWorkOrderFilterDefault(filter: WorkOrderFilter) {
        // Clearing comes before setting, because in the reverse order the clear would also remove
        // the flag that was just set.
        database.workOrderFilterDao().clearDefaultForUser(filter.userId, false)
        database.workOrderFilterDao().setDefault(filter.id, true)
    }

    fun createDefaultWorlOrderFilter(userId: Int): WorkOrderFilter {
        return WorkOrderFilter().apply {
            this.userId = userId
            this.name = SCSDK.getContext().getString(R.string.Default_Filter)
            this.isDefault = true
            // The new filter is inserted right away, and its id is taken from the returned row id.
            this.id = database.workOrderFilterDao().insert(this).toInt()
        }
    }

    fun setWorkOrderFilterName(filter: WorkOrderFilter) {
        database.workOrderFilterDao().updateName(filter.id, filter.name)
    }

    fun updateWorkOrderFiltersDayHistory(daysOfHistory: Int) {
        // Only the day count is passed, with no user id, so the scope of the update is whatever
        // the DAO query applies.
        database.workOrderFilterDao().updateWorkOrderFiltersDayHistory(daysOfHistory)
    }

    // endregion

    // region Proposal

    fun getProposalFilterList(userId: Int): List<ProposalFilter> {
        val list = database.proposalFilterDao().getList(userId)

        // Status ids are recomputed from the status names after loading, so statuses with equal
        // names get the same id on every load.
        list.forEach { proposalFilter ->
            proposalFilter.statusList.forEach { proposalStatus ->
                proposalStatus.id = proposalStatus.name.hashCode()
            }
        }

        return list
    }

    fun getProposalFilterDefault(userId: Int): ProposalFilter? {
        return database.proposalFilterDao().loadDefaultItem(userId, true)?.also { filter ->
            filter.statusList.forEach { proposalStatus ->
                proposalStatus.id = proposalStatus.name.hashCode()
            }
        }
    }

    fun insertProposalFilter(filter: ProposalFilter): Int {
        database.proposalFilterDao().delede(filter)
        // Same replace pattern as for work orders, except that there are no join rows to write.
        return database.proposalFilterDao().insert(filter).toInt()
    }

    fun deleteProposalFilter(filter: ProposalFilter) {
        database.proposalFilterDao().delede(filter)
        // Same fallback as for work orders: when the deleted filter leaves no default, the first
        // remaining filter is promoted.
        val defFilter = getProposalFilterDefault(filter.userId)

        if (defFilter == null) {
            val list = getProposalFilterList(filter.userId)
            if (list.isNotEmpty()) {
                list[0].isDefault = true
                database.proposalFilterDao().setDefault(list[0].id, true)
            }
        }
    }

    fun setProposalFilterDefault(filter: ProposalFilter) {
        // The default is cleared before it is set, for the same reason as in
        // setWorkOrderFilterDefault.
        database.proposalFilterDao().clearDefaultForUser(filter.userId, false)
        database.proposalFilterDao().setDefault(filter.id, true)
    }

    fun createDefaultProposalFilter(userId: Int): ProposalFilter {
        return ProposalFilter().apply {
            this.userId = userId
            this.name = SCSDK.getContext().getString(R.string.Default_Filter)
            this.isDefault = true
            this.id = database.proposalFilterDao().insert(this).toInt()
        }
    }

    fun setProposalFilterName(filter: ProposalFilter) {
        // Only the name column is written; any other edits made to the filter object are not saved
        // here.
        database.proposalFilterDao().updateName(filter.id, filter.name)
    }

    // endregion
}

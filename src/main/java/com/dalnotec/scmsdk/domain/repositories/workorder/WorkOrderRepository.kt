/*
 * Declares work order reads and note actions. These cover weather type and trade lookups, and
 * priorities per subscriber with flags for non-selectable entries and cache use. Notes can be
 * listed, pinned, unpinned, posted and updated. It also offers filtered short lists, paged assets,
 * activities, status lists and a budget for a fiscal period. Every member is a suspend function.
 */
package com.dalnotec.scmsdk.domain.repositories.workorder

import com.dalnotec.scmsdk.api.features.workorder.model.SdkPriority
import com.dalnotec.scmsdk.api.features.workorder.model.SdkTrade
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrder
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrderActivity
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrderAsset
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrderShort
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrderStatus
import com.dalnotec.scmsdk.api.features.workorder.model.ValidationStatus
import com.dalnotec.scmsdk.api.features.workorder.model.budget.SdkWorkOrderBudget
import com.dalnotec.scmsdk.api.features.workorder.model.budget.params.FiscalPeriodType
import com.dalnotec.scmsdk.api.features.workorder.model.notes.SdkNote
import com.dalnotec.scmsdk.api.features.workorder.model.notes.SdkNoteRecipient
import com.dalnotec.scmsdk.api.features.workorder.model.notes.SdkNoteVisibility
import com.dalnotec.scmsdk.api.features.workorder.model.params.PostNoteParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.UpdateNoteParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrdersFilters

interface WorkOrderRepository {
    suspend fun getWeatherTypes(): Map<Int, String>

    suspend fun getWeatherTypeById(id: Int): Pair<Int, String>

    suspend fun getTrades(): List<SdkTrade>

    suspend fun getTradeById(id: Int): SdkTrade

    /**
     * withNonSelectable and isFromCache are both required Booleans; getPriorityById also takes the
     * subscriber id.
     */
    suspend fun getPriorities(subscriberId: Int, withNonSelectable: Boolean, isFromCache: Boolean): List<SdkPriority>

    suspend fun getPriorityById(subscriberId: Int, id: Int): SdkPriority

    /**
     * isPinned is nullable, so the call can be made without a pinned value.
     */
    suspend fun getNotes(workOrderId: Int, isPinned: Boolean?): List<SdkNote>

    suspend fun pinNote(workOrderId: Int, noteId: Int)

    suspend fun unPinNote(workOrderId: Int, noteId: Int)

    suspend fun getValidationStatuses(workOrderIds: List<Int>): List<ValidationStatus>

    /**
     * Takes several work order ids but returns at most one note, which may be null.
     */
    suspend fun getLastNote(workOrderIds: List<Int>): SdkNote?

    suspend fun getNoteRecipients(workOrderId: Int, noteVisibility: SdkNoteVisibility): List<SdkNoteRecipient>

    suspend fun updateWorkOrderNote(params: UpdateNoteParams)

    /**
     * Returns an Int, while updateWorkOrderNote returns Unit.
     */
    suspend fun postWorkOrderNote(params: PostNoteParams): Int

    suspend fun getWorkOrderById(workOrderId: Int, isShowWeatherEnabled: Boolean): SdkWorkOrder

    suspend fun getFilteredWorkOrders(params: WorkOrdersFilters, orderBy: String?): List<SdkWorkOrderShort>

    suspend fun getAssetsByWorkOrderId(
        workOrderId: Int,
        pageSize: Int,
        pageNumber: Int
    ): List<SdkWorkOrderAsset>

    suspend fun getWorkOrderActivities(workOrderId: Int): List<SdkWorkOrderActivity>

    suspend fun getWorkOrderStatuses(): List<SdkWorkOrderStatus>

    /**
     * tradeId is nullable here but required in getWorkOrderStatusListByTrade below.
     */
    suspend fun getWorkOrderStatusList(workOrderId: Int, tradeId: Int?): List<SdkWorkOrderStatus>

    suspend fun getWorkOrderStatusListByTrade(tradeId: Int): List<SdkWorkOrderStatus>

    /**
     * The budget result is nullable and depends on the fiscal period type given.
     */
    suspend fun getWorkOrderBudget(fiscalPeriodTime: FiscalPeriodType, workOrderId: Int): SdkWorkOrderBudget?
}

/*
 * Declares the suspending calls a client uses to read and change work orders, their notes,
 * statuses, budget and assets, and to look up reference lists such as priorities, trades,
 * categories, providers and weather types. Every method is suspend, so it must be called from a
 * coroutine or from another suspend function. Lookups of a single item by id, the budget and the
 * last note return nullable results that callers must handle, while getWorkOrderById returns a
 * non-null work order. Several optional parameters have defaults, so callers can leave them out.
 */
package com.dalnotec.scmsdk.api.features.workorder

import com.dalnotec.scmsdk.api.features.workorder.model.SdkPriority
import com.dalnotec.scmsdk.api.features.workorder.model.SdkTrade
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrder
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrderActivity
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrderAsset
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrderShort
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrderStatus
import com.dalnotec.scmsdk.api.features.workorder.model.budget.SdkWorkOrderBudget
import com.dalnotec.scmsdk.api.features.workorder.model.budget.params.FiscalPeriodType
import com.dalnotec.scmsdk.api.features.workorder.model.notes.SdkNote
import com.dalnotec.scmsdk.api.features.workorder.model.notes.SdkNoteRecipient
import com.dalnotec.scmsdk.api.features.workorder.model.notes.SdkNoteVisibility
import com.dalnotec.scmsdk.api.features.workorder.model.params.PostNoteParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.UpdateNoteParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrdersFilters
import com.dalnotec.scmsdk.api.features.workorder.model.servicerequestinfo.Provider

interface ScmWorkOrder {
    suspend fun getWorkOrderById(workOrderId: Int): SdkWorkOrder
    suspend fun getWorkOrderActivities(workOrderId: Int): List<SdkWorkOrderActivity>
    suspend fun getWorkOrderStatuses(): List<SdkWorkOrderStatus>
    suspend fun getWorkOrderStatusListByTrade(tradeId: Int): List<SdkWorkOrderStatus>
    /**
     * tradeId defaults to null, so callers may pass only the work order id.
     */
    suspend fun getWorkOrderStatusList(workOrderId: Int, tradeId: Int? = null): List<SdkWorkOrderStatus>
    /**
     * orderBy defaults to null, so a call may pass the filters alone.
     */
    suspend fun getFilteredWorkOrders(filters: WorkOrdersFilters, orderBy: String? = null): List<SdkWorkOrderShort>
    /**
     * isPinned is a nullable Boolean that defaults to null, so callers may leave it out.
     */
    suspend fun getWorkOrderNotes(workOrderId: Int, isPinned: Boolean? = null): List<SdkNote>
    suspend fun pinWorkOrderNote(workOrderId: Int, noteId: Int)
    suspend fun unPinWorkOrderNote(workOrderId: Int, noteId: Int)
    suspend fun updateWorkOrderNote(params: UpdateNoteParams)
    /**
     * Without a visibility argument, recipients are requested for VISIBLE_TO_EVERY_ONE.
     */
    suspend fun getWorkOrderNoteRecipients(workOrderId: Int, noteVisibility: SdkNoteVisibility = SdkNoteVisibility.VISIBLE_TO_EVERY_ONE): List<SdkNoteRecipient>
    /**
     * withNonSelectable defaults to true, so a call with no arguments passes true.
     */
    suspend fun getPriorities(withNonSelectable: Boolean = true): List<SdkPriority>
    suspend fun getPriorityById(id: Int): SdkPriority?
    suspend fun postWorkOrderNote(params: PostNoteParams): Int
    suspend fun getCategories(): Map<Int, String> //Int == category id, String == title
    /**
     * Returns an id and title pair, the same shape as one entry of the getCategories map, or null.
     */
    suspend fun getCategoryById(id: Int): Pair<Int, String>?
    suspend fun getProviders(): Map<Int, String> //Int == provider id, String == title
    suspend fun getProviderById(id: Int): Pair<Int, String>?
    suspend fun getTrades(): List<SdkTrade>
    suspend fun getTradeById(id: Int): SdkTrade?
    suspend fun getWeatherTypes(): Map<Int, String> //Int == serverId, String == weatherTypeShortName
    suspend fun getWeatherTypeById(id: Int): Pair<Int, String>?
    suspend fun getWorkOrderBudget(fiscalPeriodTime: FiscalPeriodType, workOrderId: Int): SdkWorkOrderBudget?
    suspend fun getAssetsByWorkOrderId(workOrderId: Int, pageSize: Int, pageNumber: Int): List<SdkWorkOrderAsset>
    /**
     * Takes a list of work order ids but returns at most one note, or null.
     */
    suspend fun getWorkOrderLastNote(workOrderIds: List<Int>): SdkNote?
    suspend fun getProvidersByTrade(locationId: Int, trade: String, assetId: Int?): List<Provider>
}

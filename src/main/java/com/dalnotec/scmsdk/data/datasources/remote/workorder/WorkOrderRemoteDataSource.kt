/*
 * Declares the internal suspend contract for work orders. It covers filtered paged listing, single
 * lookups, budgets, validation statuses and feedback. It also covers activities, status lists,
 * priorities, trades and weather types. Notes are handled with recipients and pinning, alongside
 * service request info, creation and attachments. Several calls take a list of ids, so one request
 * covers a batch. Only getWorkOrderAttachmentsInfoResult and uploadWorkOrderAttachment return
 * Result; the others return their data directly.
 */
package com.dalnotec.scmsdk.data.datasources.remote.workorder

import com.dalnotec.scmsdk.api.features.workorder.model.budget.params.FiscalPeriodType
import com.dalnotec.scmsdk.api.features.workorder.model.notes.SdkNoteVisibility
import com.dalnotec.scmsdk.api.features.workorder.model.params.PostNoteParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.UpdateNoteParams
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.CreateWorkOrderParamsRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.params.WorkOrdersRemoteParams
import com.dalnotec.scmsdk.data.model.notes.NoteData
import com.dalnotec.scmsdk.data.model.notes.NoteRecipientData
import com.dalnotec.scmsdk.data.model.siteaudit.CommonAttachmentData
import com.dalnotec.scmsdk.data.model.siteaudit.local.workorder.CreateWorkOrderData
import com.dalnotec.scmsdk.data.model.siteaudit.workorder.WorkOrderAttachmentData
import com.dalnotec.scmsdk.data.model.siteaudit.workorder.WorkOrderAttachmentInfoData
import com.dalnotec.scmsdk.data.model.siteaudit.workorder.servicerequestinfo.ServiceRequestInfoData
import com.dalnotec.scmsdk.data.model.workorder.FeedbackData
import com.dalnotec.scmsdk.data.model.workorder.PriorityData
import com.dalnotec.scmsdk.data.model.workorder.TradeData
import com.dalnotec.scmsdk.data.model.workorder.ValidationStatusData
import com.dalnotec.scmsdk.data.model.workorder.WorkOrderActivityData
import com.dalnotec.scmsdk.data.model.workorder.WorkOrderData
import com.dalnotec.scmsdk.data.model.workorder.WorkOrderLocationData
import com.dalnotec.scmsdk.data.model.workorder.WorkOrderStatusData
import com.dalnotec.scmsdk.data.model.workorder.WorkOrdersBudgetData

internal interface WorkOrderRemoteDataSource {

    suspend fun getFeedbacksByWorkOrderIds(workOrderIds: List<Int>): List<FeedbackData>
    /**
     * pagination is a nullable Pair of two Ints, params may be null, and orderBy defaults to null.
     */
    suspend fun getFilteredWorkOrders(
        pagination: Pair<Int, Int>?, params: WorkOrdersRemoteParams?, orderBy: String? = null
    ): List<WorkOrderData>

    /**
     * FiscalPeriodType selects the fiscal period for the budget data covering the given work order
     * ids.
     */
    suspend fun getWorkOrdersBudgets(
        fiscalPeriodTime: FiscalPeriodType, workOrderIds: List<Int>
    ): WorkOrdersBudgetData

    suspend fun getCurrencyAlphabeticCode(currencyId: Int): String
    suspend fun getValidationStatuses(workOrderIds: List<Int>): List<ValidationStatusData>
    suspend fun getLocationsForWorkOrders(locationIds: List<Int>): List<WorkOrderLocationData>
    suspend fun getWorkOrderById(workOrderId: Int): WorkOrderData
    suspend fun getWorkOrderActivities(workOrderId: Int): List<WorkOrderActivityData>
    /**
     * tradeId defaults to null. getWorkOrderStatusListByTrade takes a trade id alone, and
     * getWorkOrderStatuses takes no arguments.
     */
    suspend fun getWorkOrderStatusList(
        workOrderId: Int, tradeId: Int? = null
    ): List<WorkOrderStatusData>

    suspend fun getWorkOrderStatusListByTrade(tradeId: Int): List<WorkOrderStatusData>
    /**
     * isPinned is nullable, so callers may pass null instead of true or false.
     */
    suspend fun getNotes(workOrderId: Int, isPinned: Boolean?): List<NoteData>
    suspend fun getPriorities(subscriberId: Int, withNonSelectable: Boolean): List<PriorityData>
    /**
     * Accepts nullable CreateWorkOrderParamsRemote and returns CreateWorkOrderData.
     */
    suspend fun createWorkOrder(params: CreateWorkOrderParamsRemote?): CreateWorkOrderData

    suspend fun getTrades(): List<TradeData>
    suspend fun getWeatherTypes(): Map<Int, String>
    suspend fun getNoteRecipients(workOrderId: Int, noteVisibility: SdkNoteVisibility): List<NoteRecipientData>
    /**
     * postNote returns an Int, while updateNote, pinNote and unPinNote return nothing.
     */
    suspend fun postNote(params: PostNoteParams): Int
    suspend fun updateNote(params: UpdateNoteParams)
    suspend fun pinNote(workOrderId: Int, noteId: Int)
    suspend fun unPinNote(workOrderId: Int, noteId: Int)
    /**
     * Takes several work order ids and returns one flat list of notes.
     */
    suspend fun getLastNote(workOrderIds: List<Int>): List<NoteData>
    suspend fun getWorkOrderAttachmentsInfo(workOrderId: Int): List<WorkOrderAttachmentInfoData>
    suspend fun getWorkOrderStatuses(): List<WorkOrderStatusData>
    /**
     * storeId is required, and every other filter, including dashboardId, is nullable.
     */
    suspend fun getServiceRequestInfo(
        storeId: Int,
        areaName: String?,
        problemType: String?,
        assetType: String?,
        problemCode: String?,
        callDate: String?,
        dashboardId: Int?
    ): ServiceRequestInfoData

    /**
     * Takes the same input as getWorkOrderAttachmentsInfo, but the list comes wrapped in Result.
     */
    suspend fun getWorkOrderAttachmentsInfoResult(workOrderId: Int): Result<List<WorkOrderAttachmentInfoData>>
    suspend fun uploadWorkOrderAttachment(attachment: CommonAttachmentData): Result<List<WorkOrderAttachmentData>>
}

/*
 * Declares the suspending data contract for work orders. It covers reading a work order with its
 * reviews, attachments, statuses and activities, and finding duplicates and recalls. It also
 * covers changing the priority, category, purchase number, weather and notes, reassigning, and
 * creating work orders. Several list lookups take a useCache flag. A note is posted first to get
 * its id, and postWorkOrderNoteAttachments needs that id.
 */
package com.dalnotec.scsdk.domain.repository

import com.dalnotec.scmsdk.api.features.workorder.model.notes.SdkNote
import com.dalnotec.scsdk.data.dto.workorder.WorkActivitiesRemote
import com.dalnotec.scsdk.domain.models.CategoryGLCode
import com.dalnotec.scsdk.domain.models.Priority
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.ReassignReason
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scsdk.domain.models.category.Category
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest
import com.dalnotec.scsdk.domain.models.createwo.WorkOrderCreator
import com.dalnotec.scsdk.domain.models.feedback.Review
import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo
import com.dalnotec.scsdk.domain.models.status.Status
import com.dalnotec.scsdk.domain.models.trade.Trade
import com.dalnotec.scsdk.domain.models.weather.WeatherType
import java.util.Date

interface IWorkOrderRepository {
    suspend fun getdWorkOrderReviewList(workOrderIds: List<Int>): List<Review>

    suspend fun getWorkOrderAttachmentList(workOrderId: Int): List<Attachment>

    suspend fun postWorkOrderAttachment(workOrderId: Int, attachments: List<Attachment>): List<Attachment>


    suspend fun getWorkOrderById(workOrderId: Int, selectType: String? = null): WorkOrder

    /**
     * loadWorkOrderDuplicateList and loadWorkOrderRecallsList take the same parameters, and skip
     * offsets the results for paging.
     */
    suspend fun loadWorkOrderDuplicateList(
        storeId: Int,
        trade: String,
        problemCode: String,
        assetType: String,
        problemType: String,
        skip: Int
    ): List<WorkOrder>

    suspend fun loadWorkOrderRecallsList(
        storeId: Int,
        trade: String,
        problemCode: String,
        assetType: String,
        problemType: String,
        skip: Int
    ): List<WorkOrder>

    suspend fun loadCategoryGLCodes(location: Int?, trade: String): List<CategoryGLCode>

    /**
     * workOrderId is always required, tradeId is optional, and useCache has no default, so each
     * caller must choose whether to use the cache.
     */
    suspend fun getStatuses(
        isLimitStatusesByTrade: Boolean,
        workOrderId: Int,
        tradeId: Int? = null,
        useCache: Boolean
    ): List<Status>


    /**
     * Takes the full Trade, Provider and ReassignReason objects but only the name of the priority,
     * and the returned Date may be null.
     */
    suspend fun reassign(
        workOrderId: Int,
        locationId: Int,
        scheduledDate: Date?,
        priorityName: String,
        trade: Trade,
        provider: Provider,
        reason: ReassignReason
    ): Date?

    suspend fun getWorkActivities(workOrderId: Int): WorkActivitiesRemote

    suspend fun getServiceRequestInfo(
        storeId: Int,
        areaName: String,
        problemType: String,
        assetType: String,
        problemCode: String,
        dashboardId: Int?,
        callDate: String
    ): ServiceRequestInfo

    suspend fun getServiceRequestInfo(issueList: IssueList): ServiceRequestInfo

    suspend fun getCategoryList(useCache: Boolean = false): List<Category>

    suspend fun getPriorityList(useCache: Boolean = false): List<Priority>

    /**
     * Returns an Int that postWorkOrderNoteAttachments takes as noteId, so a note must be posted
     * before its attachments.
     */
    suspend fun postWorkOrderNote(workOrderId: Int, noteData: String, actionRequired: Boolean, emailList: List<String>): Int

    suspend fun postWorkOrderNoteAttachments(workOrderId: Int, noteId: Int, attachments: List<Attachment>)

    suspend fun updateWorkOrderNote(
        workOrderId: Int,
        note: SdkNote,
        originalNoteData: String,
        emailList: List<String>
    )

    suspend fun putWorkOrderPurchaseNumber(workOrderId: Int, num: String)

    suspend fun getWorkOrdersByNumber(number: String): List<WorkOrder>

    suspend fun getWorkOrderListByPurchaseNumber(purchaseNumber: String): List<WorkOrder>

    suspend fun putWorkOrderPriority(workOrderId: Int, priority: Priority)

    suspend fun putWorkOrderCategory(workOrderId: Int, category: Category)

    /**
     * getWorkOrderSetUpId and the first postWorkOrder overload both take a WorkOrderCreator and
     * return an Int.
     */
    suspend fun getWorkOrderSetUpId(workOrderCreator: WorkOrderCreator): Int

    suspend fun getTradeIdByWoTrade(workOrderTrade: String, storeId: Int, subscriberId: Int?): Int?

    suspend fun postWorkOrder(workOrderCreator: WorkOrderCreator): Int

    /**
     * This overload returns a Pair whose WorkOrder part is nullable, so the Int can come back
     * without a work order.
     */
    suspend fun postWorkOrder(request: CreateWoRequest): Pair<Int, WorkOrder?>

    /**
     * useCache is required here, while getCategoryList and getPriorityList default it to false.
     */
    suspend fun getWeatherTypeList(useCache: Boolean): List<WeatherType>

    /**
     * Takes the whole WeatherType, and subscriberId is optional with a default of null.
     */
    suspend fun updateWeatherType(workOrderId: Int, weatherType: WeatherType, subscriberId: Int? = null)
}

/*
 * Fetches, creates and updates work orders, along with their attachments, notes, statuses,
 * priorities, categories, reviews and weather types. Remote calls go through the ScApi service or
 * ScmWorkOrder, and the injected mappers convert the responses to domain models. Most calls move
 * to the background dispatcher with withContext. Statuses, priorities, categories, purchase
 * numbers, weather types and reassignment are handed to helper loaders or closures that receive
 * this repository. Those helpers use its internal API, mappers, dispatcher and database.
 */
package com.dalnotec.scsdk.data.datastore.workorder

import com.dalnotec.scsdk.data.datastore.workorder.getWeatherTypeList as loadWeatherTypeList
import android.content.Context
import android.net.Uri
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder
import com.dalnotec.scmsdk.api.features.workorder.model.notes.SdkNote
import com.dalnotec.scmsdk.api.features.workorder.model.params.PostNoteParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.UpdateNoteParams
import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.application.tools.extension.toFormat_yyyy_MM_dd_HH_mm_ss_SSS_Z
import com.dalnotec.scsdk.data.CategoryGLCodeMapper
import com.dalnotec.scsdk.data.database.SdkDatabase
import com.dalnotec.scsdk.data.dto.workorder.WorkActivitiesRemote
import com.dalnotec.scsdk.data.mappers.AttachmentMapper
import com.dalnotec.scsdk.data.mappers.CategoryMapper
import com.dalnotec.scsdk.data.mappers.CreateWoRequestMapper
import com.dalnotec.scsdk.data.mappers.PriorityByLocationMapper
import com.dalnotec.scsdk.data.mappers.PriorityMapper
import com.dalnotec.scsdk.data.mappers.ServiceRequestInfoMapper
import com.dalnotec.scsdk.data.mappers.StatusMapper
import com.dalnotec.scsdk.data.mappers.WorkOrderCreatorMapper
import com.dalnotec.scsdk.data.mappers.WorkOrderMapper
import com.dalnotec.scsdk.data.mappers.feedback.ReviewMapper
import com.dalnotec.scsdk.data.remote.retrofit.ScApi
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
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository
import com.dalnotec.toolskit.extensions.equalsIgnoreCase
import com.dalnotec.toolskit.extensions.orZero
import java.util.Date
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The internal constructor properties stay reachable by the loader and closure classes that are
 * handed this@WorkOrderRepository, such as StatusListLoader and the *Closure2 classes.
 */
class WorkOrderRepository @Inject constructor(
    internal val scApi: ScApi,
    private val workOrderMapper: WorkOrderMapper,
    private val attachmentMapper: AttachmentMapper,
    private val serviceRequestInfoMapper: ServiceRequestInfoMapper,
    private val workOrderCreatorMapper: WorkOrderCreatorMapper,
    private val createWoRequestMapper: CreateWoRequestMapper,
    internal val priorityMapper: PriorityMapper,
    internal val categoryMapper: CategoryMapper,
    private val categoryGLCodeMapper: CategoryGLCodeMapper,
    private val reviewMapper: ReviewMapper,
    internal val statusMapper: StatusMapper,
    internal val priorityByLocationMapper: PriorityByLocationMapper,
    internal val scmWorkOrder: ScmWorkOrder,
    internal val dispatcherProvider: DispatcherProvider,
    private val context: Context
) : IWorkOrderRepository {

    /**
     * The database is read from SCSDK once, when the repository is constructed, not on each call.
     */
    internal val database: SdkDatabase = SCSDK.getDatabase()

    /**
     * The service takes problemType before assetType and problemCode, so the arguments are passed
     * in a different order from this method's parameters. abs(skip) turns a negative offset such
     * as -50 into 50. Each page holds PAGE_ITEM_COUNT rows sorted by newest scheduled date. A null
     * list in the response gives an empty result.
     */
    override suspend fun loadWorkOrderDuplicateList(
        storeId: Int,
        trade: String,
        problemCode: String,
        assetType: String,
        problemType: String,
        skip: Int
    ): List<WorkOrder> = scApi.getService().getWorkOrderDuplicateList(
        storeId,
        trade,
        problemType,
        assetType,
        problemCode,
        "Id, Description, Priority, Trade, ScheduledDate_DTO, Status",
        "Location(\$select=Id, StoreId, Name, Address1, Address2, City, Country, State, Status, Zip, Phone, SubscriberId, Notes), Provider(\$select=Id, Name)",
        abs(skip),
        PAGE_ITEM_COUNT,
        "ScheduledDate_DTO desc"
    ).list?.map(workOrderMapper::map).orEmpty()

    /**
     * Uses the same field selection, paging, argument order and null handling as the duplicate
     * query, but calls the recall endpoint.
     */
    override suspend fun loadWorkOrderRecallsList(
        storeId: Int,
        trade: String,
        problemCode: String,
        assetType: String,
        problemType: String,
        skip: Int
    ): List<WorkOrder> = scApi.getService().getWorkOrderRecallList(
        storeId,
        trade,
        problemType,
        assetType,
        problemCode,
        "Id, Description, Priority, Trade, ScheduledDate_DTO, Status",
        "Location(\$select=Id, StoreId, Name, Address1, Address2, City, Country, State, Status, Zip, Phone, SubscriberId, Notes), Provider(\$select=Id, Name)",
        abs(skip),
        PAGE_ITEM_COUNT,
        "ScheduledDate_DTO desc"
    ).list?.map(workOrderMapper::map).orEmpty()

    /**
     * callDate is passed before dashboardId, matching the order the service expects rather than
     * the order of this method's parameters.
     */
    override suspend fun getServiceRequestInfo(
        storeId: Int,
        areaName: String,
        problemType: String,
        assetType: String,
        problemCode: String,
        dashboardId: Int?,
        callDate: String
    ): ServiceRequestInfo = scApi.getService().getServiceRequestInfo(
        storeId,
        areaName,
        problemType,
        assetType,
        problemCode,
        callDate,
        dashboardId
    ).let(serviceRequestInfoMapper::map)

    /**
     * Missing issue parts become an empty string and a missing location becomes 0. A missing
     * dashboard id becomes 0, so it is never passed as null. The call date is the current time,
     * formatted when this method runs.
     */
    override suspend fun getServiceRequestInfo(issueList: IssueList): ServiceRequestInfo =
        getServiceRequestInfo(
            issueList.locationId.orZero(),
            areaName = issueList.issueArea?.name.orEmpty(),
            problemType = issueList.issueProblemType?.name.orEmpty(),
            assetType = issueList.issueAssetType?.name.orEmpty(),
            problemCode = issueList.issueProblemCode?.name.orEmpty(),
            dashboardId = issueList.dashboard?.id.orZero(),
            callDate = Date().toFormat_yyyy_MM_dd_HH_mm_ss_SSS_Z(),
        )

    /**
     * selectType is not used. The !! throws a NullPointerException when ScmWorkOrder returns no
     * work order for the id.
     */
    override suspend fun getWorkOrderById(workOrderId: Int, selectType: String?): WorkOrder =
        scmWorkOrder.getWorkOrderById(workOrderId)!!.let(workOrderMapper::map)

    override suspend fun getWorkActivities(workOrderId: Int): WorkActivitiesRemote {
        return scApi.getService().getWorkActivities(workOrderId)
    }

    /**
     * The lookup and the mapping both run on the background dispatcher.
     */
    override suspend fun getWorkOrdersByNumber(number: String): List<WorkOrder> =
        withContext(dispatcherProvider.background()) {
            scApi.getService().getWorkOrdersByNumber(number).map(workOrderMapper::map)
        }

    override suspend fun getWorkOrderListByPurchaseNumber(purchaseNumber: String): List<WorkOrder> =
        withContext(dispatcherProvider.background()) {
            scApi.getService().getWorkOrderListByPurchaseNumber(purchaseNumber)
                .map(workOrderMapper::map)
        }

    /**
     * Only the id from the post response is returned.
     */
    override suspend fun postWorkOrder(workOrderCreator: WorkOrderCreator): Int =
        scApi.getService().postWorkOrder(workOrderCreatorMapper.map(workOrderCreator)).id

    /**
     * The request is mapped twice: first to a WorkOrderCreator, then to the remote body. If the
     * post fails, the exception propagates. If only the follow-up fetch fails, the new id is still
     * returned, paired with null.
     */
    override suspend fun postWorkOrder(request: CreateWoRequest): Pair<Int, WorkOrder?> {
        val workOrderCreator = createWoRequestMapper.map(request)
            .let(workOrderCreatorMapper::map)
        val workOrderId = scApi.getService().postWorkOrder(workOrderCreator).id

        return workOrderId to runCatching { getWorkOrderById(workOrderId) }.getOrNull()
    }

    /**
     * The setup id is computed locally by the mapper without any request, and a null value becomes
     * 0.
     */
    override suspend fun getWorkOrderSetUpId(workOrderCreator: WorkOrderCreator): Int =
        workOrderCreatorMapper.map(workOrderCreator).setupId.orZero()

    /**
     * Each file is read fully into memory and uploaded as its own multipart part named "File". The
     * returned copy takes the server path of the first attachment in the response, or an empty
     * string if there is none, and is marked as posted.
     */
    override suspend fun postWorkOrderAttachment(
        workOrderId: Int,
        attachments: List<Attachment>
    ): List<Attachment> = attachments.map {
        // If any stream cannot be opened, the whole function returns an empty list. This happens
        // even after earlier files in the list were already uploaded.
        val input = context.contentResolver.openInputStream(Uri.parse(it.uri)) ?: return listOf()
        val rb = input.use { stream -> stream.readBytes() }.toRequestBody(it.mimeType.toMediaTypeOrNull())
        val response = MultipartBody.Part.createFormData("File", it.name, rb)
            .let { file ->
                scApi.getService().postWorkOrderAttachment(workOrderId, file)
            }
        it.copy(
            description = it.description,
            uri = response.attachmentList?.firstOrNull()?.path.orEmpty(),
            isPosted = true
        )
    }

    /**
     * Uploads run one at a time, in list order, against the given note.
     */
    override suspend fun postWorkOrderNoteAttachments(
        workOrderId: Int,
        noteId: Int,
        attachments: List<Attachment>
    ) {
        attachments.forEach {
            // A stream that cannot be opened ends the whole function. Files before it stay
            // uploaded and later files are skipped.
            val input = context.contentResolver.openInputStream(Uri.parse(it.uri)) ?: return
            val rb = input.use { stream -> stream.readBytes() }.toRequestBody(it.mimeType.toMediaTypeOrNull())
            MultipartBody.Part.createFormData("File", it.name, rb).also { file ->
                scApi.getService().postWorkOrderNoteAttachment(workOrderId, noteId, file)
            }
        }
    }

    override suspend fun getWorkOrderAttachmentList(workOrderId: Int): List<Attachment> =
        scApi.getService().getWorkOrderAttachmentList(workOrderId).attachmentList
            .map(attachmentMapper::map)

    /**
     * The whole trade list for the store is fetched and scanned for the first match.
     */
    override suspend fun getTradeIdByWoTrade(
        workOrderTrade: String,
        storeId: Int,
        subscriberId: Int?
    ): Int? = scApi.getService().getTradeList(storeId, subscriberId)
        .firstOrNull {
            // The name match ignores case, and a null name is compared as an empty string. If
            // nothing matches, the result is null.
            it.name.orEmpty().equalsIgnoreCase(workOrderTrade)
        }?.id

    /**
     * The loader is built with this repository and invoked with the background coroutine scope.
     * Its result is returned as is.
     */
    override suspend fun getStatuses(
        isLimitStatusesByTrade: Boolean,
        workOrderId: Int,
        tradeId: Int?,
        useCache: Boolean
    ): List<Status> = withContext(dispatcherProvider.background()) {
        // The trade filter applies only when statuses are limited by trade
        StatusListLoader(useCache, this@WorkOrderRepository, isLimitStatusesByTrade, workOrderId, tradeId)(this)
    }

    /**
     * The useCache flag is handed to the loader along with this repository, and the loader runs in
     * the background scope.
     */
    override suspend fun getPriorityList(useCache: Boolean): List<Priority> =
        withContext(dispatcherProvider.background()) {
            PriorityListLoader(useCache, this@WorkOrderRepository)(this)
        }

    /**
     * Follows the same pattern as getPriorityList, using CategoryListLoader.
     */
    override suspend fun getCategoryList(useCache: Boolean): List<Category> =
        withContext(dispatcherProvider.background()) {
            CategoryListLoader(useCache, this@WorkOrderRepository)(this)
        }

    /**
     * The priority is mapped to its remote form and sent. Nothing from the response is kept.
     */
    override suspend fun putWorkOrderPriority(workOrderId: Int, priority: Priority) {
        withContext(dispatcherProvider.background()) {
            scApi.getService().putWorkOrderPriority(
                workOrderId, priorityMapper.map(priority)
            )
        }
    }

    /**
     * The category is mapped to its remote form and sent. Nothing from the response is kept.
     */
    override suspend fun putWorkOrderCategory(workOrderId: Int, category: Category) {
        withContext(dispatcherProvider.background()) {
            scApi.getService().putWorkOrderCategory(
                workOrderId, categoryMapper.map(category)
            )
        }
    }

    /**
     * location may be null and is passed through unchanged to the service.
     */
    override suspend fun loadCategoryGLCodes(location: Int?, trade: String): List<CategoryGLCode> =
        withContext(dispatcherProvider.background()) {
            scApi.getService().getGLCodeByLocationTrade(location, trade)
                .map(categoryGLCodeMapper::map)
        }

    /**
     * The update is done by the closure, which receives the number, this repository and the work
     * order id.
     */
    override suspend fun putWorkOrderPurchaseNumber(workOrderId: Int, num: String) {
        withContext(dispatcherProvider.background()) {
            WorkOrderRepositoryPutWorkOrderPurchaseNumberClosure2(num, this@WorkOrderRepository, workOrderId)(this)
        }
    }

    /**
     * A single request covers all the ids, and the reviews in the response are mapped in order.
     */
    override suspend fun getdWorkOrderReviewList(workOrderIds: List<Int>): List<Review> =
        withContext(dispatcherProvider.background()) {
            scApi.getService().getWorkOrderReviewList(workOrderIds)
                .reviewList.map(reviewMapper::map)
        }

    override suspend fun getWeatherTypeList(useCache: Boolean): List<WeatherType> =
        withContext(dispatcherProvider.background()) {
            this@WorkOrderRepository.loadWeatherTypeList(useCache)
        }

    /**
     * The closure receives the weather type, this repository, the work order id and the subscriber
     * id, and runs in the background scope.
     */
    override suspend fun updateWeatherType(
        workOrderId: Int,
        weatherType: WeatherType,
        subscriberId: Int?
    ) {
        withContext(dispatcherProvider.background()) {
            WorkOrderRepositoryUpdateWeatherTypeClosure2(weatherType, this@WorkOrderRepository, workOrderId, subscriberId)(this)
        }
    }

    /**
     * The whole reassignment runs in the closure on the background dispatcher. The closure
     * receives every argument plus this repository.
     */
    override suspend fun reassign(
        workOrderId: Int,
        locationId: Int,
        scheduledDate: Date?,
        priorityName: String,
        trade: Trade,
        provider: Provider,
        reason: ReassignReason
    ): Date? = withContext(dispatcherProvider.background()) {
        // The caller receives the new schedule date when the priority set one, else the date it
        // passed in.
        WorkOrderRepositoryReassignClosure2(scheduledDate, this@WorkOrderRepository, locationId, trade, provider, reason, workOrderId, priorityName)(this)
            ?: scheduledDate
    }

    /**
     * The note id and content come from the SdkNote, and recipients are joined into one
     * comma-separated string.
     */
    override suspend fun updateWorkOrderNote(
        workOrderId: Int,
        note: SdkNote,
        originalNoteData: String,
        emailList: List<String>
    ) {
        scmWorkOrder.updateWorkOrderNote(
            UpdateNoteParams(
                workOrderId,
                note.id,
                emailList.joinEmails(),
                note.content,
                ""
            )
        )
    }

    /**
     * Returns the id that ScmWorkOrder gives for the new note.
     */
    override suspend fun postWorkOrderNote(
        workOrderId: Int,
        noteData: String,
        actionRequired: Boolean,
        emailList: List<String>
    ): Int = scmWorkOrder.postWorkOrderNote(
        PostNoteParams(
            workOrderId,
            noteData,
            emailList.joinEmails(),
            actionRequired
        )
    )

    /**
     * For example, ["a", "b"] becomes "a,b", and an empty list becomes an empty string.
     */
    private fun List<String>.joinEmails(): String = joinToString(",")

    companion object {
        // Page size for the duplicate and recall queries. Callers step skip in multiples of it, so
        // the third page uses skip 100.
        const val PAGE_ITEM_COUNT: Int = 50
    }
}

/*
 * Wraps work-order network calls: update methods send PUT requests and hand the outcome to
 * observer classes, while other methods return Rx streams for the caller to subscribe to. Every
 * call made through apiService catches an error and passes it, with a freshly built copy of the
 * same request, to refreshTokenAndRetry from BaseRepo. Methods that subscribe themselves add the
 * resulting disposable to compositeSubscription. Several loads run suspend calls through
 * runBlocking inside fromCallable, so each coroutine starts only on subscription and blocks the
 * subscribing thread until it returns. The list load builds its query from the user's stored
 * work-order filter plus paging direction and offset.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scmsdk.api.features.user.model.params.UserPermissionParams
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrderShort
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrderDatesParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrderLocationsParams
import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.application.tools.extension.toFormat_yyyy_MM_dd_HH_mm_ss_SSS_Z
import com.dalnotec.scsdk.application.tools.extension.toFormat_yyyy_MM_dd_HH_mm_ss_ZZZZZ
import com.dalnotec.scsdk.application.tools.extension.toUtcDate
import com.dalnotec.scsdk.data.datastore.base.BaseRepo
import com.dalnotec.scsdk.data.dto.PutValueDTO
import com.dalnotec.scsdk.data.dto.ReassignRequestDTO
import com.dalnotec.scsdk.domain.models.ReassignReason
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.data.dto.asset.AssetIdDTO
import com.dalnotec.scsdk.data.dto.asset.AssetValidationInformationDTO
import com.dalnotec.scsdk.data.dto.workorder.WorkActivitiesRemote
import com.dalnotec.scsdk.data.dto.workorder.WorkOrderDTO
import com.dalnotec.scsdk.data.mappers.NteSubtotalMapper
import com.dalnotec.scsdk.data.mappers.ServiceRequestInfoMapper
import com.dalnotec.scsdk.data.mappers.WorkOrderMapper
import com.dalnotec.scsdk.data.mappers.proposal.TechnicianMapper
import com.dalnotec.scsdk.data.remote.retrofit.ISCApiService
import com.dalnotec.scsdk.domain.interactor.CompositeSubscription
import com.dalnotec.scsdk.domain.models.PagingDirection
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.badges.Technician
import com.dalnotec.scsdk.domain.models.feedback.FeedbackParams
import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.scsdk.domain.models.NteSubtotal
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo
import com.dalnotec.scsdk.tools.RxCoroutineExceptionHandler
import com.dalnotec.toolskit.extensions.orFalse
import com.dalnotec.toolskit.extensions.orZero
import com.dalnotec.toolskit.extensions.date.dateToString
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.runBlocking

/**
 * The backslash escapes the dollar, so Kotlin keeps $select literally instead of reading it as a
 * string template.
 */
const val LOCATION_DEFAULT_EXPAND = "Location(\$select=Id, StoreId, Name, Address1, Address2, City, " +
        "Country, State, Status, Zip, Phone, SubscriberId, Notes)"

/**
 * Work Order Repository
 */
@Deprecated("Use IWorkOrderRepository")
class WorkOrderRepo @Inject constructor(

    private val userInfoRepo: UserInfoRepo,
    private val scUserAccess: ScmUserAccess,
    private val scmAuthorizedUser: ScmAuthorizedUser,
    internal val workOrderMapper: WorkOrderMapper,
    private val serviceRequestInfoMapper: ServiceRequestInfoMapper,
    private val technicianMapper: TechnicianMapper,
    private val nteSubtotalMapper: NteSubtotalMapper,
    internal val scmWorkOrder: ScmWorkOrder

) : BaseRepo() {

    companion object {

        /**
         * Joined with one of the direction suffixes below into an order clause, e.g. "ScheduleDate
         * desc".
         */
        private const val WO_SORT_FIELD = "ScheduleDate"
        private const val WO_SORT_ASC = " asc"
        private const val WO_SORT_DESC = " desc"

        private const val PAGE_ITEM_COUNT = 50
        /**
         * Held in the companion, so it is read from SCSDK once, when the companion is first
         * initialized, and shared by every instance.
         */
        private val apiService: ISCApiService = SCSDK.getSCApiService()
    }

    /**
     * Mapping runs on the computation scheduler; no subscribeOn is set, so the request itself runs
     * wherever the caller subscribes.
     */
    fun getServiceRequestInfo(issueList: IssueList): Single<ServiceRequestInfo> {
        // Missing values fall back to 0 for the store and to empty strings for the names;
        // dashboardId stays nullable.
        val storeId = issueList.locationId.orZero()
        val dashboardId = issueList.dashboard?.id
        val areaName = issueList.issueArea?.name ?: ""
        val problemType = issueList.issueProblemType?.name ?: ""
        val assetType = issueList.issueAssetType?.name ?: ""
        val problemCode = issueList.issueProblemCode?.name ?: ""
        // Formatted once, when this method is called, so a retried request carries the same call
        // timestamp as the first attempt.
        val callDate = Date().toFormat_yyyy_MM_dd_HH_mm_ss_SSS_Z()

        return apiService.getServiceRequestInfo(
            storeId,
            areaName,
            problemType,
            assetType,
            problemCode,
            callDate,
            dashboardId
        )
            .onErrorResumeNext { it: Throwable ->
                refreshTokenAndRetry(
                    it, apiService.getServiceRequestInfo(
                        storeId,
                        areaName,
                        problemType,
                        assetType,
                        problemCode,
                        callDate,
                        dashboardId
                    )
                )
            }
            .observeOn(Schedulers.computation())
            .map { serviceRequestInfoMapper.map(it) }
    }

    /**
     * The PUT runs on io, and its outcome reaches the observer closure on the main thread along
     * with sticky, the id and the original value.
     */
    fun putWorkOrderNte(
        workOrderId: Int,
        nte: Float,
        sticky: Boolean = false
    ) {
        // The float is sent in its string form, e.g. 12.5f becomes "12.5".
        val putNteValue = PutValueDTO(nte.toString())

        compositeSubscription
            .add(
                apiService.putWorkOrderNte(workOrderId, putNteValue)
                    .onErrorResumeNext { it: Throwable ->
                        refreshTokenAndRetry(
                            it,
                            apiService.putWorkOrderNte(
                                workOrderId,
                                putNteValue
                            )
                        )
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(
                        WorkOrderRepoPutWorkOrderNteObserverClosure2(
                            sticky,
                            workOrderId,
                            nte
                        )
                    )
            )
    }

    fun putWorkOrderNte(workOrderId: Int, subtotal: NteSubtotal) {
        // Mapped once, so the retry reuses the same DTO.
        val dto = nteSubtotalMapper.map(subtotal)
        compositeSubscription
            .add(
                apiService.putWorkOrderNte(workOrderId, dto)
                    .onErrorResumeNext { it: Throwable -> refreshTokenAndRetry(it, apiService.putWorkOrderNte(workOrderId, dto)) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(
                        WorkOrderRepoPutWorkOrderNteObserverClosure4(
                            workOrderId,
                            subtotal
                        )
                    )
            )
    }

    /**
     * Same flow as putWorkOrderNte, with the description sent unchanged inside a PutValueDTO.
     */
    fun putWorkOrderDescription(
        workOrderId: Int,
        description: String,
        sticky: Boolean = false
    ) {
        val putDescriptionValue = PutValueDTO(description)

        compositeSubscription
            .add(
                apiService.putWorkOrderDescription(workOrderId, putDescriptionValue)
                    .onErrorResumeNext { it: Throwable ->
                        refreshTokenAndRetry(
                            it,
                            apiService.putWorkOrderDescription(
                                workOrderId,
                                putDescriptionValue
                            )
                        )
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(
                        WorkOrderRepoPutWorkOrderDescriptionObserverClosure2(
                            sticky,
                            workOrderId,
                            description
                        )
                    )
            )
    }

    fun putWorkOrderScheduleDateObservable(
        workOrderId: Int,
        scheduleDate: Date
    ): Observable<Unit> {

        val putScheduleDateValue = PutValueDTO(
            scheduleDate.toFormat_yyyy_MM_dd_HH_mm_ss_ZZZZZ()
        )

        // No schedulers are applied here; putWorkOrderScheduleDate adds io and main-thread
        // scheduling when it subscribes.
        return apiService.putWorkOrderScheduleDate(
            workOrderId,
            putScheduleDateValue
        )
            .onErrorResumeNext { it: Throwable ->
                refreshTokenAndRetry(
                    it,
                    apiService.putWorkOrderScheduleDate(
                        workOrderId,
                        putScheduleDateValue
                    )
                )
            }
    }

    fun putWorkOrderReassignObservable(
        workOrderId: Int,
        trade: String,
        provider: Provider,
        reason: ReassignReason
    ): Observable<Unit> {
        val reassignRequest = ReassignRequestDTO(trade, provider.id, reason.id, reason.name)

        // The same reassignRequest instance is passed to the retry if the first attempt fails.
        return apiService.putWorkOrderReassign(workOrderId, reassignRequest)
            .onErrorResumeNext { it: Throwable ->
                refreshTokenAndRetry(it, apiService.putWorkOrderReassign(workOrderId, reassignRequest))
            }
    }

    /**
     * Subscribes to putWorkOrderScheduleDateObservable, so both entry points send the same
     * formatted request.
     */
    fun putWorkOrderScheduleDate(
        workOrderId: Int,
        scheduleDate: Date,
        sticky: Boolean = false
    ) {
        compositeSubscription
            .add(
                putWorkOrderScheduleDateObservable(workOrderId, scheduleDate)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(
                        WorkOrderRepoPutWorkOrderScheduleDateObserverClosure(
                            sticky,
                            workOrderId,
                            scheduleDate
                        )
                    )
            )
    }

    /**
     * onError is passed into the observer closure together with sticky, the id and the number.
     */
    fun putWorkOrderPurchaseNumber(
        workOrderId: Int,
        purchaseNumber: String,
        sticky: Boolean = false,
        onError: () -> Unit
    ) {
        val putPurchaseNumberValue = PutValueDTO(purchaseNumber)

        compositeSubscription
            .add(
                apiService.putWorkOrderPurchasNumber(workOrderId, putPurchaseNumberValue)
                    .onErrorResumeNext { it: Throwable ->
                        refreshTokenAndRetry(
                            it,
                            apiService.putWorkOrderPurchasNumber(
                                workOrderId,
                                putPurchaseNumberValue
                            )
                        )
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(
                        WorkOrderRepoPutWorkOrderPurchaseNumberObserverClosure2(
                            sticky,
                            workOrderId,
                            purchaseNumber,
                            onError
                        )
                    )
            )
    }

    fun loadWorkOrderById(workOrderId: Int): Single<WorkOrder> {
        // zip waits for both the work order and its work activities and fails if either fails. No
        // scheduler is set, so the runBlocking call blocks whichever thread subscribes.
        return Single.zip(
            Single
                .fromCallable {
                    // fromCallable defers the coroutine until subscription;
                    // RxCoroutineExceptionHandler is the coroutine context given to runBlocking.
                    runBlocking(
                        RxCoroutineExceptionHandler,
                        WorkOrderRepoLoadWorkOrderByIdClosure1x1(this, workOrderId)
                    )
                }
                .map { workOrderMapper.map(it) },
            apiService.getWorkActivities(workOrderId)
                .onErrorResumeNext { it: Throwable ->
                    refreshTokenAndRetry(
                        it,
                        apiService.getWorkActivities(workOrderId)
                    )
                },
            WorkOrderRepoLoadWorkOrderByIdInlinedZipClosure()
        )
    }

    /**
     * This callback variant subscribes itself on io and delivers the combined result to the
     * observer closure holding onWorkOrderLoaded.
     */
    fun loadWorkOrderById(
        workOrderId: Int,
        onWorkOrderLoaded: (workOrder: WorkOrder) -> Unit
    ) {
        // onErrorReturn swaps an activities failure for the closure's value, so only a failure
        // loading the work order itself ends the zip with an error.
        compositeSubscription
            .add(
                Observable
                    .fromCallable {
                        runBlocking(
                            RxCoroutineExceptionHandler,
                            WorkOrderRepoLoadWorkOrderByIdClosure5x1(this, workOrderId)
                        )
                    }
                    .zipWith(
                        loadWorkActivities(workOrderId)
                            .onErrorReturn(WorkOrderRepoLoadWorkOrderByIdClosure6),
                        WorkOrderRepoLoadWorkOrderByIdClosure7
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(
                        WorkOrderRepoLoadWorkOrderByIdClosure8(
                            onWorkOrderLoaded
                        )
                    )
            )
    }

    /**
     * Builds the list query lazily: each time the returned Observable is subscribed, the filter is
     * read or a default one is created, and the scm call runs through runBlocking on that thread.
     */
    private fun getWorkOrdersObservable(
        locationId: Int?,
        direction: PagingDirection,
        skip: Int
    ): Observable<List<SdkWorkOrderShort>> {

        return Observable
            .fromCallable {
                // userId from userInfoRepo keys both the stored-filter lookup and the
                // default-filter creation.
                val userId = userInfoRepo.userId
                // Falls back to createDefaultWorlOrderFilter when the user has no stored default
                // filter.
                val workOrderFilter = FilterRepo(scUserAccess)
                    .getWorkOrderFilterDefault(userId)
                    ?: FilterRepo(scUserAccess)
                        .createDefaultWorlOrderFilter(userId)

                val providers = workOrderFilter.getProvidersFilter()
                val categories = workOrderFilter.getCategoriesFilter()
                val priority = workOrderFilter.getPrioritiesFilter()
                val scmStatus = workOrderFilter.getPrimaryStatusesFilter()
                val extendedStatus = workOrderFilter.getExtendedStatusesFilter()
                val scmInvoicedStatus = workOrderFilter.getInvoicedStatusFilter()
                val trades = workOrderFilter.getTradesFilter()
                val weatherTypes = workOrderFilter.getWeatherTypesFilter()
                // The upper bound is the current time in UTC; the lower bound comes from the
                // filter's createDate. Both are formatted with milliseconds and a literal Z.
                val ceatedDateTo = Date().toUtcDate().dateToString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                val ceatedDateFrom = workOrderFilter.createDate().toUtcDate().dateToString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

                // A given locationId narrows the request to that one location; null requests all
                // locations.
                val workOrderLocations = if (locationId != null) {
                    WorkOrderLocationsParams.Locations(listOf(locationId), emptyList())
                } else {
                    WorkOrderLocationsParams.All
                }

                // Shared with the request block; switched to ascending when paging up
                val sortOrder = AtomicReference<String?>(WO_SORT_FIELD + WO_SORT_DESC)

                // DOWN and IDLE ask for items up to now, in the default descending order. UP puts
                // now into the first date slot, passes true and sets the sort to "ScheduleDate
                // asc".
                val workOrderDates = when (direction) {
                    PagingDirection.DOWN, PagingDirection.IDLE ->
                        WorkOrderDatesParams.Date("", ceatedDateTo, false)
                    PagingDirection.UP -> {
                        sortOrder.set(WO_SORT_FIELD + WO_SORT_ASC)
                        WorkOrderDatesParams.Date(ceatedDateTo, "", true)
                    }
                }

                // All filter values, skip and the sortOrder reference are handed to the closure,
                // which runs as a blocking coroutine.
                runBlocking(
                    RxCoroutineExceptionHandler,
                    WorkOrderRepoGetWorkOrdersObservableClosure1x1(
                        this,
                        skip,
                        categories,
                        ceatedDateFrom,
                        workOrderDates,
                        workOrderLocations,
                        priority,
                        providers,
                        scmStatus,
                        extendedStatus,
                        trades,
                        weatherTypes,
                        scmInvoicedStatus,
                        sortOrder
                    )
                )
            }
    }

    fun loadWorkOrderList(
        locationId: Int?,
        direction: PagingDirection,
        skip: Int
    ) {

        // True when SCM_CLOSED_LOCATIONS is not enabled; it is evaluated with runBlocking on the
        // caller's thread before anything is subscribed.
        val canShowClosedLocations = runBlocking {
            !scUserAccess.isFeatureEnabled(FeatureParams.SCM_CLOSED_LOCATIONS)
        }

        // abs makes the offset non-negative, so a skip of -50 is sent as 50. All three maps sit
        // before the first observeOn, so they run on the io thread chosen by subscribeOn; the hop
        // to computation only precedes the move to the main thread.
        compositeSubscription
            .add(
                getWorkOrdersObservable(locationId, direction, abs(skip))
                    .map { workOrdersRemote ->
                        workOrdersRemote.map { workOrderMapper.map(it) }
                    }
                    .map(
                        WorkOrderRepoLoadWorkOrderListObserverClosure2(canShowClosedLocations)
                    )
                    .map { wos ->
                        wos.map {
                            // copy keeps every other field and replaces only
                            // displayLocationAddress, which is fetched by one blocking call per
                            // work order.
                            it.copy(
                                displayLocationAddress =
                                runBlocking(
                                    block = WorkOrderRepoLoadWorkOrderListObserverClosure3x1x1(this, it)
                                )
                            )
                        }
                    }
                    .observeOn(Schedulers.computation())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(WorkOrderRepoLoadWorkOrderListObserverClosure4())
            )
    }

    fun searchByWorkOrderIdTrackingOrPurchaseNumber(
        number: String,
        onWoListLoaded: (workOrders: List<WorkOrder>, number: String) -> Unit
    ) {
        val canShowClosedLocations = runBlocking {
            // Same flag as in loadWorkOrderList: true when SCM_CLOSED_LOCATIONS is disabled.
            scUserAccess.isFeatureEnabled(FeatureParams.SCM_CLOSED_LOCATIONS).not()
        }
        // The blocking search runs on io through subscribeOn. The observeOn placed before the maps
        // moves the mapping and the flag-based closure to the computation scheduler before results
        // return to the main thread.
        compositeSubscription.add(
            Observable.fromCallable {
                runBlocking(
                    RxCoroutineExceptionHandler,
                    WorkOrderRepoSearchByWorkOrderIdTrackingOrPurchaseNumberObserverClosure1x1(this, number)
                )
            }.observeOn(Schedulers.computation())
                .map { workOrderMapper.map(it) }
                .map(WorkOrderRepoSearchByWorkOrderIdTrackingOrPurchaseNumberObserverClosure3(canShowClosedLocations))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    WorkOrderRepoSearchByWorkOrderIdTrackingOrPurchaseNumberObserverClosure4(
                        onWoListLoaded,
                        number
                    )
                )
        )
    }

    fun getTechniciansAssigned(
        workOrderId: Int,
        onTechnicianListLoaded: (technicians: List<Technician>) -> Unit
    ) {
        // This uses the shared CompositeSubscription, so the request is cleared along with the
        // repository's other subscriptions.
        val subscription = compositeSubscription
        // The list is mapped on the computation scheduler and delivered to the callback closure on
        // the main thread.
        subscription.add(
            apiService.getTechniciansAssigned(workOrderId)
                .onErrorResumeNext { it: Throwable ->
                    refreshTokenAndRetry(
                        it,
                        apiService.getTechniciansAssigned(workOrderId)
                    )
                }
                .observeOn(Schedulers.computation())
                .map { it.map { technicianMapper.map(it) } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    WorkOrderRepoGetTechniciansAssignedClosure3(
                        onTechnicianListLoaded
                    )
                )
        )
    }

    fun loadWorkActivities(workOrderId: Int): Observable<WorkActivitiesRemote> {
        // The request runs on io, and results arrive on the main thread. The Single is converted
        // to an Observable, which the callback version of loadWorkOrderById zips with.
        return apiService
            .getWorkActivities(workOrderId)
            .onErrorResumeNext { it: Throwable ->
                refreshTokenAndRetry(
                    it,
                    apiService.getWorkActivities(workOrderId)
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
    }

    /**
     * Skips DTOs without an asset. requireNotNull throws IllegalArgumentException if a kept DTO
     * has a null asset id or a null id. distinctBy keeps only the first entry for each assetsId.
     */
    private fun List<WorkOrderDTO>.getAssetIdsDTO(): List<AssetIdDTO> {
        return filter {
            it.asset != null
        }.map {
            AssetIdDTO(requireNotNull(it.asset?.id), requireNotNull(it.id))
        }.distinctBy { it.assetsId }
    }

    /**
     * Mutates the receiver in place and returns it. For each validation record, only the first DTO
     * whose asset id equals assetID gets the three validation fields copied in. Later DTOs with
     * the same asset stay unchanged, and records with no match are ignored.
     */
    private fun MutableList<WorkOrderDTO>.addValidationInfo(
        validationInforms: List<AssetValidationInformationDTO>
    ): MutableList<WorkOrderDTO> {

        validationInforms.forEach { dto ->
            val index = indexOfFirst { it.asset?.id == dto.assetID }
            if (index != -1) {
                this[index] = this[index]
                    .copy(
                        asset = this[index].asset?.copy(
                            validationRequired = dto.validationRequired,
                            validated = dto.assetValidated,
                            tagValidationStatus = dto.assetTagStatus
                        )
                    )
            }
        }

        return this
    }

    /**
     * Combines the FEEDBACK_VIEW permission with the work order's review flags. With the
     * permission granted and askForReviews false, it returns true without the exclusion check.
     * With the permission granted, reviews asked for and the user excluded, it returns false.
     */
    @Suppress("unused")
    internal suspend fun isFeedbackAllow(params: FeedbackParams): Boolean {
        val isFeedbackAllowed = scUserAccess.isPermissionGranted(UserPermissionParams.FEEDBACK_VIEW)

        // isRefreshAskForReview chooses between getAndRefreshAskForReviews and the plain
        // askForReviews value; orFalse turns a null work order into false.
        val isAskedForReviews = if (params.isRefreshAskForReview) {
            params.workOrder?.getAndRefreshAskForReviews.orFalse()
        } else {
            params.workOrder?.askForReviews.orFalse()
        }

        if (isAskedForReviews.not()) {
            return isFeedbackAllowed
        }

        // A null category, trade or priority is sent as an empty string.
        val isExcluded = scmAuthorizedUser.isExcludedFromFeedbackRating(
            params.workOrder?.category ?: "",
            params.workOrder?.trade ?: "",
            params.workOrder?.priority ?: ""
        )

        return isFeedbackAllowed && !isExcluded
    }
}

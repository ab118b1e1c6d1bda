/*
 * Loads work order data for the SDK and converts it into Sdk models, taking weather types, trades
 * and priorities from a local store when it has them and from the remote source otherwise. Lookups
 * that don't hit the cache go straight to the remote source, and their results are passed through
 * one mapper each. getWorkOrderById and getFilteredWorkOrders first fetch the main records, then
 * start several concurrent jobs inside a coroutineScope, wait for all of them and hand the
 * combined results to WorkOrderMapper. A failure in any job cancels its siblings, and the
 * exception reaches the caller.
 */
package com.dalnotec.scmsdk.data.repositories.workorder

import com.dalnotec.scmsdk.api.exceptions.WorkOrderException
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
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrdersPagination
import com.dalnotec.scmsdk.data.datasources.local.workorder.WorkOrderLocalDataSource
import com.dalnotec.scmsdk.data.datasources.remote.asset.AssetRemoteDataSource
import com.dalnotec.scmsdk.data.datasources.remote.workorder.WorkOrderRemoteDataSource
import com.dalnotec.scmsdk.data.mapper.notes.NotesMapper
import com.dalnotec.scmsdk.data.mapper.workorder.FeedbackMapper
import com.dalnotec.scmsdk.data.mapper.workorder.PriorityMapper
import com.dalnotec.scmsdk.data.mapper.workorder.TradeMapper
import com.dalnotec.scmsdk.data.mapper.workorder.ValidationStatusMapper
import com.dalnotec.scmsdk.data.mapper.workorder.WorkOrderActivityMapper
import com.dalnotec.scmsdk.data.mapper.workorder.WorkOrderAssetMapper
import com.dalnotec.scmsdk.data.mapper.workorder.WorkOrderBudgetMapper
import com.dalnotec.scmsdk.data.mapper.workorder.WorkOrderLocationMapper
import com.dalnotec.scmsdk.data.mapper.workorder.WorkOrderMapper
import com.dalnotec.scmsdk.data.mapper.workorder.WorkOrderStatusMapper
import com.dalnotec.scmsdk.data.mapper.workorder.WorkOrdersParamsMapper
import com.dalnotec.scmsdk.data.model.workorder.PriorityData
import com.dalnotec.scmsdk.data.model.workorder.WorkOrderCompositeData
import com.dalnotec.scmsdk.data.model.workorder.WorkOrderShortCompositeData
import com.dalnotec.scmsdk.domain.cache.GlobalCacheProvider
import com.dalnotec.scmsdk.domain.repositories.categories.CategoriesRepository
import com.dalnotec.scmsdk.domain.repositories.locations.LocationsRepository
import com.dalnotec.scmsdk.domain.repositories.providers.ProvidersRepository
import com.dalnotec.scmsdk.domain.repositories.workorder.WorkOrderRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Some dependencies are internal rather than private, so module code outside the class can reach
 * them, including the job closures that are handed this instance.
 */
internal class WorkOrderRepositoryImpl(
    private val workOrderLocalDataSource: WorkOrderLocalDataSource,
    internal val workOrderRemoteDataSource: WorkOrderRemoteDataSource,
    internal val categoriesRepository: CategoriesRepository,
    internal val providersRepository: ProvidersRepository,
    internal val locationsRepository: LocationsRepository,
    private val assetRemoteDataSource: AssetRemoteDataSource,
    private val tradeMapper: TradeMapper,
    private val priorityMapper: PriorityMapper,
    private val workOrderMapper: WorkOrderMapper,
    private val notesMapper: NotesMapper,
    private val validationStatusMapper: ValidationStatusMapper,
    private val workOrderActivityMapper: WorkOrderActivityMapper,
    private val workOrdersParamsMapper: WorkOrdersParamsMapper,
    internal val feedbackMapper: FeedbackMapper,
    internal val workOrderLocationMapper: WorkOrderLocationMapper,
    private val workOrderAssetMapper: WorkOrderAssetMapper,
    private val workOrderStatusMapper: WorkOrderStatusMapper,
    internal val globalCacheProvider: GlobalCacheProvider,
    private val workOrderBudgetMapper: WorkOrderBudgetMapper
) : WorkOrderRepository {

    /**
     * Reads the local store first; the remote call runs only when that map is empty, and its
     * result is saved and then returned. If the remote result is also empty, the next call goes to
     * the remote source again.
     */
    override suspend fun getWeatherTypes(): Map<Int, String> {
        return workOrderLocalDataSource.getWeatherTypes().ifEmpty {
            workOrderRemoteDataSource.getWeatherTypes()
                .also { workOrderLocalDataSource.saveWeatherType(it) }
        }
    }

    /**
     * Loads through the cache-first path and then searches the pairs one by one; an id with no
     * match throws WorkOrderUnknownWeatherTypeId instead of returning null.
     */
    override suspend fun getWeatherTypeById(id: Int): Pair<Int, String> {
        return getWeatherTypes()
            .toList()
            .find { it.first == id } ?: throw WorkOrderException.WorkOrderUnknownWeatherTypeId
    }

    /**
     * Follows the same cache-first rule as weather types. The raw data models are cached, and
     * mapping to SdkTrade happens on every call, cached or fetched.
     */
    override suspend fun getTrades(): List<SdkTrade> {
        val trades = workOrderLocalDataSource.getTrades()
            .ifEmpty {
                workOrderRemoteDataSource.getTrades()
                    .also { workOrderLocalDataSource.saveTrades(it) }
            }
        return trades.map {
            tradeMapper.map(it)
        }
    }

    /**
     * An unknown id throws WorkOrderUnknownTradeId, and the lookup can trigger a remote load when
     * the trade cache is empty.
     */
    override suspend fun getTradeById(id: Int): SdkTrade {
        return getTrades()
            .find { it.id == id } ?: throw WorkOrderException.WorkOrderUnknownTradeId
    }

    /**
     * With isFromCache false, the remote source is always called and its result replaces the
     * cache. Example: the cache holds selectable A and non-selectable B, and withNonSelectable is
     * false, so the result is [A]. If the cache held only B, the filtered list would be empty and
     * a remote load would follow.
     */
    override suspend fun getPriorities(subscriberId: Int, withNonSelectable: Boolean, isFromCache: Boolean): List<SdkPriority> {
        val priorities = if (isFromCache) {
            // The cache holds what the latest remote load asked for, which may include
            // non-selectable priorities, so they are dropped here unless asked for.
            workOrderLocalDataSource.getPriorities().filter { withNonSelectable || it.isSelectable }.ifEmpty {
                // subscriberId only matters on this remote path.
                getPrioritiesRemote(subscriberId, withNonSelectable)
            }
        } else {
            getPrioritiesRemote(subscriberId, withNonSelectable)
        }
        return priorities.map {
            priorityMapper.map(it)
        }
    }

    /**
     * Saving here means the cache reflects whatever the last remote call asked for. If that call
     * left out non-selectable priorities, a later cached read with withNonSelectable true still
     * returns only the saved ones, because the list isn't empty.
     */
    private suspend fun getPrioritiesRemote(subscriberId: Int, withNonSelectable: Boolean): List<PriorityData> {
        return workOrderRemoteDataSource.getPriorities(
            subscriberId,
            withNonSelectable
        ).also { workOrderLocalDataSource.savePriorities(it) }
    }

    /**
     * Skips the cache and includes non-selectable priorities, so any existing id can be found; the
     * full list also overwrites the cache. A missing id throws WorkOrderUnknownPriorityId.
     */
    override suspend fun getPriorityById(subscriberId: Int, id: Int): SdkPriority {
        return getPriorities(subscriberId, withNonSelectable = true, isFromCache = false)
            .find { it.id == id } ?: throw WorkOrderException.WorkOrderUnknownPriorityId
    }

    /**
     * Nothing is cached for notes. A null isPinned is passed to the remote source as it is.
     */
    override suspend fun getNotes(workOrderId: Int, isPinned: Boolean?): List<SdkNote> {
        return workOrderRemoteDataSource.getNotes(workOrderId, isPinned)
            .map { notesMapper.map(it) }
    }

    override suspend fun pinNote(workOrderId: Int, noteId: Int) {
        workOrderRemoteDataSource.pinNote(workOrderId, noteId)
    }

    override suspend fun unPinNote(workOrderId: Int, noteId: Int) {
        workOrderRemoteDataSource.unPinNote(workOrderId, noteId)
    }

    override suspend fun getValidationStatuses(workOrderIds: List<Int>): List<ValidationStatus> {
        return workOrderRemoteDataSource.getValidationStatuses(workOrderIds)
            .map { validationStatusMapper.map(it) }
    }

    /**
     * Only the first note the remote source returns is used; an empty list gives null.
     */
    override suspend fun getLastNote(workOrderIds: List<Int>): SdkNote? {
        return workOrderRemoteDataSource.getLastNote(workOrderIds)
            .getOrNull(0)?.let { notesMapper.map(it) }
    }

    override suspend fun getNoteRecipients(workOrderId: Int, noteVisibility: SdkNoteVisibility): List<SdkNoteRecipient> {
        return workOrderRemoteDataSource.getNoteRecipients(workOrderId = workOrderId, noteVisibility = noteVisibility)
            .map { notesMapper.mapRecipient(it) }
    }

    override suspend fun updateWorkOrderNote(params: UpdateNoteParams) {
        return workOrderRemoteDataSource.updateNote(params)
    }

    override suspend fun postWorkOrderNote(params: PostNoteParams): Int {
        return workOrderRemoteDataSource.postNote(params)
    }

    suspend fun getProvidersByTrade(locationId: Int, trade: String, assetId: Int?) {
        providersRepository.getProvidersByTrade(locationId, trade, assetId)
    }

    /**
     * Combines the work order with its related data into one SdkWorkOrder, or throws if any part
     * fails.
     */
    override suspend fun getWorkOrderById(workOrderId: Int, isShowWeatherEnabled: Boolean): SdkWorkOrder {
        // Every async job is a child of this scope, so the block returns only after all of them
        // finish. The first failure cancels the others and is rethrown.
        val data = coroutineScope {
            // Fetched on its own before the jobs start, because several jobs take workOrderData or
            // its subscriberId as input.
            val workOrderData = workOrderRemoteDataSource.getWorkOrderById(workOrderId)
            val subscriberId = workOrderData.subscriberId
            // Ten jobs start here without waiting, each built from this repository and one input:
            // the work order id, the work order data or the subscriber id. They run at the same
            // time.
            val assetFromWorkOrderJob = async(
                block = WorkOrderRepositoryImplGetWorkOrderByIdWorkOrderCompositeDataAssetsDeferredClosure1x1(
                    this@WorkOrderRepositoryImpl, workOrderId
                )
            )
            val locationJob = async(
                block = WorkOrderRepositoryImplGetWorkOrderByIdWorkOrderCompositeDataLocationDeferredClosure1x1(
                    this@WorkOrderRepositoryImpl, workOrderData
                )
            )
            val categoriesJob = async(
                block = WorkOrderRepositoryImplGetWorkOrderByIdWorkOrderCompositeDataCategoriesDeferredClosure1x1(
                    this@WorkOrderRepositoryImpl, subscriberId
                )
            )
            val providerJob = async(
                block = WorkOrderRepositoryImplGetWorkOrderByIdWorkOrderCompositeDataProviderDeferredClosure1x1(
                    this@WorkOrderRepositoryImpl, workOrderData
                )
            )
            val prioritiesJob = async(
                block = WorkOrderRepositoryImplGetWorkOrderByIdWorkOrderCompositeDataPrioritiesDeferredClosure1x1(
                    this@WorkOrderRepositoryImpl, subscriberId
                )
            )
            val lastNoteJob = async(
                block = WorkOrderRepositoryImplGetWorkOrderByIdWorkOrderCompositeDataLastNoteDeferredClosure1x1(
                    this@WorkOrderRepositoryImpl, workOrderId
                )
            )
            val workOrderActivitiesJob = async(
                block = WorkOrderRepositoryImplGetWorkOrderByIdWorkOrderCompositeDataWorkOrderActivitiesDeferredClosure1x1(
                    this@WorkOrderRepositoryImpl, workOrderId
                )
            )
            val currencyAlphabeticCodeJob = async(
                block = WorkOrderRepositoryImplGetWorkOrderByIdWorkOrderCompositeDataCurrencyAlphabeticCodeDeferredClosure1x1(
                    this@WorkOrderRepositoryImpl, workOrderData
                )
            )
            val validationStatusesJob = async(
                block = WorkOrderRepositoryImplGetWorkOrderByIdWorkOrderCompositeDataValidationStatusesDeferredClosure1x1(
                    this@WorkOrderRepositoryImpl, workOrderId
                )
            )
            val ratingJob = async(
                block = WorkOrderRepositoryImplGetWorkOrderByIdWorkOrderCompositeDataFeedbacksDeferredClosure1x1(
                    this@WorkOrderRepositoryImpl, workOrderData
                )
            )

            // The awaits happen in a fixed order, but that order doesn't serialize the jobs, which
            // are already running. A value becomes available only after its own job and all
            // earlier awaits have finished.
            val assets = assetFromWorkOrderJob.await()
            val location = locationJob.await()
            val categories = categoriesJob.await()
            val workOrderProviders = providerJob.await()
            val priorities = prioritiesJob.await()
            val lastNote = lastNoteJob.await()
            val workOrderActivities = workOrderActivitiesJob.await()
            val currencyAlphabeticCode = currencyAlphabeticCodeJob.await()
            val validationStatuses = validationStatusesJob.await()
            val feedbacks = ratingJob.await()

            // Stays an empty map when weather display is off. When it is on, the weather job
            // starts only after every other job has finished and is awaited at once, so it doesn't
            // overlap them.
            val weatherTypes = mutableMapOf<Int, String>()
            if (isShowWeatherEnabled) {
                val weatherTypesJob = async(
                    block = WorkOrderRepositoryImplGetWorkOrderByIdWorkOrderCompositeDataWeatherTypesDeferredClosure1x1(
                        this@WorkOrderRepositoryImpl
                    )
                )
                weatherTypes.putAll(weatherTypesJob.await())
            }

            // requireNotNull throws IllegalArgumentException if the provider job returned null.
            // That failure leaves the scope as the method's exception.
            WorkOrderCompositeData(
                workOrderData,
                assets,
                location,
                categories,
                requireNotNull(workOrderProviders),
                weatherTypes,
                priorities,
                lastNote,
                workOrderActivities,
                currencyAlphabeticCode,
                validationStatuses,
                feedbacks
            )
        }

        // Mapping runs outside the scope, after every job has finished. The argument order differs
        // from the composite constructor: weather types and priorities come before categories
        // here.
        return workOrderMapper.map(
            data.workOrderData,
            data.assets,
            data.location,
            data.weatherTypes,
            data.priorities,
            data.categories,
            data.workOrderProvider,
            data.lastNote,
            data.workOrderActivities,
            data.currencyAlphabeticCode,
            data.validationStatuses,
            data.feedbacks
        )
    }

    /**
     * Returns short items for one page of filtered work orders; an empty page returns an empty
     * list without any further requests.
     */
    override suspend fun getFilteredWorkOrders(params: WorkOrdersFilters, orderBy: String?): List<SdkWorkOrderShort> {
        val data = coroutineScope {
            val remoteParams = workOrdersParamsMapper.map(params)
            // DefaultForLargeData requests page 1 with 100 items. DefaultFromServer passes null
            // and leaves paging to the remote source. Pagination passes its own values, so
            // startPage 3 and pageSize 20 become Pair(3, 20).
            val pagination = when (params.pagination) {
                is WorkOrdersPagination.DefaultForLargeData -> Pair(WO_PAGE_NUMBER, MAX_WORK_ORDER_PAGE_AMOUNT)
                is WorkOrdersPagination.DefaultFromServer -> null
                is WorkOrdersPagination.Pagination -> with(params.pagination) { Pair(startPage, pageSize) }
            }
            val workOrders = workOrderRemoteDataSource.getFilteredWorkOrders(pagination, remoteParams, orderBy)
            // Returning early skips every follow-up request, and the final map over an empty list
            // yields an empty result.
            if (workOrders.isEmpty()) {
                return@coroutineScope WorkOrderShortCompositeData(listOf(), mapOf(), listOf(), listOf(), mapOf())
            }

            val workOrderIds = workOrders.map { it.id }

            // The cached location state is read once here and given to the locations job along
            // with the fetched work orders.
            val locations = globalCacheProvider.workOrderLocationsState
            val locationsJob = async(
                block = WorkOrderRepositoryImplGetFilteredWorkOrdersWorkOrderShortCompositeDataLocationsDeferredClosure1x1(
                    workOrders, this@WorkOrderRepositoryImpl, locations
                )
            )
            // The feedback and validation-status jobs receive the ids of this page only, so their
            // requests cover just the work orders returned above.
            val ratingJob = async(
                block = WorkOrderRepositoryImplGetFilteredWorkOrdersWorkOrderShortCompositeDataFeedbacksDeferredClosure1x1(
                    this@WorkOrderRepositoryImpl, workOrderIds
                )
            )
            val validationStatusesJob = async(
                block = WorkOrderRepositoryImplGetFilteredWorkOrdersWorkOrderShortCompositeDataValidationStatusesDeferredClosure1x1(
                    this@WorkOrderRepositoryImpl, workOrderIds
                )
            )
            // The providers job gets only the repository and no ids from this page.
            val providersJob = async(
                block = WorkOrderRepositoryImplGetFilteredWorkOrdersWorkOrderShortCompositeDataProvidersDeferredClosure1x1(
                    this@WorkOrderRepositoryImpl
                )
            )

            val locationsData = locationsJob.await()
            val feedbacks = ratingJob.await()
            val validationStatuses = validationStatusesJob.await()
            val providers = providersJob.await()

            WorkOrderShortCompositeData(
                workOrders,
                locationsData,
                validationStatuses,
                feedbacks,
                providers,
            )
        }

        // Each work order is mapped with the same shared providers, validation statuses and
        // feedbacks. The locations argument is read from globalCacheProvider again at this point.
        return data.workOrders.map {
            workOrderMapper.mapToItem(
                workOrderData = it,
                providers = data.providers,
                locations = globalCacheProvider.workOrderLocationsState,
                validationStatuses = data.validationStatuses,
                feedbacks = data.feedbacks,
            )
        }
    }

    override suspend fun getAssetsByWorkOrderId(
        workOrderId: Int,
        pageSize: Int,
        pageNumber: Int
    ): List<SdkWorkOrderAsset> {
        // Asset search filtered by a one-element list holding this work order id. Page size and
        // page number pass straight through, and only the assets list of the response is mapped.
        return assetRemoteDataSource
            .getFilteredAsset(listOf(workOrderId), "", pageSize, pageNumber)
            .assets
            .map { workOrderAssetMapper.map(it) }
    }

    override suspend fun getWorkOrderActivities(workOrderId: Int): List<SdkWorkOrderActivity> {
        return workOrderRemoteDataSource.getWorkOrderActivities(workOrderId)
            .map { workOrderActivityMapper.map(it) }
    }

    /**
     * Takes no arguments and has no caching, so each call makes a remote request.
     */
    override suspend fun getWorkOrderStatuses(): List<SdkWorkOrderStatus> {
        return workOrderRemoteDataSource.getWorkOrderStatuses()
            .map { workOrderStatusMapper.map(it) }
    }

    /**
     * tradeId may be null and is forwarded as it is, together with the work order id.
     */
    override suspend fun getWorkOrderStatusList(workOrderId: Int, tradeId: Int?): List<SdkWorkOrderStatus> {
        return workOrderRemoteDataSource.getWorkOrderStatusList(workOrderId, tradeId)
            .map { workOrderStatusMapper.map(it) }
    }

    /**
     * Calls the remote overload that takes only a trade id, with no work order.
     */
    override suspend fun getWorkOrderStatusListByTrade(tradeId: Int): List<SdkWorkOrderStatus> {
        return workOrderRemoteDataSource.getWorkOrderStatusList(tradeId)
            .map { workOrderStatusMapper.map(it) }
    }

    /**
     * Asks for the budgets of a single work order and keeps the last entry in the list. An empty
     * list yields null, and no currency lookup is made in that case.
     */
    override suspend fun getWorkOrderBudget(fiscalPeriodTime: FiscalPeriodType, workOrderId: Int): SdkWorkOrderBudget? {
        val budgetData = workOrderRemoteDataSource.getWorkOrdersBudgets(fiscalPeriodTime, listOf(workOrderId))
            .workOrderBudgets
            .lastOrNull()
        return if (budgetData != null) {
            // A second remote call that runs only after the budget is known, because it needs that
            // budget's currencyId.
            val currencyCode = workOrderRemoteDataSource.getCurrencyAlphabeticCode(budgetData.currencyId)
            workOrderBudgetMapper.map(budgetData, currencyCode)
        } else {
            null
        }
    }

    companion object {
        private const val ASSET_MAX_PAGE_VALUE = 1000
        /**
         * Page size used by the DefaultForLargeData pagination, paired with WO_PAGE_NUMBER as the
         * first page.
         */
        private const val MAX_WORK_ORDER_PAGE_AMOUNT = 100
        private const val WO_PAGE_NUMBER = 1
    }
}

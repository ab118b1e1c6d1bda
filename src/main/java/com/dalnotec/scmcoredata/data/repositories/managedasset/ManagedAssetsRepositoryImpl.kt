/*
 * Serves managed-asset, trade, brand, area, priority, category, provider and work-order data to
 * the domain layer by calling remote data sources and converting each result with an injected
 * mapper. Three state flows hold shared state: the last fetched work order, the last fetched
 * validation rules, and a permission value set from outside. Work-order lookups go through
 * getWorkOrder, which reuses the cached order when the id matches and otherwise fetches it,
 * enriches the legacy copy with validation data and emits the SDK copy. Asset changes call
 * updateCachedWorkOrder, which always refetches and also posts a sticky EventBus event. Two
 * mutexes serialize the check-then-fill steps of the work-order and validation caches.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset

import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.AssetsDataSource
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.WorkOrderDataSource
import com.dalnotec.scmcoredata.data.datasources.remote.provider.ProviderDataSource
import com.dalnotec.scmcoredata.data.datasources.remote.workOrder.CategoryRemoteDataSource
import com.dalnotec.scmcoredata.data.datasources.remote.workOrder.PriorityRemoteDataSource
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetTypeAttributeMapper
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetTypeMapper
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetsMapper
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.TradeMapper
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.params.AssetParamsMapper
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.params.AssetRecordParamsMapper
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.validation.ValidationRulesMapper
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.validation.ValidationStatusMapper
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.workorder.CategoryMapper
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.workorder.PriorityMapper
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.workorder.ProviderSelectMapper
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.validation.ValidationTypeData
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeAttribute
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Assets
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.ManagedAssetPermissions
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Trade
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.params.AssetParams
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.params.AssetRecordParams
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.ValidationRules
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.ValidationStatus
import com.dalnotec.scmcoredata.domain.logic.select.mapper.managedassets.PairTextSelectItemMapper
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelectItem
import com.dalnotec.scmcoredata.domain.repositories.managedasset.ManagedAssetsRepository
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrder
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.tools.events.UpdateWorkOrderEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * Every cache lives in the instance, so code holding two separate instances will not share cached
 * work orders, rules or permissions.
 */
class ManagedAssetsRepositoryImpl @Inject constructor(
    private val assetsDataSource: AssetsDataSource,
    private val workOrderDataSource: WorkOrderDataSource,
    private val priorityDataSource: PriorityRemoteDataSource,
    private val categoryDataSource: CategoryRemoteDataSource,
    private val providerDataSource: ProviderDataSource,
    private val assetsMapper: AssetsMapper,
    private val assetTypeAttributeMapper: AssetTypeAttributeMapper,
    private val assetTypeMapper: AssetTypeMapper,
    private val priorityMapper: PriorityMapper,
    private val categoryMapper: CategoryMapper,
    private val providerSelectMapper: ProviderSelectMapper,
    private val tradeMapper: TradeMapper,
    private val assetParamsMapper: AssetParamsMapper,
    private val assetRecordParamsMapper: AssetRecordParamsMapper,
    private val validationRulesMapper: ValidationRulesMapper,
    private val validationStatusMapper: ValidationStatusMapper,
    private val pairTextSelectItemMapper: PairTextSelectItemMapper
) : ManagedAssetsRepository {

    /**
     * Holds one work order at a time; asking for another id replaces it. It starts as null, so the
     * first lookup always goes to the network.
     */
    private val _workOrderState = MutableStateFlow<SdkWorkOrder?>(null)
    /**
     * Caches the rules of one subscriber only, matched on the subscriberId field stored inside the
     * rules.
     */
    private val _validationRules = MutableStateFlow<ValidationRules?>(null)
    /**
     * Never filled from the network here; only updateManagedAssetPermission writes it.
     */
    private val _managedAssetPermission = MutableStateFlow<ManagedAssetPermissions?>(null)

    /**
     * Kotlin's Mutex is not reentrant, so code already inside withWorkOrderLock must not call
     * getWorkOrder or updateCachedWorkOrder, or it will suspend forever.
     */
    private val workOrderMutex = Mutex()
    private val validationMutex = Mutex()

    override suspend fun addAsset(woId: Int, assetsIds: List<Int>) {
        assetsDataSource.putSetupAssets(woId, assetsIds)
        // Refetching after the server change keeps the cached order and the sticky event in step
        // with the new asset list.
        updateCachedWorkOrder(woId)
    }

    override suspend fun removeAsset(woId: Int, assetId: Int) {
        assetsDataSource.removeAsset(woId, assetId)
        updateCachedWorkOrder(woId)
    }

    override suspend fun getAssetTypeAttributes(assetTypeId: Int): List<AssetTypeAttribute> {
        return assetsDataSource.getAssetTypeAttributes(assetTypeId).map { assetTypeAttributeMapper.map(it) }
    }

    override suspend fun getAvailableAssetTypes(woId: Int, tradeId: Int): List<TextSelect> {
        // Triggers a network fetch when the cache holds a different work order.
        val locationId = getWorkOrder(woId).locationId
        return assetsDataSource.getAvailableAssetTypes(locationId, tradeId).map { assetTypeMapper.map(it) }
    }

    override suspend fun getAvailableAssetTypes(): List<TextSelect> {
        return assetsDataSource.getAvailableAssetTypes().map { assetTypeMapper.map(it) }
    }

    override suspend fun getWorkOrderTrades(woId: Int): List<Trade> {
        val locationId = getWorkOrder(woId).locationId
        // The second lookup is usually a cache hit because the first just stored this id, unless
        // another coroutine cached a different order in between.
        val subscriberId = getSubscriberId(woId)
        return assetsDataSource.getTradeList(locationId, subscriberId).map { tradeMapper.map(it) }
    }

    override suspend fun getSubscriberTrades(storeId: Int, subscriberId: Int): List<Trade> {
        return assetsDataSource.getTradeList(storeId, subscriberId).map { tradeMapper.map(it) }
    }

    override suspend fun getBrands(): List<TextSelectItem> {
        return assetsDataSource.getBrands().map { pairTextSelectItemMapper.mapReverse(it) }
    }

    override suspend fun getBrandsByAssetType(assetTypeId: Int): List<TextSelectItem> {
        return assetsDataSource.getBrandsByAssetType(assetTypeId, false).map { pairTextSelectItemMapper.mapReverse(it) }
    }

    override suspend fun getManufacturer(manufacturerId: Int): String {
        return assetsDataSource.getManufacturer(manufacturerId)
    }

    override suspend fun getWorkOrderAreas(woId: Int): List<TextSelect> {
        val subscriberId = getSubscriberId(woId)
        return assetsDataSource.getWorkOrderAreas(subscriberId).map { pairTextSelectItemMapper.map(it) }
    }

    override suspend fun getWorkOrderAreasForSubscriber(subscriberId: Int): List<TextSelect> {
        return assetsDataSource.getWorkOrderAreas(subscriberId).map { pairTextSelectItemMapper.map(it) }
    }

    override suspend fun getPriorities(): List<TextSelect> {
        // Comparing with true drops items whose flag is false and also those where it is null.
        return priorityDataSource.loadPriorities()
            .filter { it.isSelectable == true }
            .map { priorityMapper.map(it) }
    }

    override suspend fun getCategories(): List<TextSelect> {
        return categoryDataSource.loadCategories().map { categoryMapper.map(it) }
    }

    override suspend fun getProviders(trade: String): List<TextSelect> {
        // A null provider list becomes an empty result instead of failing.
        return providerDataSource.getProviderListByTrade(trade).orEmpty().map { providerSelectMapper.map(it) }
    }

    override suspend fun getVendors(locationId: Int, trade: String): List<TextSelect> {
        // Yields an empty list when either the response or its data is null.
        return providerDataSource.getProviderList(locationId, trade, null)?.data?.map { providerSelectMapper.map(it) }
            ?: emptyList()
    }

    override suspend fun associateAssetToCode(assetId: Int, code: String): Boolean {
        return assetsDataSource.associateAssetToCode(assetId, code)
    }

    override suspend fun canEditAsset(): Boolean {
        return assetsDataSource.canEditAsset()
    }

    override suspend fun editAsset(params: AssetParams) {
        assetsDataSource.editAsset(assetParamsMapper.map(params))
    }

    override suspend fun createAsset(params: AssetParams): Int {
        return assetsDataSource.createAsset(assetParamsMapper.map(params))
    }

    override suspend fun recordScannedAsset(params: AssetRecordParams): Boolean {
        return assetsDataSource.recordScannedAsset(assetRecordParamsMapper.map(params))
    }

    /**
     * Takes validationMutex and then, through getSubscriberId, workOrderMutex;
     * updateWorkOrderCache never takes validationMutex, so the two locks are always acquired in
     * this order and cannot deadlock each other.
     */
    override suspend fun getValidationRulesByWorkOrderId(woId: Int): ValidationRules = withValidationLock {
        val subscriberId = getSubscriberId(woId)
        // A StateFlow always has a current value, so firstOrNull returns at once; a null cache
        // gives a null subscriberId, which never equals an Int, so the rules are fetched.
        val validationRulesCache = _validationRules.firstOrNull()
        if (validationRulesCache?.subscriberId == subscriberId) {
            return@withValidationLock validationRulesCache
        }

        val validationRules = validationRulesMapper.map(assetsDataSource.getValidationRules(subscriberId))
        // Overwrites the rules of any previously cached subscriber.
        _validationRules.emit(validationRules)
        return@withValidationLock validationRules
    }

    /**
     * Same cache check as the work-order variant, but skips the work-order lookup.
     */
    override suspend fun getValidationRulesBySubscriberId(subscriberId: Int): ValidationRules = withValidationLock {
        val validationRulesCache = _validationRules.firstOrNull()
        if (validationRulesCache?.subscriberId == subscriberId) {
            return@withValidationLock validationRulesCache
        }

        val validationRules = validationRulesMapper.map(assetsDataSource.getValidationRules(subscriberId))
        _validationRules.emit(validationRules)
        return@withValidationLock validationRules
    }

    override suspend fun getSubscriberId(woId: Int): Int {
        return getWorkOrder(woId).subscriberId
    }

    override suspend fun getTradeId(woId: Int): Int {
        return getWorkOrder(woId).trade.id
    }

    /**
     * On a cache hit no network call is made; on a miss the order is fetched and cached without
     * posting the update event.
     */
    override suspend fun getWorkOrder(woId: Int): SdkWorkOrder = withWorkOrderLock {
        val workOrderCache = _workOrderState.firstOrNull()
        if (workOrderCache?.id == woId) {
            return@withWorkOrderLock workOrderCache
        }
        workOrderDataSource.getWorkOrderById(woId, WORK_ORDER_EXPAND)
            .let { updateWorkOrderCache(it, false) }
    }

    /**
     * Bypasses the cache and the validation enrichment, so each call hits the network and returns
     * the legacy model as the server sent it.
     */
    override suspend fun getLegacyWorkOrder(woId: Int): WorkOrder {
        return workOrderDataSource.getWorkOrderById(woId, WORK_ORDER_EXPAND).second
    }

    /**
     * Always refetches and posts the sticky update event. This runs under workOrderMutex, so it
     * cannot interleave with getWorkOrder over which work order is emitted last.
     */
    override suspend fun updateCachedWorkOrder(woId: Int): SdkWorkOrder = withWorkOrderLock {
        // The default isUpdate of true makes this path post the sticky event.
        workOrderDataSource.getWorkOrderById(woId, WORK_ORDER_EXPAND).let { updateWorkOrderCache(it) }
    }

    /**
     * Runs two extra remote calls per fetched order and returns the SDK model unchanged; only the
     * legacy copy carries the validation fields.
     */
    private suspend fun updateWorkOrderCache(
        workOrderPair: Pair<SdkWorkOrder, WorkOrder>,
        isUpdate: Boolean = true
    ): SdkWorkOrder {
        val workOrderSdk = workOrderPair.first
        val workOrderSc = workOrderPair.second

        val workOrderId = workOrderSdk.id
        val subscriberId = workOrderSdk.subscriberId

        // These rules are read straight from the data source, so this neither uses nor refreshes
        // the _validationRules cache.
        val statusesResult = assetsDataSource.getValidationStatusesForMultipleWorkOrders(listOf(workOrderId))
        val validationType = assetsDataSource.getValidationRules(subscriberId).validationType
        // The asset status button is shown whenever the subscriber has any kind of validation
        val isShowState = validationType != ValidationTypeData.NO_VALIDATION && validationType != null

        // With no status returned for the order, validationTextValue becomes an empty string.
        val newWorkOrderSc = workOrderSc.copy(
            validationTextValue = statusesResult.firstOrNull()?.commonWoValidationStatus.orEmpty(),
            isValidationAssetEnabled = isShowState
        )

        // The event goes out before the emit, and both happen while the caller still holds
        // workOrderMutex.
        updateWorkOrder(isUpdate, newWorkOrderSc)
        _workOrderState.emit(workOrderSdk)

        return workOrderSdk
    }

    @Deprecated(message = "In future we can delete this way of transfer data. We will use Room")
    private fun updateWorkOrder(isUpdate: Boolean, workOrder: WorkOrder) {
        // Initial loads from getWorkOrder pass false so that merely reading an order does not
        // broadcast it.
        if (!isUpdate) return
        EventBus.getDefault().postSticky(UpdateWorkOrderEvent(workOrder))
    }

    override suspend fun getAssetsByStatuses(
        query: String,
        woId: Int,
        pageSize: Int,
        pageNumber: Int,
        validationStatuses: List<ValidationStatus>
    ): Assets {
        val subscriberId = getSubscriberId(woId)
        // pageNumber counts from zero: pageSize 20 with pageNumber 2 gives offset 40, so items 41
        // to 60 are requested.
        val offset = pageSize * (pageNumber)
        val dataStatuses = validationStatuses.map { validationStatusMapper.map(it) }
        return assetsDataSource.getAssetsByStatuses(
            query,
            woId,
            subscriberId,
            pageSize,
            offset,
            dataStatuses
        ).let { assetsMapper.map(it) }
    }

    /**
     * Collectors get the current value at once, null until updateManagedAssetPermission has been
     * called.
     */
    override fun subscribeManagedAssetPermission(): Flow<ManagedAssetPermissions?> {
        return _managedAssetPermission
    }

    override suspend fun updateManagedAssetPermission(managedAssetPermissions: ManagedAssetPermissions?) {
        // A StateFlow skips values equal to its current one, so emitting an equal permission
        // object does not notify collectors.
        _managedAssetPermission.emit(managedAssetPermissions)
    }

    override suspend fun canCreateAsset(tradeId: Int): Boolean {
        return assetsDataSource.getAssetTypesWithCreatePermission(tradeId)
    }

    /**
     * The return inside withLock is a non-local return from the inline block, and withLock still
     * unlocks in its finally step, including when block throws.
     */
    private suspend inline fun <T> withWorkOrderLock(block: () -> T): T {
        workOrderMutex.withLock {
            return block()
        }
    }

    private suspend inline fun <T> withValidationLock(block: () -> T): T {
        validationMutex.withLock {
            return block()
        }
    }

    companion object {
        /**
         * Every work-order fetch uses this expand string, so cached, refreshed and legacy copies
         * carry the same related entities; the backslash keeps the dollar sign literal in the
         * Kotlin string.
         */
        private const val WORK_ORDER_EXPAND =
            "Location, Provider, Currency, WeatherEvent, Subscriber(\$select=Id), Asset, Assets"
    }
}

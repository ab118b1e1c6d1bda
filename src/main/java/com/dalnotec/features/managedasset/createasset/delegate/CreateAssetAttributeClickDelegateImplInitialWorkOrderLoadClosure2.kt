/*
 * Loads everything the create-asset form needs for a work order, then shows its first row. It
 * turns on progress, starts ten lookups at once on the background dispatcher, and waits for all of
 * them. It passes the results, plus three fields read from the loaded work order, to the view
 * model's reduce. Only after that does it publish a single asset-type row through setAssetItems. A
 * failure in any lookup is rethrown at its await, so neither reduce nor setAssetItems runs.
 */
package com.dalnotec.features.managedasset.createasset.delegate

import com.dalnotec.features.managedasset.common.model.AssetAttributeUi
import com.dalnotec.features.managedasset.common.model.AttributeId
import com.dalnotec.features.managedasset.common.model.AttributeValueTypeUi
import com.dalnotec.features.managedasset.common.model.AttributeViewTypeUi
import com.dalnotec.features.managedasset.createasset.CreateAssetViewModel
import com.dalnotec.localization.R
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Implemented as a suspend function of CoroutineScope, so every async lookup is a child of the
 * caller's scope. Five of the ten lookups also receive workOrderManagedType.
 */
internal class CreateAssetAttributeClickDelegateImplInitialWorkOrderLoadClosure2(
    private val model: CreateAssetViewModel,
    private val delegate: CreateAssetAttributeClickDelegateImpl,
    private val workOrderManagedType: ManagedAssetType.WorkOrder
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Progress goes on before any lookup is launched, so it covers the whole parallel load.
        with(model) { showProgress() }

        // All lookups run in parallel on the background dispatcher
        val brandDeferred = scope.async(
            delegate.dispatcherProvider.background(),
            block = CreateAssetAttributeClickDelegateImplInitialWorkOrderLoadBrandsDeferredClosure2x1(model)
        )
        val rackTypeDeferred = scope.async(
            delegate.dispatcherProvider.background(),
            block = CreateAssetAttributeClickDelegateImplInitialWorkOrderLoadRackTypesDeferredClosure2x1(delegate)
        )
        val operationalStatusDeferred = scope.async(
            delegate.dispatcherProvider.background(),
            block = CreateAssetAttributeClickDelegateImplInitialWorkOrderLoadOperationalStatusesDeferredClosure2x1(delegate)
        )
        val systemLocationDeferred = scope.async(
            delegate.dispatcherProvider.background(),
            block = CreateAssetAttributeClickDelegateImplInitialWorkOrderLoadSystemLocationsDeferredClosure2x1(delegate)
        )
        val chargeDescriptionDeferred = scope.async(
            delegate.dispatcherProvider.background(),
            block = CreateAssetAttributeClickDelegateImplInitialWorkOrderLoadChargeDescriptionsDeferredClosure2x1(delegate)
        )
        // From here on, each lookup is built with workOrderManagedType as well as the delegate.
        val refrigerantTypeDeferred = scope.async(
            delegate.dispatcherProvider.background(),
            block = CreateAssetAttributeClickDelegateImplInitialWorkOrderLoadRefrigerantTypesDeferredClosure2x1(
                delegate,
                workOrderManagedType
            )
        )
        val tradeDeferred = scope.async(
            delegate.dispatcherProvider.background(),
            block = CreateAssetAttributeClickDelegateImplInitialWorkOrderLoadTradeDeferredClosure2x1(
                delegate,
                workOrderManagedType
            )
        )
        val workOrderAreaDeferred = scope.async(
            delegate.dispatcherProvider.background(),
            block = CreateAssetAttributeClickDelegateImplInitialWorkOrderLoadWorkOrderAreasDeferredClosure2x1(
                delegate,
                workOrderManagedType
            )
        )
        val rackIdDeferred = scope.async(
            delegate.dispatcherProvider.background(),
            block = CreateAssetAttributeClickDelegateImplInitialWorkOrderLoadRackIdsDeferredClosure2x1(
                delegate,
                workOrderManagedType
            )
        )
        val workOrderDeferred = scope.async(
            delegate.dispatcherProvider.background(),
            block = CreateAssetAttributeClickDelegateImplInitialWorkOrderLoadWorkOrderDeferredClosure2x1(
                delegate,
                workOrderManagedType
            )
        )

        // All ten coroutines were started before the first await, so the total wait is roughly the
        // slowest lookup, not the sum of all ten. The order of the awaits does not affect when
        // each lookup runs.
        val brands = brandDeferred.await()
        val rackTypes = rackTypeDeferred.await()
        val operationalStatuses = operationalStatusDeferred.await()
        val systemLocations = systemLocationDeferred.await()
        val chargeDescriptions = chargeDescriptionDeferred.await()
        val trade = tradeDeferred.await()
        val workOrderAreas = workOrderAreaDeferred.await()
        val refrigerantTypes = refrigerantTypeDeferred.await()
        val rackIds = rackIdDeferred.await()
        val workOrder = workOrderDeferred.await()
        // These three values are read from the loaded work order and passed to reduce as separate
        // arguments next to the work order itself.
        val locationId = workOrder.locationId
        val workOrderProvider = workOrder.workOrderProvider
        val subscriberId = workOrder.subscriberId
        // The thirteen positional arguments must stay in the order the closure's constructor
        // declares them. Reduce runs before setAssetItems, so the loaded data is handed to the
        // model before the first row appears.
        model.reduce(
            scope,
            CreateAssetAttributeClickDelegateImplInitialWorkOrderLoadClosure2x1(
                workOrder,
                workOrderProvider,
                trade,
                locationId,
                subscriberId,
                brands,
                workOrderAreas,
                rackTypes,
                operationalStatuses,
                systemLocations,
                chargeDescriptions,
                refrigerantTypes,
                rackIds
            )
        )
        // Exactly one row: ASSET_TYPE, shown as Text with a Choice value. Its title comes from the
        // attribute's own title resource and its hint from the "choose" string. The value is empty
        // and there are no multiple options.
        val items = listOf(
            AssetAttributeUi(
                AttributeId.ASSET_TYPE,
                0,
                0,
                AttributeViewTypeUi.Text,
                AttributeValueTypeUi.Choice,
                true,
                true,
                false,
                AttributeId.ASSET_TYPE.value,
                delegate.resourceProvider.getString(AttributeId.ASSET_TYPE.title),
                delegate.resourceProvider.getString(
                    R.string.managed_asset__create_asset_adapter_choose
                ),
                "",
                multiplyOptions = emptyList()
            )
        )
        // Runs last, and only if every lookup and reduce completed without throwing.
        with(model) { setAssetItems(items) }
    }
}

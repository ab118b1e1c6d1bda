/*
 * Runs the initial location load for the create-asset screen as a suspend function of a coroutine
 * scope. It shows progress, starts five independent lookup loads on the background dispatcher,
 * then fetches the location itself, whose subscriber id and id feed three more loads. Once all
 * eight results arrive they are bundled into one reducer passed to model.reduce, and only then is
 * a single asset type attribute set as the asset items. Progress is never hidden here.
 */
package com.dalnotec.features.managedasset.createasset.delegate

import com.dalnotec.features.managedasset.common.model.AssetAttributeUi
import com.dalnotec.features.managedasset.common.model.AttributeId
import com.dalnotec.features.managedasset.common.model.AttributeValueTypeUi
import com.dalnotec.features.managedasset.common.model.AttributeViewTypeUi
import com.dalnotec.features.managedasset.createasset.CreateAssetViewModel
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

// Loads the location's lookup lists in parallel, stores them in the view state and then shows the asset type attribute.
internal class CreateAssetAttributeClickDelegateImplInitialLocationLoadClosure2(
    private val model: CreateAssetViewModel,
    private val impl: CreateAssetAttributeClickDelegateImpl,
    private val locationManagedType: ManagedAssetType.Location,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(model) { showProgress() }

        // These five loads take no input from the location, so they start at once and run
        // concurrently with the location fetch below.
        val brands = scope.async(
            impl.dispatcherProvider.background(),
            block = CreateAssetAttributeClickDelegateImplInitialLocationLoadBrandsDeferredClosure2x1(model),
        )
        val rackTypes = scope.async(
            impl.dispatcherProvider.background(),
            block = CreateAssetAttributeClickDelegateImplInitialLocationLoadRackTypesDeferredClosure2x1(impl),
        )
        val operationalStatuses = scope.async(
            impl.dispatcherProvider.background(),
            block = CreateAssetAttributeClickDelegateImplInitialLocationLoadOperationalStatusesDeferredClosure2x1(impl),
        )
        val locations = scope.async(
            impl.dispatcherProvider.background(),
            block = CreateAssetAttributeClickDelegateImplInitialLocationLoadSystemLocationsDeferredClosure2x1(impl),
        )
        val chargeDescription = scope.async(
            impl.dispatcherProvider.background(),
            block = CreateAssetAttributeClickDelegateImplInitialLocationLoadChargeDescriptionsDeferredClosure2x1(impl),
        )
        // withContext suspends here until the location is loaded, while the five deferred loads
        // above keep running, so their time overlaps with this fetch.
        val location = withContext(
            impl.dispatcherProvider.background(),
            CreateAssetAttributeClickDelegateImplInitialLocationLoadLocationClosure2x1(impl, locationManagedType),
        )
        val subscriberId = location.subscriberId
        val locationId = location.id
        // Work order areas, refrigerant types and rack ids need the location's subscriberId, and
        // rack ids also its id, so they can only start after the fetch above.
        val workOrderArea = scope.async(
            impl.dispatcherProvider.background(),
            block = CreateAssetAttributeClickDelegateImplInitialLocationLoadWorkOrderAreasDeferredClosure2x1(impl, subscriberId),
        )
        val refrigerantType = scope.async(
            impl.dispatcherProvider.background(),
            block = CreateAssetAttributeClickDelegateImplInitialLocationLoadRefrigerantTypesDeferredClosure2x1(impl, subscriberId),
        )
        val rackIds = scope.async(
            impl.dispatcherProvider.background(),
            block = CreateAssetAttributeClickDelegateImplInitialLocationLoadRackIdsDeferredClosure2x1(impl, subscriberId, locationId),
        )

        // Awaiting in a fixed order still waits only as long as the slowest load. If any load
        // throws, its await rethrows, and neither the reduce call nor setAssetItems runs.
        val brandsList = brands.await()
        val rackTypesList = rackTypes.await()
        val operationalStatusesList = operationalStatuses.await()
        val locationList = locations.await()
        val chargeDescriptionList = chargeDescription.await()
        val workOrderAreaList = workOrderArea.await()
        val refrigerantTypeList = refrigerantType.await()
        val rackIdsList = rackIds.await()

        // All eight lists plus the location and subscriber ids go into one reducer, so the view
        // state receives every lookup in a single model.reduce call.
        CreateAssetAttributeClickDelegateImplInitialLocationLoadClosure2x1(
            locationId,
            subscriberId,
            brandsList,
            workOrderAreaList,
            rackTypesList,
            operationalStatusesList,
            locationList,
            chargeDescriptionList,
            refrigerantTypeList,
            rackIdsList,
        ).run { model.reduce(scope, this) }

        // The asset items are set to a one-element list holding only the asset type attribute,
        // with its title and a choose prompt taken from string resources. This happens only after
        // the lookups are stored.
        with(model) { setAssetItems(
            listOf(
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
                    impl.resourceProvider.getString(AttributeId.ASSET_TYPE.title),
                    impl.resourceProvider.getString(com.dalnotec.localization.R.string.managed_asset__create_asset_adapter_choose),
                    "",
                    multiplyOptions = emptyList(),
                )
            ),
        ) }
    }
}

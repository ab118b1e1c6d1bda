/*
 * Loads the asset-details screen for a work-order asset in stages, run as a suspend function of a
 * coroutine scope. It shows progress, starts five background fetches at once, waits for all of
 * them, then loads brand values in a way chosen by a feature flag and pushes the first content
 * update. A second batch of fetches keyed on the first asset of the history follows, leading to an
 * update with type, meters and title. Permissions and attribute mapping then run on the delegate,
 * and the attachments list is applied last.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import androidx.lifecycle.viewModelScope
import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Holds the view model, the delegate that supplies dispatchers, interactors and mappers, and the
 * work order being opened; each load calls invoke with a scope.
 */
internal class AssetRecordInitialLoadDelegateImplInitialWorkOrderLoadClosure2(
    private val model: AssetRecordDetailsViewModel,
    private val impl: AssetRecordInitialLoadDelegateImpl,
    private val workOrderManagedType: ManagedAssetType.WorkOrder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(model) {
            showProgress()
            // Applies the first state change right after progress is shown, before any data is
            // fetched.
            reduce(scope, AssetRecordInitialLoadDelegateImplInitialWorkOrderLoadClosure2x1)

            // All five fetches run concurrently on the background dispatcher; each gets the work
            // order except the edit check, which needs only the delegate. If a fetch fails, its
            // await rethrows, so no later step or reduction runs.
            val deferredAsset = scope.async(impl.dispatcherProvider.background(), block = AssetRecordInitialLoadDelegateImplInitialWorkOrderLoadAssetDeferredClosure2x1(impl, workOrderManagedType))
            val deferredWorkOrderAreas = scope.async(impl.dispatcherProvider.background(), block = AssetRecordInitialLoadDelegateImplInitialWorkOrderLoadWorkOrderAreasDeferredClosure2x1(impl, workOrderManagedType))
            val deferredWorkOrder = scope.async(impl.dispatcherProvider.background(), block = AssetRecordInitialLoadDelegateImplInitialWorkOrderLoadWorkOrderDeferredClosure2x1(impl, workOrderManagedType))
            val deferredTrade = scope.async(impl.dispatcherProvider.background(), block = AssetRecordInitialLoadDelegateImplInitialWorkOrderLoadTradeDeferredClosure2x1(impl, workOrderManagedType))
            val deferredUserEditAsset = scope.async(impl.dispatcherProvider.background(), block = AssetRecordInitialLoadDelegateImplInitialWorkOrderLoadCanUserEditAssetDeferredClosure2x1(impl))

            // All five have already started, so the await order does not add time; the total wait
            // is about that of the slowest fetch.
            val areas = deferredWorkOrderAreas.await()
            val managedAssetHistory = deferredAsset.await()
            val workOrder = deferredWorkOrder.await()
            val trade = deferredTrade.await()
            val userEditAsset = deferredUserEditAsset.await()

            val thePeople = workOrder.location
            val provider = workOrder.workOrderProvider
            // This check runs inline on the current dispatcher, keyed only on the work order id.
            val changeEnabled = impl.managedAssetsPermissionsInteractor.isAssetChangeEnabled(workOrderManagedType.workOrderId)

            // first() throws NoSuchElementException if the history holds no assets, and this asset
            // drives every later fetch.
            val asset = managedAssetHistory.assets.first()
            // With the brands feature enabled the loader gets the asset; otherwise a loader that
            // gets only the delegate is used.
            val deferredFieldValuesBrands =
                if (impl.scmUserAccess.isFeatureEnabled(FeatureParams.ASSET_STANDARD_TYPES_BRANDS)) {
                    scope.async(impl.dispatcherProvider.background(), block = AssetRecordInitialLoadDelegateImplInitialWorkOrderLoadBrandsDeferredClosure2x1(impl, asset))
                } else {
                    scope.async(impl.dispatcherProvider.background(), block = AssetRecordInitialLoadDelegateImplInitialWorkOrderLoadBrandsDeferredClosure2x2(impl))
                }

            val parentAreas = deferredFieldValuesBrands.await()

            // Goes through the view model's own scope and combines the work order, its location
            // and provider, the change flag, trade, brand values and areas with the asset before
            // the second batch starts.
            reduce(
                viewModelScope,
                AssetRecordInitialLoadDelegateImplInitialWorkOrderLoadClosure2x2(
                    workOrder,
                    thePeople,
                    provider,
                    changeEnabled,
                    trade,
                    parentAreas,
                    areas,
                    asset
                )
            )

            // Second batch: every fetch gets the asset except the attachments fetch.
            val deferredManagedAssetTypeMap = scope.async(impl.dispatcherProvider.background(), block = AssetRecordInitialLoadDelegateImplInitialWorkOrderLoadAssetHistoryDeferredClosure2x1(impl, asset))
            val deferredAttributes = scope.async(impl.dispatcherProvider.background(), block = AssetRecordInitialLoadDelegateImplInitialWorkOrderLoadAttributesDeferredClosure2x1(impl, asset))
            val deferredAssetMeterReadings = scope.async(impl.dispatcherProvider.background(), block = AssetRecordInitialLoadDelegateImplInitialWorkOrderLoadAssetMeterReadingsDeferredClosure2x1(impl, asset))
            val deferredAssetTypeMeters = scope.async(impl.dispatcherProvider.background(), block = AssetRecordInitialLoadDelegateImplInitialWorkOrderLoadAssetTypeMetersDeferredClosure2x1(impl, asset))
            val deferredAssetAttachments = scope.async(impl.dispatcherProvider.background(), block = AssetRecordInitialLoadDelegateImplInitialWorkOrderLoadAssetAttachmentsDeferredClosure2x1(impl))

            // withContext suspends here, so the date-format flag is read while the second batch
            // runs in parallel.
            val dateFormatMobileEnabled = withContext(impl.dispatcherProvider.background(), block = AssetRecordInitialLoadDelegateImplInitialWorkOrderLoadIsDateFormatMobileEnabledClosure2x1(impl))
            // Takes one emission from the user flow; !! throws NullPointerException if it is null.
            // The user's full name is passed to attribute mapping as the address.
            val address = impl.scmAuthorizedUser.subscribeUser().first()!!.fullName
            val assetType = deferredManagedAssetTypeMap.await()
            val attributes = deferredAttributes.await()
            val assetMeterReadings = deferredAssetMeterReadings.await()
            val assetTypeMeters = deferredAssetTypeMeters.await()
            val assetAttachments = deferredAssetAttachments.await()

            val inventory2 = impl.managedAssetsPermissionsInteractor.isAssetInventory2Enabled()
            // Inventory 2 selects the asset-validation title; otherwise the start-asset-validation
            // title is shown.
            val title =
                if (inventory2) impl.resourceProvider.getString(com.dalnotec.localization.R.string.asset__title_asset_validation)
                else impl.resourceProvider.getString(com.dalnotec.localization.R.string.managed_asset__title_start_asset_validation)

            reduce(
                viewModelScope,
                AssetRecordInitialLoadDelegateImplInitialWorkOrderLoadClosure2x3(
                    assetType,
                    assetTypeMeters,
                    inventory2,
                    title,
                    impl,
                    dateFormatMobileEnabled
                )
            )
            // Runs after the type and meters update and uses the edit flag from the first batch.
            with(impl) { applyPermissions(userEditAsset, workOrderManagedType) }

            // Nothing is assigned from this call, so whatever it changes happens inside the
            // delegate; it needs the readings, type meters, date flag and name gathered above.
            with(impl) { mapAttributesToAssetItems(
                attributes,
                assetMeterReadings,
                assetTypeMeters,
                dateFormatMobileEnabled,
                address
            ) }

            val collectionAssetAttachmentsItems =
                impl.assetAttachmentsUiMapper.map(assetAttachments, false)

            // The last reduction goes back through the passed scope and fills in the attachments.
            reduce(scope, AssetRecordInitialLoadDelegateImplInitialWorkOrderLoadClosure2x4(collectionAssetAttachmentsItems))
        }
    }
}

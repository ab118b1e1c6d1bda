/*
 * Loads and shows an asset record for a location-managed asset in stages, pushing each stage into
 * the view model through reduce. The asset request and the location lookup run together on the
 * background dispatcher. Once the first asset is known, brands are loaded, then history,
 * attributes, meter readings, type meters and attachments are fetched concurrently. These results
 * feed two more reductions, the delegate's permission and attribute mappers, and a final
 * attachments reduction.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel
import com.dalnotec.localization.R
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Trade
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Acts as a suspend function of a CoroutineScope, so the delegate can launch it; the delegate
 * supplies the dispatchers and services, and locationManagedType selects the location to load.
 */
internal class AssetRecordInitialLoadDelegateImplInitialLocationLoadClosure2(
    private val model: AssetRecordDetailsViewModel,
    private val delegate: AssetRecordInitialLoadDelegateImpl,
    private val locationManagedType: ManagedAssetType.Location
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // showProgress and reduce take the view model and the coroutine scope as receivers
        with(model) {
            with(scope) {
                showProgress()
                // Runs right after showProgress, before any request is started.
                reduce(AssetRecordInitialLoadDelegateImplInitialLocationLoadClosure2x1)

                // Started with async so the asset request overlaps with the location lookup below.
                val getAssetAsync = async(
                    delegate.dispatcherProvider.background(),
                    block = AssetRecordInitialLoadDelegateImplInitialLocationLoadAssetDeferredClosure2x1(delegate)
                )

                // withContext suspends here until the location is loaded, while the asset request
                // keeps running.
                val location = withContext(
                    delegate.dispatcherProvider.background(),
                    AssetRecordInitialLoadDelegateImplInitialLocationLoadLocationClosure2x1(delegate, locationManagedType)
                )

                // Only the first asset of the response is used; first() throws if the list is
                // empty.
                val asset = getAssetAsync.await()
                    .assets.first()

                // The flag only changes which closure loads brands; both branches produce a
                // deferred of the same use.
                val isBrandsFeatureEnabled = delegate.scmUserAccess.isFeatureEnabled(FeatureParams.ASSET_STANDARD_TYPES_BRANDS)
                val getBrandsAsync = if (isBrandsFeatureEnabled) async(
                    delegate.dispatcherProvider.background(),
                    block = AssetRecordInitialLoadDelegateImplInitialLocationLoadBrandsDeferredClosure2x1(delegate, asset)
                ) else async(
                    delegate.dispatcherProvider.background(),
                    block = AssetRecordInitialLoadDelegateImplInitialLocationLoadBrandsDeferredClosure2x2(delegate)
                )

                // Awaited straight away, so brand loading finishes before anything after it
                // starts.
                val brands = getBrandsAsync.await()
                // Pairs the asset's trade id with its trade for the state reduction below.
                val trade = Trade(asset.tradeId, asset.trade)

                // Publishes location, asset, trade and brands before the slower detail requests
                // begin.
                reduce(
                    AssetRecordInitialLoadDelegateImplInitialLocationLoadClosure2x2(
                        locationManagedType, location, asset, trade, brands
                    )
                )

                // These five requests start together and are awaited only later, so they overlap
                // with the date-format and user lookups.
                val getAssetRecordAsync = async(
                    delegate.dispatcherProvider.background(),
                    block = AssetRecordInitialLoadDelegateImplInitialLocationLoadAssetHistoryDeferredClosure2x1(delegate, asset)
                )
                val getAttributesAsync = async(
                    delegate.dispatcherProvider.background(),
                    block = AssetRecordInitialLoadDelegateImplInitialLocationLoadAttributesDeferredClosure2x1(delegate, asset)
                )
                val getAssetMeterReadingsAsync = async(
                    delegate.dispatcherProvider.background(),
                    block = AssetRecordInitialLoadDelegateImplInitialLocationLoadAssetMeterReadingsDeferredClosure2x1(delegate, asset)
                )
                val getAssetTypeMetersAsync = async(
                    delegate.dispatcherProvider.background(),
                    block = AssetRecordInitialLoadDelegateImplInitialLocationLoadAssetTypeMetersDeferredClosure2x1(delegate, asset)
                )
                val getAssetAttachmentsAsync = async(
                    delegate.dispatcherProvider.background(),
                    block = AssetRecordInitialLoadDelegateImplInitialLocationLoadAssetAttachmentsDeferredClosure2x1(delegate)
                )

                val isDateFormatMobileEnabled = withContext(
                    delegate.dispatcherProvider.background(),
                    AssetRecordInitialLoadDelegateImplInitialLocationLoadIsDateFormatMobileEnabledClosure2x1(delegate)
                )

                // first() suspends until the user flow emits; a null user makes !! throw.
                val fullName = delegate.scmAuthorizedUser.subscribeUser().first()!!
                    .fullName

                // An exception from any of the five requests is rethrown by its await.
                val getSystemRecord = getAssetRecordAsync.await()
                val getAttributes = getAttributesAsync.await()
                val getAssetMeterReadings = getAssetMeterReadingsAsync.await()
                val getAssetTypeMeters = getAssetTypeMetersAsync.await()
                val getAttachments = getAssetAttachmentsAsync.await()

                val isAssetInventoryEnabled = delegate.managedAssetsPermissionsInteractor.isAssetInventory2Enabled()
                // With asset inventory enabled the title is the asset validation string; otherwise
                // it is the start asset validation string.
                val validationTitle = when {
                    isAssetInventoryEnabled -> delegate.resourceProvider.getString(R.string.asset__title_asset_validation)
                    else -> delegate.resourceProvider.getString(R.string.managed_asset__title_start_asset_validation)
                }

                reduce(
                    AssetRecordInitialLoadDelegateImplInitialLocationLoadClosure2x3(
                        getSystemRecord,
                        getAssetTypeMeters,
                        isAssetInventoryEnabled,
                        validationTitle,
                        delegate,
                        isDateFormatMobileEnabled
                    )
                )

                // with(delegate) puts the delegate's extension functions on the view model in
                // scope.
                with(delegate) { model.applyLocationPermissions() }
                with(delegate) { model.mapAttributesToAssetItems(getAttributes, getAssetMeterReadings, getAssetTypeMeters, isDateFormatMobileEnabled, fullName) }

                // Attachments are always mapped as editable here.
                val assetAttachments = delegate.assetAttachmentsUiMapper.map(getAttachments, isEditable = true)
                reduce(AssetRecordInitialLoadDelegateImplInitialLocationLoadClosure2x4(assetAttachments))
            }
        }
    }
}

/*
 * Sends an asset edit. It builds edit parameters from the view model's current attributes, brands,
 * store, provider and asset, plus the trade and asset type given at construction, then hands them
 * to the interactor's editAsset.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Trade
import kotlinx.coroutines.CoroutineScope

internal class AssetRecordInitialLoadDelegateImplSaveAssetFieldsClosure2x2(
        private val delegate: AssetRecordInitialLoadDelegateImpl,
        private val viewModel: AssetRecordDetailsViewModel,
        private val trade: Trade,
        private val assetTypeId: Int,
        private val assetTypeName: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Refrigerant usage types are always sent as an empty list. State is read when invoke
        // runs, so changes made before then are included.
        delegate.assetAttributesInteractor.editAsset(delegate.assetParamsUiMapper.map(
                attributes = viewModel.stateValue.attributes,
                brands = viewModel.stateValue.brands,
                refrigerantUsageTypes = emptyList(),
                trade = trade,
                assetTypeId = assetTypeId,
                assetTypeName = assetTypeName,
                storeId = viewModel.stateValue.storeId,
                storeName = viewModel.stateValue.storeName,
                providerId = viewModel.stateValue.providerId,
                asset = viewModel.stateValue.asset))
    }

}

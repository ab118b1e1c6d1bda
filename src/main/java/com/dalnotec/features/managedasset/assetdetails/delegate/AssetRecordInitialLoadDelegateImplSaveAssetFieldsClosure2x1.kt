/*
 * Saves meter readings for the current asset. It maps the state's attributes, asset id and last
 * attribute type into one parameter object, then sends it to the interactor as a one-item list.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel
import kotlinx.coroutines.CoroutineScope

internal class AssetRecordInitialLoadDelegateImplSaveAssetFieldsClosure2x1(
        private val viewModel: AssetRecordDetailsViewModel,
        private val delegate: AssetRecordInitialLoadDelegateImpl) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Throws IllegalArgumentException when the state has no asset or no asset id, before
        // anything is sent.
        val assetId = requireNotNull(viewModel.stateValue.asset?.id)
        val param = delegate.updateAssetMeterReadingParamsMapper.map(
                viewModel.stateValue.attributes,
                assetId,
                viewModel.stateValue.lastAssetAttrType)
        delegate.assetAttributesInteractor.updateAssetMeterReadings(listOf(param))
    }

}

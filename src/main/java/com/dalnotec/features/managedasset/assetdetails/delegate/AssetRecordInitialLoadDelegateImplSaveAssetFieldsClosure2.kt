/*
 * Shows the view model's progress, then switches to the background dispatcher to run one of two
 * follow-up closures. The choice depends on whether the state's lastAssetAttrId is a
 * meter-readings attribute. The meter-readings path passes only the view model and delegate. The
 * other path first reads three required values from the state and passes them along.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel
import com.dalnotec.features.managedasset.common.model.isAssetMeterReadingsAttribute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class AssetRecordInitialLoadDelegateImplSaveAssetFieldsClosure2(
    private val viewModel: AssetRecordDetailsViewModel,
    private val impl: AssetRecordInitialLoadDelegateImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Progress is shown before either branch, so both paths start with it visible.
        with(viewModel) { showProgress() }
        val isMeterReadings = viewModel.stateValue.lastAssetAttrId.isAssetMeterReadingsAttribute()
        if (isMeterReadings) {
            withContext(
                impl.dispatcherProvider.background(),
                AssetRecordInitialLoadDelegateImplSaveAssetFieldsClosure2x1(viewModel, impl)
            )
        } else {
            // requireNotNull throws IllegalArgumentException on a null trade, asset or asset type
            // id or name, before any switch to the background dispatcher.
            val tradingPartnerId = requireNotNull(viewModel.stateValue.trade)
            val assetCategoryId = requireNotNull(viewModel.stateValue.asset?.assetTypeId)
            val assetCategoryName = requireNotNull(viewModel.stateValue.asset?.assetType)
            withContext(
                impl.dispatcherProvider.background(),
                AssetRecordInitialLoadDelegateImplSaveAssetFieldsClosure2x2(
                    impl,
                    viewModel,
                    tradingPartnerId,
                    assetCategoryId,
                    assetCategoryName
                )
            )
        }
    }
}

/*
 * Suspend block that maps the current state's attributes and the params' assetId into
 * meter-reading parameters. It then has the interactor create the readings and returns the
 * resulting AssetMeterReadings.
 */
package com.dalnotec.features.managedasset.attributelist.viewmodel

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetMeterReadings
import kotlinx.coroutines.CoroutineScope

internal class AttributeListViewModelOnDoneClickedMeterReadingsClosure2x1(
    private val model: AttributeListViewModel
) : suspend (CoroutineScope) -> AssetMeterReadings {

    override suspend fun invoke(scope: CoroutineScope): AssetMeterReadings {
        // stateValue is read when the block runs, so edits made after construction are included.
        val params = model.createAssetMeterReadingParamsMapper.map(
            model.stateValue.attributes,
            model.params.assetId
        )
        return model.assetAttributesInteractor.createAssetMeterReadings(params)
    }
}

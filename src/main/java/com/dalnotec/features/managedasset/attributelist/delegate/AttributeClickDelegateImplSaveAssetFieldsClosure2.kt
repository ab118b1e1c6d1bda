/*
 * Shows progress, then, only when the last edited attribute is a meter-readings attribute, maps
 * the current attributes, asset id and attribute type into one update on the background
 * dispatcher, sends it as a single-item list, and emits AttributesUpdated with those attributes.
 */
package com.dalnotec.features.managedasset.attributelist.delegate

import com.dalnotec.features.managedasset.attributelist.viewmodel.AttributeListViewModel
import com.dalnotec.features.managedasset.common.model.isAssetMeterReadingsAttribute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class AttributeClickDelegateImplSaveAssetFieldsClosure2(
    private val model: AttributeListViewModel,
    private val delegate: AttributeClickDelegateImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(model) { showProgress() }

        // Any other attribute type saves nothing here and sends no event.
        if (model.stateValue.lastAssetAttrId.isAssetMeterReadingsAttribute())
            withContext(delegate.dispatcherProvider.background()) {
                val assetId = delegate.params.assetId
                val params = delegate.updateAssetMeterReadingParamsMapper.map(model.stateValue.attributes, assetId,
                    model.stateValue.lastAssetAttrType)
                delegate.assetAttributesInteractor.updateAssetMeterReadings(listOf(params))
                // Runs only after the update call returns, so a thrown failure skips the event.
                model.sendEvent(this, AttributeListViewModel.Event.AttributesUpdated(model.stateValue.attributes))
            }
    }

}

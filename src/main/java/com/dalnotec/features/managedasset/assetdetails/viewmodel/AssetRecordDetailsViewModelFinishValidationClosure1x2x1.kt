/*
 * Reports a finished validation by sending an AssetValidated update through the view model's work
 * order asset details event sender; the scope argument goes unused.
 */
package com.dalnotec.features.managedasset.assetdetails.viewmodel

import com.dalnotec.features.managedasset.assets.common.model.AssetUpdatesUi
import com.dalnotec.localization.R
import kotlinx.coroutines.CoroutineScope

internal class AssetRecordDetailsViewModelFinishValidationClosure1x2x1(private val model: AssetRecordDetailsViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With inventory 2 enabled, the update carries the scanned asset's tag id, or a blank one
        // if nothing was scanned; otherwise it carries a localized validated message.
        val action = if (model.stateValue.isAssetInventory2Enabled) {
            AssetUpdatesUi.AssetValidated(
                model.stateValue.scannedAssetToValidate?.tagId ?: ""
            )
        } else {
            AssetUpdatesUi.AssetValidated(model.resourceProvider.getString(R.string.asset__asset_validation_validated))
        }
        model.sendWorkOrderAssetDetailsEvent(action)
    }
}

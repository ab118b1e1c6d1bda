/*
 * Turns a domain Asset into the AssetDataUi row model used by the asset list. Empty text fields
 * become the localized N/A string, and the tag id is put into its label format. The validation
 * status chooses the status view state and whether the status label shows. The inventory-2 and
 * validate-asset flags are both off by default and control the unable-to-scan reason and the
 * validate button.
 */
package com.dalnotec.features.managedasset.assets.common.mapper

import com.dalnotec.features.managedasset.assets.common.model.AssetDataUi
import com.dalnotec.features.managedasset.view.AssetStatusView
import com.dalnotec.features.managedasset.view.getAssetValidationStatusUi
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Asset
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.ValidationStatus
import javax.inject.Inject

class AssetDataUiMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    fun map(
        domain: Asset,
        isValidatedStatusVisible : Boolean = false,
        isAssetInventory2Enabled: Boolean = false,
        isValidateAssetEnabled: Boolean = false
    ): AssetDataUi {

        val notAvailableLabel = resourceProvider.getString(R.string.N_A)

        val validationStatus : ValidationStatus? = domain.validationStatus
        // With no validation status, statusId is null and that null is passed on to
        // getAssetValidationStatusUi.
        val statusId =  validationStatus?.statusId

        // With inventory 2, unable-to-validate assets are shown using status id 3
        val assetStatusViewUi = if (isAssetInventory2Enabled && validationStatus == ValidationStatus.UNABLE_TO_VALIDATE) {
            getAssetValidationStatusUi(3)
        } else {
            getAssetValidationStatusUi(statusId)
        }
        val assetId = domain.id
        // The N/A lambda runs only for an empty tag id; any other value, even blank spaces, is
        // kept.
        val tagIdValue = domain.tagId.ifEmpty { notAvailableLabel }
        val tagIdText = resourceProvider.getString(R.string.managed_asset__tag_id_label, tagIdValue)
        // The status shows only when both conditions hold: a null status with
        // isValidatedStatusVisible true still hides the label.
        val validationStatusIfDisplayed = if (validationStatus != null && isValidatedStatusVisible) {
            validationStatus
        } else {
            null
        }
        val isAssetStatusVisible = validationStatusIfDisplayed != null
        val assetType = domain.assetType.ifEmpty { notAvailableLabel }
        val assetTag = domain.assetTag.ifEmpty { notAvailableLabel }
        val assetSerial = domain.serial.ifEmpty { notAvailableLabel }
        val assetBrand = domain.brand.ifEmpty { notAvailableLabel }
        val assetModel = domain.model.ifEmpty { notAvailableLabel }
        val locationId = domain.locationId
        // The reason is never null, so the row always gets text; with inventory 2 off it is always
        // empty.
        val unableToScanReason = if (isAssetInventory2Enabled) { domain.unableToScanReason ?: "" } else { "" }
        // The button requires both flags and a NOT_VALIDATED view state, judged after the
        // inventory-2 remapping above.
        val shouldValidateButtonVisible = isAssetInventory2Enabled && isValidateAssetEnabled
                && assetStatusViewUi == AssetStatusView.AssetStatusUi.NOT_VALIDATED

        return AssetDataUi(
            id = assetId,
            tagId = tagIdText,
            assetStatusViewUi = assetStatusViewUi,
            isValidatedStatusVisible = isAssetStatusVisible,
            assetType = assetType,
            assetTag = assetTag,
            serialNumber = assetSerial,
            brand = assetBrand,
            modelNumber = assetModel,
            locationId = locationId,
            unableToScanReason = unableToScanReason,
            isValidateButtonVisible = shouldValidateButtonVisible
        )
    }
}

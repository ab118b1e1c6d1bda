/*
 * Turns AssetGroupModel values into AssetTypeGroupUi rows, then restyles a list of those rows to
 * highlight the chosen one. Because ResourceProvider is delegated to the injected instance,
 * getString inside map resolves localized text through it. map always produces unselected rows
 * with the surface colour, and setSelectedItem is the later step that sets the selection by id.
 */
package com.dalnotec.features.assetfirst.mapper

import com.dalnotec.features.assetfirst.selectasset.model.AssetGroupModel
import com.dalnotec.features.assetfirst.selectasset.model.AssetGroupTypeModel
import com.dalnotec.features.assetfirst.selectasset.model.AssetTypeGroupUi
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import javax.inject.Inject

class AssetTypeGroupUiMapper @Inject constructor(private val resourceProvider: ResourceProvider) :
    ResourceProvider by resourceProvider {

    /**
     * Only DETERMINATE groups keep their own name and get a photo icon; any other type shows the
     * localized Undefined label. The fourth argument passes the checked state positionally.
     */
    fun map(model: AssetGroupModel): AssetTypeGroupUi {
        return AssetTypeGroupUi(
            id = model.id,
            name = model.takeIf { it.assetGroupType == AssetGroupTypeModel.DETERMINATE }?.name
                ?: getString(R.string.Undefined),
            url = model.url,
            model.checked,
            isGroupSelected = false,
            isPhotoIcon = model.assetGroupType == AssetGroupTypeModel.DETERMINATE,
            selectedColor = com.dalnotec.brandbook.R.color.surface
        )
    }

    /**
     * Returns new copies without changing checked. Rows whose id equals the selected row's id get
     * onSurfaceSecondary, and all others get onSurfaceQuaternary.
     */
    fun setSelectedItem(selectedGroup: AssetTypeGroupUi, assetGroupsUi: List<AssetTypeGroupUi>): List<AssetTypeGroupUi> =
        assetGroupsUi.map { assetTypeGroupUiItem ->
            assetTypeGroupUiItem.copy(
                isGroupSelected = assetTypeGroupUiItem.id == selectedGroup.id,
                selectedColor = if (assetTypeGroupUiItem.id == selectedGroup.id) {
                    com.dalnotec.brandbook.R.color.onSurfaceSecondary
                } else com.dalnotec.brandbook.R.color.onSurfaceQuaternary
            )
        }

}

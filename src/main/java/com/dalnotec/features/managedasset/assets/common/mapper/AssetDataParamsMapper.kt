/*
 * Builds AssetDataParams for one asset from its attribute list. It picks the asset tag, serial
 * number, brand and model attributes, and uses the localized N/A string for any that is missing.
 */
package com.dalnotec.features.managedasset.assets.common.mapper

import com.dalnotec.features.managedasset.assets.common.model.AssetDataParams
import com.dalnotec.features.managedasset.common.model.AssetAttributeUi
import com.dalnotec.features.managedasset.common.model.AttributeId
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import javax.inject.Inject

class AssetDataParamsMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    fun map(
        assetId: Int,
        attributes: List<AssetAttributeUi>
    ): AssetDataParams {
        val notAvailableLabel = resourceProvider.getString(R.string.N_A)
        val assetTagValue = findAttributeById(AttributeId.ASSET_TAG, attributes) { notAvailableLabel }
        val serialNumberValue = findAttributeById(AttributeId.SERIAL_NUMBER, attributes) { notAvailableLabel }
        val brandValue = findAttributeById(AttributeId.BRAND, attributes) { notAvailableLabel }
        val modelValue = findAttributeById(AttributeId.MODEL_NUMBER, attributes) { notAvailableLabel }

        // Attribute values are typed Any, so toString turns each found value into text.
        return AssetDataParams(assetId,assetTagValue.toString(), serialNumberValue.toString(), brandValue.toString(), modelValue.toString())
    }

    /**
     * Returns the value of the first attribute with the given id. A missing attribute and a null
     * value both give the default; for example, with no BRAND entry the brand becomes the N/A
     * string.
     */
    private fun findAttributeById(id: AttributeId, attributes: List<AssetAttributeUi>, defaultValue: () -> Any) : Any =
        attributes.find { it.id  == id }?.value ?: defaultValue.invoke()
}

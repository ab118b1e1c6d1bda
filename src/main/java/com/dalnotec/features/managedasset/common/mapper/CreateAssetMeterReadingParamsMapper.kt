/*
 * Builds the parameters for creating an asset meter reading from a list of UI attributes and an
 * asset id. Each field is found in the list by its attribute id through the shared lookup
 * extensions and converted to the type the params expect, with a fallback when the attribute is
 * absent or unparseable.
 */
package com.dalnotec.features.managedasset.common.mapper

import com.dalnotec.extensions.setMiddleOfTheDay
import com.dalnotec.features.managedasset.common.extensions.findAttributeById
import com.dalnotec.features.managedasset.common.extensions.findAttributeValueById
import com.dalnotec.features.managedasset.common.model.AssetAttributeUi
import com.dalnotec.features.managedasset.common.model.AttributeId
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.params.CreateAssetMeterReadingParams
import com.dalnotec.toolskit.extensions.parseLocalizedFloatOrZero
import java.util.Date
import javax.inject.Inject

class CreateAssetMeterReadingParamsMapper @Inject constructor() {

    fun map(
        attributes: List<AssetAttributeUi>,
        assetId: Int
    ): CreateAssetMeterReadingParams {
        // first() throws NoSuchElementException on an empty list, and the first attribute's type
        // becomes the meter id for the whole reading.
        val attributeType = attributes.first().attributeType
        val value = findAttributeValueById(AttributeId.ASSET_READINGS_VALUE, attributes) { null }
            .toString()
            .parseLocalizedFloatOrZero()
        val date = (findAttributeById(AttributeId.ASSET_READINGS_MEASURE_DATE, attributes)
            ?.rawValue as? Date)
            ?.setMiddleOfTheDay()
        // A missing note is sent as an empty note.
        val notes = findAttributeValueById(AttributeId.ASSET_READINGS_NOTES, attributes) { null }
            ?.toString()
            .orEmpty()
        // A null value turns into the text "null", which toIntOrNull maps to a null tracking
        // number, as it does any non-integer text such as "12.5".
        val trackingNumber = findAttributeValueById(AttributeId.ASSET_READINGS_TRACKING_NUMBER, attributes) { null }
            .toString()
            .toIntOrNull()

        // Without a Date in the measure-date attribute, the reading gets the current time, which
        // is not passed through setMiddleOfTheDay.
        return CreateAssetMeterReadingParams(
            assetId = assetId,
            assetTypeMeterId = attributeType,
            value = value,
            notes = notes,
            trackingNumber = trackingNumber,
            updateDate = date ?: Date()
        )
    }
}

/*
 * Builds the parameters for updating an asset's meter reading from the UI attribute list. It first
 * narrows the list to the attributes of one type. It then reads the reading id, value, measure
 * date and notes from that subset through the attribute lookup helpers. These are combined with
 * the asset id.
 */
package com.dalnotec.features.managedasset.common.mapper

import com.dalnotec.extensions.setMiddleOfTheDay
import com.dalnotec.features.managedasset.common.extensions.findAttributeById
import com.dalnotec.features.managedasset.common.extensions.findAttributeValueById
import com.dalnotec.features.managedasset.common.model.AssetAttributeUi
import com.dalnotec.features.managedasset.common.model.AttributeId
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.params.UpdateAssetMeterReadingParams
import com.dalnotec.toolskit.extensions.orZero
import com.dalnotec.toolskit.extensions.parseLocalizedFloat
import java.util.Date
import javax.inject.Inject

class UpdateAssetMeterReadingParamsMapper @Inject constructor() {

    fun map(
        attributes: List<AssetAttributeUi>,
        assetId: Int,
        lastAssetAttrType: Int
    ): UpdateAssetMeterReadingParams {
        // Every lookup below searches only this subset, so attributes of other types can never
        // supply the reading's fields.
        val meterReadingAttrs = attributes.filter { it.attributeType == lastAssetAttrType }

        // The reading id is taken from the first matching attribute, and falls back to zero when
        // no attribute matches.
        val meterReadingId = meterReadingAttrs.firstOrNull()?.attributeId.orZero()
        val value = findAttributeValueById(AttributeId.ASSET_READINGS_VALUE, meterReadingAttrs) { null }
            .toString()
            .parseLocalizedFloat()
        // A date is used only when the attribute's raw value is a Date, and it is shifted to the
        // middle of that day; any other raw value leaves the date null.
        val readingDate = findAttributeById(AttributeId.ASSET_READINGS_MEASURE_DATE, meterReadingAttrs)
            ?.rawValue
            .let { it as? Date }
            ?.setMiddleOfTheDay()
        // The note is the text form of the found value, so a null result becomes an empty note.
        val note = findAttributeValueById(AttributeId.ASSET_READINGS_NOTES, meterReadingAttrs) { null }
            ?.toString()
            .orEmpty()

        return UpdateAssetMeterReadingParams(
            id = meterReadingId,
            assetId = assetId,
            value = value,
            notes = note,
            updateDate = readingDate
        )
    }
}

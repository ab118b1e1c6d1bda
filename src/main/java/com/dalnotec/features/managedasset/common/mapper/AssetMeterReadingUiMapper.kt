/*
 * Builds the asset-readings rows: one group per meter defined for the asset type, each showing the
 * latest reading for that meter, or default values when there is none. The public map pairs each
 * meter with a reading and calls the private map to build seven detail rows in a fixed order. It
 * then drops the groups of inactive meters and wraps each remaining group in a single
 * ASSET_METER_READING row whose subAttributes hold the details. A meter's editOnWO flag decides
 * whether its value, date and notes can be edited.
 */
package com.dalnotec.features.managedasset.common.mapper

import com.dalnotec.features.managedasset.common.model.AssetAttributeUi
import com.dalnotec.features.managedasset.common.model.AttributeId
import com.dalnotec.features.managedasset.common.model.AttributeValueTypeUi
import com.dalnotec.features.managedasset.common.model.AttributeViewTypeUi
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.MobileDateProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetMeterReadings
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeMeter
import com.dalnotec.toolskit.extensions.formatToLocalDecimal
import com.dalnotec.toolskit.extensions.orFalse
import com.dalnotec.toolskit.extensions.orZero
import javax.inject.Inject

/**
 * attributeId given to every row built for a meter that has no reading, and to a group row whose
 * first detail row has none.
 */
const val DEFAULT_ATTR_ID = -1

class AssetMeterReadingUiMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val mobileDateProvider: MobileDateProvider
) {

    /**
     * Output follows the order of assetTypeMeters, and readings for meters not in that list are
     * ignored. The group row takes attributeId and attributeType from its first detail row, which
     * are the reading id (or DEFAULT_ATTR_ID) and the meter id, and uses the meter name from the
     * type-meter row for both titles. For example, an active meter A and an inactive meter B, with
     * one reading for A, give a single group row for A holding seven detail rows.
     */
    fun map(
        meterReadings: List<AssetMeterReadings>,
        assetTypeMeters: List<AssetTypeMeter>,
        isDateFormatMobileEnabled: Boolean,
        userName: String,
        trackingNumber: Int? = null
    ): List<AssetAttributeUi> {

        // A group is kept only when its first row is visible. Every row in a group takes the
        // meter's inactive flag as isHidden, so an inactive meter is dropped entirely.
        return assetTypeMeters
            .map {
                // When several readings point at the same meter, the last one in list order is
                // used, so the caller's ordering decides which reading counts as current.
                val element = meterReadings.lastOrNull { readings -> readings.assetTypeMeterId == it.id }
                map(element, it, isDateFormatMobileEnabled, userName, trackingNumber)
            }.filter { list -> list.firstOrNull()?.isHidden == false }
            .map { groups ->
                AssetAttributeUi(
                    id = AttributeId.ASSET_METER_READING,
                    attributeId = groups.firstOrNull()?.attributeId ?: DEFAULT_ATTR_ID,
                    attributeType = groups.firstOrNull()?.attributeType.orZero(),
                    viewType = AttributeViewTypeUi.Text,
                    valueType = AttributeValueTypeUi.List,
                    isEditable = true,
                    title = groups.find { attr -> attr.id == AttributeId.ASSET_READINGS_TYPE_METER }?.value?.toString()
                        ?: "",
                    titleForUi = groups.find { attr -> attr.id == AttributeId.ASSET_READINGS_TYPE_METER }?.value?.toString()
                        ?: "",
                    hintValue = "",
                    value = "",
                    subAttributes = groups
                )
            }
    }

    private fun map(
        meterReadings: AssetMeterReadings?,
        assetTypeMeter: AssetTypeMeter,
        isDateFormatMobileEnabled: Boolean,
        userName: String,
        trackingNumber: Int?
    ): List<AssetAttributeUi> {

        // The value and date rows use the editable Text view only when editOnWO is true. A null
        // flag counts as false, here and for isEditable below.
        val viewType = if (assetTypeMeter.editOnWO.orFalse()) {
            AttributeViewTypeUi.Text
        } else {
            AttributeViewTypeUi.Uneditable
        }

        // Every row in the group carries the reading id and the meter id. This first row also
        // holds the meter name that becomes the group title.
        val assetTypeMeterElement = AssetAttributeUi(
            id = AttributeId.ASSET_READINGS_TYPE_METER,
            attributeId = meterReadings?.id ?: DEFAULT_ATTR_ID,
            attributeType = assetTypeMeter.id,
            viewType = AttributeViewTypeUi.Uneditable,
            valueType = AttributeValueTypeUi.Text,
            isRequired = false,
            isEditable = false,
            isHidden = assetTypeMeter.inactive.orFalse(),
            title = resourceProvider.getString(AttributeId.ASSET_READINGS_TYPE_METER.title),
            titleForUi = resourceProvider.getString(AttributeId.ASSET_READINGS_TYPE_METER.title),
            hintValue = "",
            value = assetTypeMeter.name
        )

        val unitOfMeasure = AssetAttributeUi(
            id = AttributeId.ASSET_READINGS_UNIT_OF_MEASURE,
            attributeId = meterReadings?.id ?: DEFAULT_ATTR_ID,
            attributeType = assetTypeMeter.id,
            viewType = AttributeViewTypeUi.Uneditable,
            valueType = AttributeValueTypeUi.Choice,
            isRequired = false,
            isEditable = false,
            isHidden = assetTypeMeter.inactive.orFalse(),
            title = resourceProvider.getString(AttributeId.ASSET_READINGS_UNIT_OF_MEASURE.title),
            titleForUi = resourceProvider.getString(AttributeId.ASSET_READINGS_UNIT_OF_MEASURE.title),
            hintValue = "",
            value = assetTypeMeter.unitOfMeasureName
        )

        // The value row is the only required row. It shows the reading formatted as a local
        // decimal, or an empty string when there is no reading or its value is null.
        val assetValue = AssetAttributeUi(
            id = AttributeId.ASSET_READINGS_VALUE,
            attributeId = meterReadings?.id ?: DEFAULT_ATTR_ID,
            attributeType = assetTypeMeter.id,
            viewType = viewType,
            valueType = AttributeValueTypeUi.NumberDecimal,
            isRequired = true,
            isEditable = assetTypeMeter.editOnWO.orFalse(),
            isHidden = assetTypeMeter.inactive.orFalse(),
            title = resourceProvider.getString(AttributeId.ASSET_READINGS_VALUE.title),
            titleForUi = resourceProvider.getString(AttributeId.ASSET_READINGS_VALUE.title),
            hintValue = resourceProvider.getString(R.string.Type),
            value = meterReadings?.value?.formatToLocalDecimal() ?: ""
        )

        // With a reading, the row shows that reading's own tracking number, or the N/A string when
        // it has none. The trackingNumber argument is used only when the meter has no reading,
        // again falling back to N/A.
        val assetTrackingNumber = AssetAttributeUi(
            id = AttributeId.ASSET_READINGS_TRACKING_NUMBER,
            attributeId = meterReadings?.id ?: DEFAULT_ATTR_ID,
            attributeType = assetTypeMeter.id,
            viewType = AttributeViewTypeUi.Uneditable,
            valueType = AttributeValueTypeUi.Number,
            isRequired = false,
            isEditable = false,
            isHidden = assetTypeMeter.inactive.orFalse(),
            title = resourceProvider.getString(AttributeId.ASSET_READINGS_TRACKING_NUMBER.title),
            titleForUi = resourceProvider.getString(AttributeId.ASSET_READINGS_TRACKING_NUMBER.title),
            hintValue = "",
            value = if (meterReadings != null) {
                meterReadings.trackingNumber ?: resourceProvider.getString(
                    R.string.N_A,
                )
            } else (trackingNumber ?: resourceProvider.getString(R.string.N_A))
        )

        // Without a reading, or when the reading has no user name, the current userName is shown.
        val assetUser = AssetAttributeUi(
            id = AttributeId.ASSET_READINGS_USER,
            attributeId = meterReadings?.id ?: DEFAULT_ATTR_ID,
            attributeType = assetTypeMeter.id,
            viewType = AttributeViewTypeUi.Uneditable,
            valueType = AttributeValueTypeUi.Text,
            isRequired = false,
            isEditable = false,
            isHidden = assetTypeMeter.inactive.orFalse(),
            title = resourceProvider.getString(AttributeId.ASSET_READINGS_USER.title),
            titleForUi = resourceProvider.getString(AttributeId.ASSET_READINGS_USER.title),
            hintValue = "",
            value = meterReadings?.updatedByUserName ?: userName
        )

        // updatedDate is null when there is no reading, and it is passed to
        // formatByLocaleDayMonthYear as it is. rawValue keeps the same Date, or null.
        val assetMeasureDate = AssetAttributeUi(
            id = AttributeId.ASSET_READINGS_MEASURE_DATE,
            attributeId = meterReadings?.id ?: DEFAULT_ATTR_ID,
            attributeType = assetTypeMeter.id,
            viewType = viewType,
            valueType = AttributeValueTypeUi.Date,
            isRequired = false,
            isEditable = assetTypeMeter.editOnWO.orFalse(),
            isHidden = assetTypeMeter.inactive.orFalse(),
            title = resourceProvider.getString(AttributeId.ASSET_READINGS_MEASURE_DATE.title),
            titleForUi = resourceProvider.getString(AttributeId.ASSET_READINGS_MEASURE_DATE.title),
            hintValue = resourceProvider.getString(R.string.managed_asset__create_asset_adapter_enter_date),
            value = mobileDateProvider.formatByLocaleDayMonthYear(
                meterReadings?.updatedDate,
                isDateFormatMobileEnabled
            ),
            rawValue = meterReadings?.updatedDate
        )

        // Notes follow the same editOnWO rule for editing and default to an empty string.
        val assetMeasureNotes = AssetAttributeUi(
            id = AttributeId.ASSET_READINGS_NOTES,
            attributeId = meterReadings?.id ?: DEFAULT_ATTR_ID,
            attributeType = assetTypeMeter.id,
            viewType = AttributeViewTypeUi.TextMultiLine,
            valueType = AttributeValueTypeUi.TextMultiLine,
            isRequired = false,
            isEditable = assetTypeMeter.editOnWO.orFalse(),
            isHidden = assetTypeMeter.inactive.orFalse(),
            title = resourceProvider.getString(AttributeId.ASSET_READINGS_NOTES.title),
            titleForUi = resourceProvider.getString(AttributeId.ASSET_READINGS_NOTES.title),
            hintValue = resourceProvider.getString(R.string.managed_asset__enter_note),
            value = meterReadings?.notes ?: ""
        )

        // The public map reads isHidden, attributeId and attributeType from the first element, so
        // the type-meter row must stay first. The order of this list is also the order in which
        // the rows are shown.
        return listOf( //list of sorted elements, not use sortedBy!
            assetTypeMeterElement,
            unitOfMeasure,
            assetValue,
            assetTrackingNumber,
            assetUser,
            assetMeasureDate,
            assetMeasureNotes,
        )
    }
}

/*
 * Builds the full, sectioned row list for editing an existing asset, then fills each row with the
 * asset's stored values. map turns the type's attributes into UI rows through
 * AssetAttributeUiMapper, appends a read-only asset-type row, asks AssetMeterReadingUiMapper for
 * meter groups and wraps history entries as collapsible rows. It sorts rows into overview,
 * additional-info, warranty and custom buckets with the model package's predicates, puts a title
 * row before each section through listOfAttributesMap, and finally passes every row, titles
 * included, through setDefaultValue. When asset is null, the rows keep the values the attribute
 * mapper gave them.
 */
package com.dalnotec.features.managedasset.common.mapper

import com.dalnotec.features.managedasset.common.model.AssetAttributeUi
import com.dalnotec.features.managedasset.common.model.AssetHistoryUi
import com.dalnotec.features.managedasset.common.model.AttributeId
import com.dalnotec.features.managedasset.common.model.AttributeId.*
import com.dalnotec.features.managedasset.common.model.AttributeValueTypeUi
import com.dalnotec.features.managedasset.common.model.AttributeViewTypeUi
import com.dalnotec.features.managedasset.common.model.Conditions
import com.dalnotec.features.managedasset.common.model.isAdditionalInfoAttribute
import com.dalnotec.features.managedasset.common.model.isAssetOverviewAttribute
import com.dalnotec.features.managedasset.common.model.isCustomAttribute
import com.dalnotec.features.managedasset.common.model.isWarrantyCoverageAttribute
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.MobileDateProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Asset
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetMeterReadings
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeAttribute
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeMeter
import com.dalnotec.scsdk.application.tools.helper.getDateFromString
import com.dalnotec.toolskit.extensions.formatToLocalDecimal

import java.util.Date
import java.util.Locale

import javax.inject.Inject

private val SELECTED_OPTIONS_SEPARATOR = ','

/**
 * Holds no state beyond its injected collaborators, so each call depends only on its arguments and
 * what those collaborators return.
 */
class AssetEditAttributesUiMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val assetAttributeUiMapper: AssetAttributeUiMapper,
    private val assetMeterReadingUiMapper: AssetMeterReadingUiMapper,
    private val mobileDateProvider: MobileDateProvider
) {

    /**
     * Section order is fixed: overview, additional info, service history, warranty coverage,
     * custom attributes, asset readings. The overview, additional-info and warranty titles are
     * always added, but listOfAttributesMap hides each of them when nothing under it is visible.
     * trackingNumber reaches only the meter rows of meters that have no reading.
     */
    fun map(
        domain: List<AssetTypeAttribute>,
        assetHistory: List<AssetHistoryUi>,
        assetMeterReadings: List<AssetMeterReadings>,
        assetTypeMeters: List<AssetTypeMeter>,
        asset: Asset?,
        isDateFormatMobileEnabled: Boolean,
        userName: String,
        trackingNumber: Int? = null
    ): List<AssetAttributeUi> {
        // The asset-type row is appended to the type's attributes so that the same predicates can
        // sort it into a section. Its value falls back to an empty string when asset or its type
        // is null, and setDefaultValue later overwrites it from a non-null asset.
        val attributeList =
            domain.map { assetAttributeUiMapper.map(it, isDateFormatMobileEnabled) }
                .plus(
                    AssetAttributeUi(
                        id = ASSET_TYPE,
                        0,
                        0,
                        viewType = AttributeViewTypeUi.Text,
                        valueType = AttributeValueTypeUi.Choice,
                        isRequired = true,
                        isEditable = false,
                        isHidden = false,
                        title = AttributeId.ASSET_TYPE.value,
                        titleForUi = resourceProvider.getString(AttributeId.ASSET_TYPE.title),
                        "",
                        value = asset?.assetType.orEmpty(),
                        rawValue = null,
                        multiplyOptions = emptyList(),
                        emptyList()
                    )
                )
        // Meter groups are built apart from the attribute list and go only into the readings
        // section, so the section predicates below never see them.
        val measuringAttributeList = assetMeterReadingUiMapper.map(
            assetMeterReadings,
            assetTypeMeters,
            isDateFormatMobileEnabled,
            userName,
            trackingNumber
        )
        // Each filter runs over the whole list on its own, so a row that matches more than one
        // predicate appears in every matching section.
        val customAttributeList = attributeList.filter { it.id.isCustomAttribute() }
        // Overview rows are forced read-only here, whatever the attribute mapper set.
        val assetOverviewAttributeList =
            attributeList.filter { isAssetOverviewAttribute(it) }.map { it.copy(isEditable = false) }
        val additionalInfoAttributeList = attributeList.filter { isAdditionalInfoAttribute(it) }
        val warrantyCoverageAttributeList =
            attributeList.filter { isWarrantyCoverageAttribute(it) }

        // Only the entry at index 0 starts visible, and every other entry starts hidden. The
        // expand action shows only on that first entry, and only when there are at least two
        // entries. For three entries, entry 0 is visible with its action shown under the see-more
        // label, while entries 1 and 2 are hidden, carry the show-less label and have no visible
        // action.
        val assetHistorySection: List<AssetAttributeUi> =
            assetHistory.mapIndexed { index, assetHistoryUi ->
                val isLast = index == 0
                val isHidden = isLast && assetHistory.size > 1
                AssetAttributeUi(
                    id = AttributeId.SERVICE_HISTORY,
                    0,
                    0,
                    viewType = AttributeViewTypeUi.History,
                    valueType = AttributeValueTypeUi.Custom,
                    isRequired = false,
                    isEditable = false,
                    isHidden = !isLast,
                    title = "",
                    titleForUi = "",
                    "",
                    value = assetHistoryUi.copy(
                        expandActionLabel = resourceProvider.getString(if (isLast) R.string.managed_asset__see_more else R.string.managed_asset__show_less),
                        isExpandActionVisible = isHidden
                    ),
                    rawValue = null,
                    multiplyOptions = emptyList(),
                    emptyList()
                )
            }

        return mutableListOf<AssetAttributeUi>()
            .apply {
                addAll(
                    listOfAttributesMap(
                        resourceProvider.getString(R.string.managed_asset__create_asset_asset_overview),
                        TITLE_ASSET_OVERVIEW,
                        assetOverviewAttributeList
                    )
                )
                addAll(
                    listOfAttributesMap(
                        resourceProvider.getString(R.string.managed_asset__create_additional_info),
                        TITLE_ADDITIONAL_INFO,
                        additionalInfoAttributeList
                    )
                )
                // The history, custom and readings sections are added only when they have rows, so
                // their titles never appear without content.
                if (assetHistorySection.isNotEmpty()) {
                    addAll(
                        listOfAttributesMap(
                            resourceProvider.getString(R.string.managed_asset__create_service_history),
                            TITLE_SERVICE_HISTORY,
                            assetHistorySection
                        )
                    )
                }
                addAll(
                    listOfAttributesMap(
                        resourceProvider.getString(R.string.managed_asset__create_warranty_coverage),
                        TITLE_WARRANTY_COVERAGE,
                        warrantyCoverageAttributeList
                    )
                )
                if (customAttributeList.isNotEmpty()) {
                    addAll(
                        listOfAttributesMap(
                            resourceProvider.getString(R.string.managed_asset__create_custom_attributes),
                            TITLE_CUSTOM_ATTRIBUTES,
                            customAttributeList
                        )
                    )
                }
                if (measuringAttributeList.isNotEmpty()) {
                    addAll(
                        listOfAttributesMap(
                            resourceProvider.getString(R.string.managed_asset__create_asset_readings_attributes),
                            TITLE_ASSET_READINGS,
                            measuringAttributeList
                        )
                    )
                }
            }
            .map { setDefaultValue(it, asset, isDateFormatMobileEnabled) }
    }

    /**
     * Prepends a Title row to the given rows, which pass through unchanged. The title is hidden
     * when the list is empty or every row in it is hidden. For example, a history section with one
     * visible and two hidden rows keeps its title, while a section whose rows are all hidden hides
     * it.
     */
    private fun listOfAttributesMap(
        title: String,
        titleId: AttributeId,
        list: List<AssetAttributeUi>
    ): List<AssetAttributeUi> {
        val hasVisibleItems = list.isNotEmpty() && list.any { !it.isHidden }

        val titleItem = AssetAttributeUi(
            id = titleId,
            0,
            0,
            viewType = AttributeViewTypeUi.Title,
            valueType = AttributeValueTypeUi.Text,
            isRequired = false,
            isEditable = false,
            isHidden = !hasVisibleItems,
            title = title,
            titleForUi = title,
            "",
            value = "",
            rawValue = null,
            multiplyOptions = emptyList(),
            emptyList()
        )
        return mutableListOf(titleItem).also { it.addAll(list) }
    }

    /**
     * Fills a single row from the asset. Custom rows are matched to the asset's custom attributes
     * by attributeId and filled according to their value type. All other rows are filled according
     * to their AttributeId. Rows whose id or value type has no branch come back unchanged.
     */
    private fun setDefaultValue(
        attribute: AssetAttributeUi,
        asset: Asset?,
        isDateFormatMobileEnabled: Boolean
    ): AssetAttributeUi {
        // With no asset there is nothing to copy, so the row keeps the value it was built with.
        asset ?: return attribute

        return if (attribute.id.isCustomAttribute()) {
            // The lookup compares equipmentTypeAttributeId with the row's attributeId, and find
            // takes the first match. A row with no stored custom value is returned as is.
            val assetAttribute = asset.customAttributes.find { customAttribute ->
                customAttribute.equipmentTypeAttributeId == attribute.attributeId
            } ?: return attribute

            when (attribute.valueType) {
                AttributeValueTypeUi.Choice,
                AttributeValueTypeUi.MultipleChoice -> {
                    // The stored selection is one comma-joined string, and an option is marked
                    // selected when its text equals one of the pieces exactly, with no trimming.
                    // For "Red,Blue", the options Red and Blue are marked and Green keeps its
                    // current flag. The row value is the whole stored string.
                    val options = assetAttribute.selectedOptionsText.split(',')
                    val multiplyOptionsText = assetAttribute.selectedOptionsText

                    attribute.copy(
                        multiplyOptions = attribute.multiplyOptions.map { item ->
                            if (options.contains(item.text)) {
                                item.copy(selected = true)
                            } else {
                                item
                            }
                        },
                        value = multiplyOptionsText
                    )
                }
                AttributeValueTypeUi.Text,
                AttributeValueTypeUi.TextMultiLine,
                AttributeValueTypeUi.Number,
                AttributeValueTypeUi.NumberDecimal -> {
                    attribute.copy(value = assetAttribute.value)
                }
                // An empty stored value gives empty text and a null rawValue. A non-empty value is
                // parsed with the pattern yyyy-MM-dd'T'HH:mm:ss, and if parsing yields null the
                // current date and time is used instead, so the row shows today. The formatted
                // day-month-year text goes into value and the parsed Date into rawValue.
                AttributeValueTypeUi.Date -> {
                    val value = assetAttribute.value
                    val isValueValid = value.isNotEmpty()
                    val date = if (isValueValid) value.getDateFromString("yyyy-MM-dd'T'HH:mm:ss")
                        ?: Date() else null
                    val text =
                        if (date != null) mobileDateProvider.formatByLocaleDayMonthYear(
                            date,
                            isDateFormatMobileEnabled
                        )
                        else ""
                    attribute.copy(
                        value = text,
                        rawValue = date
                    )
                }
                AttributeValueTypeUi.Switch -> {
                    // The stored value is lowercased first so "True" or "FALSE" parse; anything
                    // other than "true" or "false", including an empty string, shows as false.
                    val value = assetAttribute.value.lowercase(Locale.ROOT).toBooleanStrictOrNull() ?: false

                    attribute.copy(
                        value = value
                    )
                }
                else -> {
                    attribute
                }
            }
        } else {
            // The condition title is worked out for every non-custom row, before its id is
            // checked. The first Conditions entry whose percent equals asset.condition supplies
            // the string resource, and when none matches, the EXCELLENT_VALUE title is used.
            val titleRes = Conditions.values().find { item ->
                item.percent == asset.condition
            }?.titleRes ?: Conditions.EXCELLENT_VALUE.titleRes
            val conditionTitle = resourceProvider.getString(titleRes)

            // Each known id reads its own field from the asset. Dates keep formatted text in value
            // and the Date in rawValue, and decimals go through formatToLocalDecimal. Nested
            // refrigerant and warranty fields fall back to an empty string when any link in the
            // chain is null. Several ids are set to an empty string whatever the asset holds.
            when (attribute.id) {
                TAG_ID ->
                    attribute.copy(value = asset.tagId)
                ASSET_TAG ->
                    attribute.copy(value = asset.assetTag)
                BRAND ->
                    attribute.copy(value = asset.brand)
                MODEL_NUMBER ->
                    attribute.copy(value = asset.model)
                SERIAL_NUMBER ->
                    attribute.copy(value = asset.serial)
                INSTALL_DATE -> {
                    val text = mobileDateProvider.formatByLocaleDayMonthYear(asset.installDate, isDateFormatMobileEnabled)
                    attribute.copy(value = text, rawValue = asset.installDate)
                }
                PURCHASE_DATE -> {
                    val text = mobileDateProvider.formatByLocaleDayMonthYear(asset.purchaseDate, isDateFormatMobileEnabled)
                    attribute.copy(value = text, rawValue = asset.purchaseDate)
                }
                CONDITION ->
                    attribute.copy(value = conditionTitle)
                IS_LEASED ->
                    attribute.copy(value = asset.isLeased)
                LEASE_DATE -> {
                    val text = mobileDateProvider.formatByLocaleDayMonthYear(asset.leaseDate, isDateFormatMobileEnabled)
                    attribute.copy(value = text, rawValue = asset.leaseDate)
                }
                LEASE_PERIOD ->
                    attribute.copy(value = asset.leasePeriod.toString())
                LIFE_EXPECTANCY ->
                    attribute.copy(value = asset.lifeExpectancy.toString())
                MANUFACTURED_DATE -> {
                    val text = mobileDateProvider.formatByLocaleDayMonthYear(asset.manufacturerDate, isDateFormatMobileEnabled)
                    attribute.copy(value = text, rawValue = asset.manufacturerDate)
                }
                ORIGINAL_VALUE -> {
                    attribute.copy(value = asset.originalValue.formatToLocalDecimal())
                }
                ENERGY_EFFICIENCY ->
                    attribute.copy(value = asset.energyEfficiency)
                CAPACITY ->
                    attribute.copy(value = asset.capacity)
                REFRIGERANT_USAGE_TYPE -> {
                    val text = asset.assetRefrigerant?.refrigerantUsageType?.toString() ?: ""
                    attribute.copy(value = text)
                }
                WARRANTY_PERIOD -> {
                    val text = asset.warranty?.expiration?.period?.toString() ?: ""
                    attribute.copy(value = text)
                }
                WARRANTY_PROVIDER -> {
                    val text = asset.warranty?.provider ?: ""
                    attribute.copy(value = text)
                }
                // The value is true only when the warranty and its expiration are both present and
                // the expiration type is 1. A missing warranty maps the type to -1 and so gives
                // false. The row value here is a Boolean, not text.
                WARRANTY_STARTS_FROM_INSTALL_DATE -> {
                    val type = asset.warranty?.expiration?.type ?: -1
                    val isWarrantyStartFromInstall =
                        (asset.warranty != null && asset.warranty?.expiration != null && type == 1)
                    attribute.copy(value = isWarrantyStartFromInstall)
                }
                WARRANTY_CATEGORY -> {
                    val text = asset.warranty?.category ?: ""
                    attribute.copy(value = text)
                }
                WARRANTY_NTE -> {
                    val text = asset.warranty?.nte?.formatToLocalDecimal() ?: ""
                    attribute.copy(value = text)
                }
                WARRANTY_PRIORITY -> {
                    val text = asset.warranty?.priority ?: ""
                    attribute.copy(value = text)
                }
                ASSET_TYPE ->
                    attribute.copy(value = asset.assetType)
                TRADE ->
                    attribute.copy(value = asset.trade)
                AREA ->
                    attribute.copy(value = asset.area)
                WORKORDER_AREA ->
                    attribute.copy(value = asset.workOrderArea)
                CUSTOM ->
                    attribute.copy(value = "")
                DESCRIPTION ->
                    attribute.copy(value = asset.description)
                HAS_LEAK_DETECTOR ->
                    attribute.copy(value = asset.hasLeakDetector.toString())
                IS_TRACKED_BY_CARB ->
                    attribute.copy(value = "")
                RACK_CONNECTION ->
                    attribute.copy(value = "")
                RACK_ID -> {
                    val text = asset.assetRefrigerant?.rackId ?: ""
                    attribute.copy(value = text)
                }
                RACK_TYPE -> {
                    val text = asset.assetRefrigerant?.rackTypeName ?: ""
                    attribute.copy(value = text)
                }
                REFRIGERANT_TYPE -> {
                    val text = asset.assetRefrigerant?.refrigerantPartGroup ?: ""
                    attribute.copy(value = text)
                }
                OPERATION_STATUS -> {
                    val text = asset.assetRefrigerant?.operationalStatus?.toString() ?: ""
                    attribute.copy(value = text)
                }
                SYSTEM_LOCATION ->
                    attribute.copy(value = "")
                CARB_ID ->
                    attribute.copy(value = "")
                TOTAL_CHARGE_LSB -> {
                    val text = asset.assetRefrigerant?.currentCharge?.toString() ?: ""
                    attribute.copy(value = text)
                }
                TOTAL_CHARGE_OZ ->
                    attribute.copy(value = "")
                VENDOR ->
                    attribute.copy(value = "")
                EFFECTIVE_DATE ->
                    attribute.copy(value = "")
                INITIAL_CHARGE ->
                    attribute.copy(value = "")
                REFRIGERANT_DESCRIPTION ->
                    attribute.copy(value = "")
                else ->
                    attribute
            }
        }
    }
}

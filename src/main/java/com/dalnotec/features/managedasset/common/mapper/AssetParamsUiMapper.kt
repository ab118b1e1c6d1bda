/*
 * Turns the attribute rows of an asset form into one AssetParams request. map reads each built-in
 * attribute from the AssetAttributeUi list by AttributeId and turns display text into ids,
 * numbers, booleans or dates moved to the middle of the day. It then fills the positional
 * AssetParams constructor, and getCustomAttributes converts the custom rows by value type. Passing
 * an existing Asset makes the request an update and supplies its id, and its description,
 * work-order area or refrigerant usage where the form gives none of its own. The class keeps no
 * state between calls.
 */
package com.dalnotec.features.managedasset.common.mapper

import com.dalnotec.extensions.listToCommaStringWithoutSpace
import com.dalnotec.extensions.setMiddleOfTheDay
import com.dalnotec.features.managedasset.common.extensions.findAttributeById
import com.dalnotec.features.managedasset.common.extensions.findAttributeValueById
import com.dalnotec.features.managedasset.common.model.AssetAttributeUi
import com.dalnotec.features.managedasset.common.model.AttributeId
import com.dalnotec.features.managedasset.common.model.AttributeValueTypeUi
import com.dalnotec.features.managedasset.common.model.Conditions
import com.dalnotec.features.managedasset.common.model.isCustomAttribute
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Asset
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Trade
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.params.AssetParams
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect
import com.dalnotec.toolskit.extensions.parseLocalizedFloatOrZero
import com.dalnotec.toolskit.extensions.toBooleanStrictIgnoreCaseOrDefault
import com.dalnotec.toolskit.extensions.toBooleanStrictIgnoreCaseOrNull
import java.util.Date
import javax.inject.Inject

/**
 * The ResourceProvider is used only to turn each Conditions entry into the localized title that
 * the condition row displays.
 */
class AssetParamsUiMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    /**
     * Every value is read from attributes, which can lack any row; the trailing lambda of each
     * read gives the fallback text or null. Leaving asset null builds a create request, with isNew
     * 1 and a null assetId.
     */
    fun map(
        attributes: List<AssetAttributeUi>,
        brands: List<TextSelect>,
        refrigerantUsageTypes: List<TextSelect>,
        trade: Trade,
        assetTypeId: Int,
        assetTypeName: String,
        storeId: Int,
        storeName: String,
        providerId: Int,
        asset: Asset? = null
    ): AssetParams {
        // The brand row holds the shown brand name, not its id. That name is sent as the brand
        // title even when no entry in brands matches it.
        val brandTitle = findAttributeValueById(AttributeId.BRAND, attributes) { "" }.toString()
        // This takes the first TextSelect whose name equals the title exactly, so a renamed or
        // unknown brand leaves brandId null.
        val brandId = brands.find { it.name == brandTitle }?.id
        // Each Conditions entry is compared by its localized title against the condition row's
        // text, so the match depends on the current locale's strings. If no title matches,
        // conditionPercent is null.
        val conditionPercent = Conditions.values()
            .find { resourceProvider.getString(it.titleRes) == findAttributeValueById(AttributeId.CONDITION, attributes) { "" }.toString() }?.percent
        val refrigerantUsageTitle = findAttributeValueById(AttributeId.REFRIGERANT_USAGE_TYPE, attributes) { "" }.toString()
        // This uses the matched option id first, then the existing asset's usesRefrigerant value,
        // and is null for a new asset with no match.
        val refrigerantUsageType = refrigerantUsageTypes.find { it.name == refrigerantUsageTitle }?.id ?: asset?.usesRefrigerant
        // Values that are missing or are not a Date become null. setMiddleOfTheDay moves dates to
        // midday, which keeps the calendar day the same when the time of day is dropped.
        val installDate = (findAttributeById(AttributeId.INSTALL_DATE, attributes)?.rawValue as? Date)?.setMiddleOfTheDay()
        val leaseDate = (findAttributeById(AttributeId.LEASE_DATE, attributes)?.rawValue as? Date)?.setMiddleOfTheDay()
        val manufacturedDate = (findAttributeById(AttributeId.MANUFACTURED_DATE, attributes)?.rawValue as? Date)?.setMiddleOfTheDay()
        val purchaseDate = (findAttributeById(AttributeId.PURCHASE_DATE, attributes)?.rawValue as? Date)?.setMiddleOfTheDay()
        val assetTag = findAttributeValueById(AttributeId.ASSET_TAG, attributes) { "" }.toString()
        val tagId = findAttributeValueById(AttributeId.TAG_ID, attributes) { "" }.toString()
        val area = findAttributeValueById(AttributeId.AREA, attributes) { "" }.toString()
        val capacity = findAttributeValueById(AttributeId.CAPACITY, attributes) { "" }.toString()
        // The record screen carries no description or work-order area row; an existing asset sends its own.
        val description = findAttributeValueById(AttributeId.DESCRIPTION, attributes) { asset?.description.orEmpty() }.toString()
        val energyEfficiency = findAttributeValueById(AttributeId.ENERGY_EFFICIENCY, attributes) { "" }.toString()
        // hasLeakDetector and isLeased stay nullable, so an absent or non-boolean row is sent as
        // unknown rather than false.
        val hasLeakDetector = findAttributeValueById(AttributeId.HAS_LEAK_DETECTOR, attributes) { null }.toBooleanStrictIgnoreCaseOrNull()
        val isLeased = findAttributeValueById(AttributeId.IS_LEASED, attributes) { null }.toBooleanStrictIgnoreCaseOrNull()
        // toIntOrNull accepts whole numbers only: "12" gives 12, while "12.5" or "abc" gives null.
        val leasePeriod = findAttributeValueById(AttributeId.LEASE_PERIOD, attributes) { "" }.toString().toIntOrNull()
        val lifeExpectancy = findAttributeValueById(AttributeId.LIFE_EXPECTANCY, attributes) { "" }.toString().toIntOrNull()
        val modelNumber = findAttributeValueById(AttributeId.MODEL_NUMBER, attributes) { "" }.toString()
        val serialNumber = findAttributeValueById(AttributeId.SERIAL_NUMBER, attributes) { "" }.toString()
        // The text is parsed by parseLocalizedFloatOrZero, the same parser used for warrantyNte
        // below.
        val originalValue = findAttributeValueById(AttributeId.ORIGINAL_VALUE, attributes) { "" }.toString().parseLocalizedFloatOrZero()
        val warrantyCategory = findAttributeValueById(AttributeId.WARRANTY_CATEGORY, attributes) { "" }.toString()
        val warrantyPeriod = findAttributeValueById(AttributeId.WARRANTY_PERIOD, attributes) { "" }.toString().toIntOrNull()
        // Comparing with true folds null into false. For example, an empty or missing row becomes
        // 0 in ExpirationParams, while "TRUE" becomes 1.
        val warrantyStartsFromInstall = findAttributeValueById(AttributeId.WARRANTY_STARTS_FROM_INSTALL_DATE, attributes) { null }.toBooleanStrictIgnoreCaseOrNull() == true
        val warrantyNte = findAttributeValueById(AttributeId.WARRANTY_NTE, attributes) { "" }.toString().parseLocalizedFloatOrZero()
        val warrantyPriority = findAttributeValueById(AttributeId.WARRANTY_PRIORITY, attributes) { "" }.toString()
        val warrantyProvider = findAttributeValueById(AttributeId.WARRANTY_PROVIDER, attributes) { "" }.toString()
        val workOrderArea = findAttributeValueById(AttributeId.WORKORDER_AREA, attributes) { asset?.workOrderArea.orEmpty() }.toString()
        // AssetParams takes the new flag as a number, not a Boolean, so it is 1 for create and 0
        // for update.
        val isNew = if (asset == null) 1 else 0
        // This is computed from the already-resolved tag text, so a missing tag row also counts as
        // empty.
        val isAssetTagEmpty = assetTag.isEmpty()
        val assetId = asset?.id
        val assetTypeTitle = assetTypeName
        val tradeName = trade.name
        val tradeId = trade.id
        val isRefrigerant = isRefrigerant(attributes)
        // The warranty values are grouped into nested params. The provider's middle argument is
        // fixed at 0, and the provider id comes from the caller.
        val warranty = AssetParams.WarrantyParams(
            warrantyCategory,
            AssetParams.WarrantyParams.ExpirationParams(warrantyPeriod, if (warrantyStartsFromInstall) 1 else 0),
            warrantyNte,
            warrantyPriority,
            AssetParams.WarrantyParams.ProviderParams(warrantyProvider, 0, providerId)
        )
        val customAttributes = getCustomAttributes(attributes)

        // AssetParams is filled by position, so every value and literal must stay in the order of
        // its constructor. Swapping two neighbours of the same type, such as two Booleans or two
        // Strings, still compiles but sends wrong data.
        return AssetParams(
            true,
            true,
            area,
            assetTag,
            assetTypeId,
            isNew,
            brandId,
            capacity,
            isAssetTagEmpty,
            conditionPercent,
            customAttributes,
            description,
            energyEfficiency,
            false,
            false,
            hasLeakDetector,
            assetId,
            installDate,
            isRefrigerant,
            isRefrigerant,
            false,
            isLeased,
            leaseDate,
            leasePeriod,
            lifeExpectancy,
            storeId,
            manufacturedDate,
            brandTitle,
            modelNumber,
            false,
            originalValue,
            null,
            null,
            false,
            purchaseDate,
            serialNumber,
            storeName,
            tagId,
            tradeName,
            tradeId,
            assetTypeTitle,
            refrigerantUsageType,
            warranty,
            workOrderArea
        )
    }

    /**
     * This checks only whether a refrigerant usage row is present, not what it holds, so a form
     * that shows the row counts as refrigerant even with nothing chosen. map passes the result
     * into two constructor slots.
     */
    private fun isRefrigerant(attributes: List<AssetAttributeUi>): Boolean {
        return attributes.find { it.id == AttributeId.REFRIGERANT_USAGE_TYPE } != null
    }

    /**
     * Only rows that isCustomAttribute accepts are converted. Every branch builds the same
     * CustomAttributeParams and differs only in the value slot, and the last argument inverts
     * isHidden into a visible flag.
     */
    private fun getCustomAttributes(attributes: List<AssetAttributeUi>): List<AssetParams.CustomAttributeParams> {
        return attributes.filter { it.id.isCustomAttribute() }.map { attribute ->
            when (attribute.valueType) {
                // For text and number kinds, the displayed value is sent as its string form
                // without parsing.
                AttributeValueTypeUi.Text, AttributeValueTypeUi.TextMultiLine, AttributeValueTypeUi.Number, AttributeValueTypeUi.NumberDecimal -> {
                    AssetParams.CustomAttributeParams(
                        true,
                        attribute.isEditable,
                        0,
                        null,
                        attribute.attributeId,
                        attribute.title,
                        attribute.isRequired,
                        null,
                        attribute.value.toString(),
                        null,
                        attribute.attributeType,
                        !attribute.isHidden
                    )
                }
                // For dates, rawValue is used the same way as the built-in dates: it is null
                // unless it is a Date, and it is moved to midday.
                AttributeValueTypeUi.Date -> {
                    AssetParams.CustomAttributeParams(
                        true,
                        attribute.isEditable,
                        0,
                        null,
                        attribute.attributeId,
                        attribute.title,
                        attribute.isRequired,
                        null,
                        (attribute.rawValue as? Date)?.setMiddleOfTheDay(),
                        null,
                        attribute.attributeType,
                        !attribute.isHidden
                    )
                }
                // For choices, the ids of the selected options are sent, not their titles. For
                // example, selected options 3 and 7 give "3,7".
                AttributeValueTypeUi.Choice, AttributeValueTypeUi.MultipleChoice -> {
                    AssetParams.CustomAttributeParams(
                        true,
                        attribute.isEditable,
                        0,
                        null,
                        attribute.attributeId,
                        attribute.title,
                        attribute.isRequired,
                        null,
                        attribute.multiplyOptions
                            .filter { it.selected }
                            .map { it.assetTypeAttributeSelectOptionId }
                            .listToCommaStringWithoutSpace(),
                        null,
                        attribute.attributeType,
                        !attribute.isHidden
                    )
                }
                // For switches, the displayed text is turned into a Boolean by
                // toBooleanStrictIgnoreCaseOrDefault, so any text it does not parse falls back to
                // that default instead of failing.
                AttributeValueTypeUi.Switch -> {
                    AssetParams.CustomAttributeParams(
                        true,
                        attribute.isEditable,
                        0,
                        null,
                        attribute.attributeId,
                        attribute.title,
                        attribute.isRequired,
                        null,
                        attribute.value.toBooleanStrictIgnoreCaseOrDefault(),
                        null,
                        attribute.attributeType,
                        !attribute.isHidden
                    )
                }
                else -> throw IllegalStateException("There is no such value type.")
            }
        }
    }
}

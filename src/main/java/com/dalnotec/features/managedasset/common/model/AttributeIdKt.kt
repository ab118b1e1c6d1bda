/*
 * Groups AttributeId values into fixed section lists and offers lookups that classify an attribute
 * by section, title status, refrigerant relevance or custom origin. Name lookups fall back to
 * CUSTOM, so unmatched names are treated as custom attributes. Section checks for AssetAttributeUi
 * test whether its id is in one of the lists.
 */
package com.dalnotec.features.managedasset.common.model

val assetOverviewAttributes = listOf(
    AttributeId.TAG_ID,
    AttributeId.ASSET_TAG,
    AttributeId.TRADE,
    AttributeId.ASSET_TYPE
)
val additionalInfoAttributes = listOf(
    AttributeId.AREA,
    AttributeId.BRAND,
    AttributeId.MODEL_NUMBER,
    AttributeId.SERIAL_NUMBER,
    AttributeId.INSTALL_DATE,
    AttributeId.CAPACITY,
    AttributeId.CONDITION,
    AttributeId.ENERGY_EFFICIENCY,
    AttributeId.IS_LEASED,
    AttributeId.LEASE_DATE,
    AttributeId.LEASE_PERIOD,
    AttributeId.LIFE_EXPECTANCY,
    AttributeId.ORIGINAL_VALUE,
    AttributeId.PURCHASE_DATE,
    AttributeId.MANUFACTURED_DATE
)
val warrantyCoverageAttributes = listOf(
    AttributeId.WARRANTY_PROVIDER,
    AttributeId.WARRANTY_NTE,
    AttributeId.WARRANTY_PRIORITY,
    AttributeId.WARRANTY_CATEGORY,
    AttributeId.WARRANTY_PERIOD,
    AttributeId.WARRANTY_STARTS_FROM_INSTALL_DATE
)
val assetMeterReadingsAttributes = listOf(
    AttributeId.ASSET_METER_READING,
    AttributeId.ASSET_READINGS_TYPE_METER,
    AttributeId.ASSET_READINGS_UNIT_OF_MEASURE,
    AttributeId.ASSET_READINGS_VALUE,
    AttributeId.ASSET_READINGS_TRACKING_NUMBER,
    AttributeId.ASSET_READINGS_USER,
    AttributeId.ASSET_READINGS_MEASURE_DATE,
    AttributeId.ASSET_READINGS_NOTES
)
/**
 * ASSET_TAG, SERIAL_NUMBER, BRAND and MODEL_NUMBER also appear in the overview or additional info
 * lists, so one id can pass more than one section check.
 */
val assetDataParamsAttributes = listOf(
    AttributeId.ASSET_TAG,
    AttributeId.SERIAL_NUMBER,
    AttributeId.BRAND,
    AttributeId.MODEL_NUMBER
)

/**
 * Scans every AttributeId for an exact, case-sensitive match on value. An unknown name yields
 * CUSTOM rather than null, so callers cannot tell an unmatched name from a real CUSTOM.
 */
fun findAssetAttributeTypeByName(name: String): AttributeId {
    return AttributeId.values().firstOrNull { it.value == name } ?: AttributeId.CUSTOM
}

/**
 * True only for the ten section heading ids listed; every other id, including UNKNOWN and CUSTOM,
 * returns false.
 */
fun AttributeId.isTitle(): Boolean {
    return when (this) {
        AttributeId.TITLE_ADDITIONAL_INFO,
        AttributeId.TITLE_SERVICE_HISTORY,
        AttributeId.TITLE_WARRANTY_COVERAGE,
        AttributeId.TITLE_CUSTOM_ATTRIBUTES,
        AttributeId.TITLE_ASSET_OVERVIEW,
        AttributeId.TITLE_RACK_CONNECTION,
        AttributeId.TITLE_REFRIGERANT_PROPERTIES,
        AttributeId.TITLE_INITIAL_CHARGE_INFO,
        AttributeId.TITLE_ASSET_READINGS,
        AttributeId.TITLE_ADDITIONAL_FIELDS_BELOW -> true
        else -> false
    }
}

/**
 * Includes three section titles as well as field ids, so a refrigerant title row returns true here
 * and also from isTitle.
 */
fun isRefrigerantAttribute(attrId: AttributeId): Boolean {
    return when (attrId) {
        AttributeId.TITLE_RACK_CONNECTION,
        AttributeId.TITLE_REFRIGERANT_PROPERTIES,
        AttributeId.TITLE_INITIAL_CHARGE_INFO,
        AttributeId.HAS_LEAK_DETECTOR,
        AttributeId.IS_TRACKED_BY_CARB,
        AttributeId.RACK_CONNECTION,
        AttributeId.RACK_ID,
        AttributeId.RACK_TYPE,
        AttributeId.REFRIGERANT_TYPE,
        AttributeId.OPERATION_STATUS,
        AttributeId.SYSTEM_LOCATION,
        AttributeId.CARB_ID,
        AttributeId.TOTAL_CHARGE_LSB,
        AttributeId.TOTAL_CHARGE_OZ,
        AttributeId.VENDOR,
        AttributeId.EFFECTIVE_DATE,
        AttributeId.INITIAL_CHARGE,
        AttributeId.REFRIGERANT_DESCRIPTION -> true

        else -> false
    }
}

/**
 * UNKNOWN counts as custom, alongside the CUSTOM fallback from findAssetAttributeTypeByName.
 */
fun AttributeId.isCustomAttribute(): Boolean {
    return this == AttributeId.UNKNOWN || this == AttributeId.CUSTOM
}

/**
 * Only AREA and WORKORDER_AREA return true.
 */
fun AttributeId.isStableAttribute(): Boolean {
    return when (this) {
        AttributeId.AREA, AttributeId.WORKORDER_AREA -> true
        else -> false
    }
}

/**
 * Each section check is a linear scan of a list for the attribute's id.
 */
fun isAssetOverviewAttribute(attributeUi: AssetAttributeUi) =
    attributeUi.id in assetOverviewAttributes

fun isAdditionalInfoAttribute(attributeUi: AssetAttributeUi) =
    attributeUi.id in additionalInfoAttributes

fun isWarrantyCoverageAttribute(attributeUi: AssetAttributeUi) =
    attributeUi.id in warrantyCoverageAttributes

fun AttributeId.isAssetMeterReadingsAttribute() =
    this in assetMeterReadingsAttributes

fun AttributeId.isAssetDataParamsAttribute() =
    this in assetDataParamsAttributes

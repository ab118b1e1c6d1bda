/*
 * Enumerates asset attribute kinds, each pairing a text value, a string resource for its title and
 * a numeric id. Most entries are field attributes. The TITLE_ entries and SERVICE_HISTORY carry an
 * empty value and resource 0, while CUSTOM and UNKNOWN have a value but also resource 0. Ids are
 * set by hand and differ from ordinals for most entries, so code matching entries should compare
 * id rather than ordinal.
 */
package com.dalnotec.features.managedasset.common.model

import androidx.annotation.StringRes
import com.dalnotec.localization.R

/**
 * Ids 0 through 62 are all taken, plus 100 for UNKNOWN, so a new entry needs an unused number such
 * as 63; reordering entries changes ordinals but leaves ids intact.
 */
enum class AttributeId(val value: String, @StringRes val title: Int, val id: Int) {
    /**
     * From TAG_ID to WARRANTY_PRIORITY, ids 0 to 22 follow declaration order, so ordinal equals id
     * only for these 23 entries.
     */
    TAG_ID("Tag ID", R.string.asset_attribute_tag_id, 0),
    ASSET_TAG("Asset Tag", R.string.asset_attribute_asset_tag, 1),
    BRAND("Brand", R.string.asset_attribute_brand, 2),
    MODEL_NUMBER("Model No.", R.string.asset_attribute_model_number, 3),
    SERIAL_NUMBER("Serial No.", R.string.asset_attribute_serial_number, 4),
    INSTALL_DATE("Install Date", R.string.asset_attribute_install_date, 5),
    PURCHASE_DATE("Purchase Date", R.string.asset_attribute_purchase_date, 6),
    CONDITION("Condition", R.string.asset_attribute_condition, 7),
    IS_LEASED("Is Leased", R.string.asset_attribute_is_leased, 8),
    LEASE_DATE("Lease Date", R.string.asset_attribute_lease_date, 9),
    LEASE_PERIOD("Lease Period", R.string.asset_attribute_lease_period, 10),
    LIFE_EXPECTANCY("Life Expectancy", R.string.asset_attribute_life_expectancy, 11),
    MANUFACTURED_DATE(
        "Manufactured Date",
        R.string.asset_attribute_manufactured_date,
        12
    ),
    ORIGINAL_VALUE("Original Value", R.string.asset_attribute_original_value, 13),
    ENERGY_EFFICIENCY(
        "Energy Efficiency",
        R.string.asset_attribute_energy_efficiency,
        14
    ),
    CAPACITY("Capacity", R.string.asset_attribute_capacity, 15),
    REFRIGERANT_USAGE_TYPE(
        "Refrigerant Usage Type",
        R.string.asset_attribute_refrigerant_usage_type,
        16
    ),
    WARRANTY_PERIOD("Warranty Period", R.string.asset_attribute_warranty_period, 17),
    WARRANTY_PROVIDER(
        "Warranty Provider",
        R.string.asset_attribute_warranty_provider,
        18
    ),
    WARRANTY_STARTS_FROM_INSTALL_DATE(
        "Warranty Starts From Install Date",
        R.string.asset_attribute_warranty_starts_install_date,
        19
    ),
    WARRANTY_CATEGORY(
        "Warranty Category",
        R.string.asset_attribute_warranty_category,
        20
    ),
    WARRANTY_NTE("Warranty NTE", R.string.asset_attribute_warranty_nte, 21),
    WARRANTY_PRIORITY("Warranty Priority", R.string.asset_attribute_warranty_priority, 22),
    /**
     * The meter reading entries use ids 55 to 62 even though they are declared here, so
     * ASSET_METER_READING has ordinal 23 but id 55.
     */
    ASSET_METER_READING(
        "Asset Meter Reading",
        R.string.asset_attribute_meter_readings_asset_meter_reading,
        55
    ),
    ASSET_READINGS_TYPE_METER(
        "Asset Type Meter",
        R.string.asset_attribute_meter_readings_asset_type_meter,
        56
    ),
    ASSET_READINGS_UNIT_OF_MEASURE(
        "Unit of Measure",
        R.string.asset_attribute_meter_readings_unit_of_measure,
        57
    ),
    ASSET_READINGS_VALUE(
        "Value",
        R.string.asset_attribute_meter_readings_value, 58
    ),
    ASSET_READINGS_TRACKING_NUMBER(
        "Tracking Number",
        R.string.asset_attribute_meter_readings_tracking_number,
        59
    ),
    ASSET_READINGS_USER(
        "User", R.string.asset_attribute_meter_readings_user,
        60
    ),
    ASSET_READINGS_MEASURE_DATE(
        "Measure Date",
        R.string.asset_attribute_meter_readings_measure_date,
        61
    ),
    ASSET_READINGS_NOTES(
        "Notes", R.string.asset_attribute_meter_readings_notes,
        62
    ),
    /**
     * Ids resume at 23 here, eight below the ordinal: ASSET_TYPE is ordinal 31 with id 23, and
     * that offset holds until the TITLE_ entries.
     */
    ASSET_TYPE("Asset Type", R.string.asset_attribute_asset_type, 23),
    TRADE("Trade", R.string.asset_attribute_trade, 24),
    AREA("Area (Physical / Service)", R.string.asset_attribute_area, 25),
    WORKORDER_AREA(
        "Work Order Area",
        R.string.asset_attribute_work_order_area,
        26
    ),
    /**
     * CUSTOM has a text value but title resource 0, the Android null resource id, so passing its
     * title to getString throws Resources.NotFoundException.
     */
    CUSTOM("CUSTOM", 0, 27),
    DESCRIPTION("Description", R.string.asset_attribute_description, 28),
    HAS_LEAK_DETECTOR(
        "Has Leak Detector",
        R.string.asset_attribute_has_leak_detector,
        29
    ),
    IS_TRACKED_BY_CARB(
        "Is Tracked by CARB",
        R.string.asset_attribute_is_tracked_carb,
        30
    ),
    RACK_CONNECTION("Rack Connection", R.string.asset_attribute_rack_connection, 31),
    RACK_ID("Rack Id", R.string.asset_attribute_rack_id, 32),
    RACK_TYPE("Rack Type", R.string.asset_attribute_rack_type, 33),
    REFRIGERANT_TYPE(
        "Refrigerant Type",
        R.string.asset_attribute_refrigerant_type,
        34
    ),
    OPERATION_STATUS(
        "Operational Status",
        R.string.asset_attribute_operational_status,
        35
    ),
    SYSTEM_LOCATION("System Location", R.string.asset_attribute_system_location, 36),
    CARB_ID("CARB ID", R.string.asset_attribute_carb_id, 37),
    /**
     * Total charge is split into two attributes by unit, ids 38 and 39.
     */
    TOTAL_CHARGE_LSB("Total Charge - LBS", R.string.asset_attribute_total_charge_lbs, 38),
    TOTAL_CHARGE_OZ("Total Charge - OZ", R.string.asset_attribute_total_charge_oz, 39),
    VENDOR("Vendor", R.string.asset_attribute_vendor, 40),
    EFFECTIVE_DATE("Effective Date", R.string.asset_attribute_effective_date, 41),
    INITIAL_CHARGE(
        "Initial Charge",
        R.string.asset_attribute_initial_charge,
        42
    ),
    REFRIGERANT_DESCRIPTION(
        "Refrigerant Description",
        R.string.asset_attribute_refrigerant_description,
        43
    ),
    /**
     * The TITLE_ entries use ids 44 to 52 and 54, and each has an empty value and resource 0, so
     * this enum supplies no label text for them.
     */
    TITLE_ASSET_OVERVIEW("", 0, 44),
    TITLE_RACK_CONNECTION("", 0, 45),
    TITLE_REFRIGERANT_PROPERTIES("", 0, 46),
    TITLE_INITIAL_CHARGE_INFO("", 0, 47),
    TITLE_ADDITIONAL_FIELDS_BELOW("", 0, 48),
    TITLE_ADDITIONAL_INFO("", 0, 49),
    TITLE_SERVICE_HISTORY("", 0, 50),
    TITLE_WARRANTY_COVERAGE("", 0, 51),
    TITLE_CUSTOM_ATTRIBUTES("", 0, 52),
    /**
     * TITLE_ASSET_READINGS is id 54 yet is declared before SERVICE_HISTORY at 53, so ordering by
     * ordinal and ordering by id disagree here as well.
     */
    TITLE_ASSET_READINGS("", 0, 54),
    /**
     * SERVICE_HISTORY shares the empty value and resource 0 of the TITLE_ entries but has its own
     * id, 53, distinct from TITLE_SERVICE_HISTORY at 50.
     */
    SERVICE_HISTORY("", 0, 53),

    /**
     * UNKNOWN sits at id 100, apart from the 0 to 62 range, with a text value but resource 0 like
     * CUSTOM.
     */
    UNKNOWN("UNKNOWN", 0, 100),
}

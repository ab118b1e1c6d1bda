/*
 * Lists the select item kinds, each with its own integer requestCode; findSelectItemType returns
 * the first kind whose code matches, so codes must stay unique.
 */
package com.dalnotec.scmcoredata.domain.logic.select.model

enum class ManagedAssetSelectItemTypes(val requestCode: Int) {
    ASSET_TYPE(7),
    BRAND(8),
    WORK_ORDER_AREA(9),
    WARRANTY_CATEGORY(10),
    WARRANTY_PRIORITY(11),
    WARRANTY_PROVIDER(12),
    CONDITION(13),
    REFRIGERANT_USAGE_TYPE (14),
    RACK_TYPE(15),
    REFRIGERANT_TYPE(16),
    OPERATION_STATUS(17),
    SYSTEM_LOCATION(18),
    REFRIGERANT_DESCRIPTION(19),
    RACK_CONNECTION(20),
    VENDOR(21),
    ASSET_CUSTOM_CHOICE(22),
    UNABLE_TO_SCAN_REASONS(23),
    UNABLE_TO_VALIDATE_REASONS(24),
    /**
     * The codes skip 25, so no kind matches that value.
     */
    LOCATION_ASSET_TYPE(26),
    LOCATION_WORK_ORDER_AREA(27),
}

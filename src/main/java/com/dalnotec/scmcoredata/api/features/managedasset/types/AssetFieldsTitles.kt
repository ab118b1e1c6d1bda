/*
 * Pairs each asset field constant with its display title text, UNKNOWN carrying an empty title.
 */
package com.dalnotec.scmcoredata.api.features.managedasset.types

enum class AssetFieldsTitles(val value: String) {
    ASSET_TAG("Asset Tag"),
    WORK_ORDER_AREA("Work Order Area"),
    PHYSICAL_AREA("Area (Physical / Service)"),
    TRADE("Trade"),
    DESCRIPTION("Description"),
    UNKNOWN("")
}

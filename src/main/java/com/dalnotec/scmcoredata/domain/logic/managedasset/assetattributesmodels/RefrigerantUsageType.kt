/*
 * Enumerates the refrigerant usage kinds, each with a fixed title.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.assetattributesmodels

enum class RefrigerantUsageType(val title: String) {
    RACK("Rack"),
    CONNECTED_TO_RACK("Connected To a Rack"),
    SELF_CONTAINED_ASSET("Self Contained Asset"),
    CONVENTIONAL("Conventional"),
    /**
     * Fallback that the title lookup returns when no title matches.
     */
    UNKNOWN(""),
}

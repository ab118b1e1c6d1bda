/*
 * Enumerates two standard refrigerant fields, each with its fixed title.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.assetattributesmodels

enum class RefrigerantStandardTypes(val title: String) {
    HAS_LEAK_DETECTOR("Has Leak Detector"),
    IS_TRACKED_BY_CARB("Is Tracked by CARB"),
}

/*
 * Enumerates the refrigerant property fields, each constant holding the exact title string used to
 * identify that field.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.assetattributesmodels

enum class RefrigerantPropertiesFields(val title: String) {
    RACK_ID("Rack Id"),
    RACK_TYPE("Rack Type"),
    REFRIGERANT_TYPE("Refrigerant Type"),
    OPERATION_STATUS("Operational Status"),
    SYSTEM_LOCATION("System Location"),
    CARB_ID("CARB ID")
}

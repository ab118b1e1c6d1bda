/*
 * Lists the initial-charge fields, each constant holding the fixed title string it is known by.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.assetattributesmodels

enum class InitialChargeInfoFields(val title: String) {
    TOTAL_CHARGE_LSB("Total Charge - LBS"),
    TOTAL_CHARGE_OZ("Total Charge - OZ"),
    VENDOR("Vendor"),
    EFFECTIVE_DATE("Effective Date"),
    INITIAL_CHARGE("Initial Charge"),
    DESCRIPTION("Refrigerant Description")
}

/*
 * Single-constant enum holding the title of the rack connection field.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.assetattributesmodels

enum class RefrigerantRackConnection(val title: String) {
    RACK_CONNECTION("Rack Connection")
}

/*
 * Refrigerant record with name, ODS flag, inventory id and subscriber id.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.model.createasset

data class RefrigerantType(
    val inventoryId: Int,
    val isOds: Boolean,
    val name: String,
    val subscriberId: Int
)

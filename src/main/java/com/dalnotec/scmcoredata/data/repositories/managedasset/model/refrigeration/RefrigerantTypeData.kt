/*
 * Immutable record of a refrigerant type: its name, inventory and subscriber ids, and an isOds
 * flag.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.model.refrigeration

data class RefrigerantTypeData(
    val inventoryId: Int,
    val isOds: Boolean,
    val name: String,
    val subscriberId: Int
)

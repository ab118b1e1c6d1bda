/*
 * Holds one rack-to-tag connection with its id, type id and active flag.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.model.createasset

data class RefrigerantRackConnection(
    val active: Boolean,
    val id: Int,
    val rackId: String,
    val tagId: String,
    val typeId: Int
)

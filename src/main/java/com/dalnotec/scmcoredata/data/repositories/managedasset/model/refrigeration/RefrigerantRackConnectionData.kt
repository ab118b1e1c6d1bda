/*
 * Immutable record linking a rack to a tag, with an active flag and a type.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.model.refrigeration

data class RefrigerantRackConnectionData(
    val active: Boolean,
    val id: Int,
    val rackId: String,
    val tagId: String,
    val typeId: Int
)

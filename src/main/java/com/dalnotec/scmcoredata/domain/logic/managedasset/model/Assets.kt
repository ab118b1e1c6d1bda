/*
 * Pairs a count with a list of assets; both are set independently.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.model

data class Assets(
    val count: Int,
    val assets: List<Asset>
)

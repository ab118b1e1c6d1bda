/*
 * Immutable asset type record; every field beyond id and name is nullable, so readers must handle
 * absence.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.model

data class AssetType(
    val id: Int,
    val name: String,
    val additionalTrades: List<String>?,
    val isActive: Boolean?,
    val isCircuit: Boolean?,
    val primaryTrade: String?,
    val subscriberId: Int?,
    val tradeId: Int?,
    val userId: Int?
)

/*
 * Immutable record of one asset type; only id and name are non-null, and every other field may be
 * null.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.model

data class AssetTypeData(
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

/*
 * Holds a list of asset intelligence strings plus a mutable expanded flag.
 */
package com.dalnotec.features.invoices.details.fulldetails.model

data class AssetIntelligenceUi(
    var isExpanded: Boolean = false,
    val assetIntelligences: List<String>
)

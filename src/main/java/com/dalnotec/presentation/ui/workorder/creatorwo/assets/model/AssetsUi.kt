/*
 * Holds one asset's display-ready values, with the expiration date already formatted or empty.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assets.model

data class AssetsUi(
    val id: Int,
    val tag: String,
    val serialNo: String,
    val modelNo: String,
    val manufacturer: String,
    val area: String,
    val expirationDate: String
)

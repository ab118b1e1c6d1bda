/*
 * Holds warranty status and details as display-ready strings.
 */
package com.dalnotec.features.assetfirst.assetdetails.model

data class AssetWarrantyUi(
    val status: String,
    val endDate: String,
    val providerName: String,
    val nte: String,
    val priority: String
) : AssetDetails

/*
 * Holds the asset's additional information as display-ready strings.
 */
package com.dalnotec.features.assetfirst.assetdetails.model

data class AdditionalInformationUi(
    val area: String,
    val manufacturer: String,
    val modelNo: String,
    val serialNo: String,
    val installDate: String
) : AssetDetails

/*
 * Holds cost and condition figures as display-ready strings for one asset details section.
 */
package com.dalnotec.features.assetfirst.assetdetails.model

data class CostAndConditionUi (
    val age: String,
    val life: String,
    val originalCost: String,
    val spend: String,
    val condition: String
) : AssetDetails

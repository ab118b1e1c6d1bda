/*
 * Sealed marker shared by the asset-details UI section models.
 */
package com.dalnotec.features.assetfirst.assetdetails.model

sealed interface AssetDetails

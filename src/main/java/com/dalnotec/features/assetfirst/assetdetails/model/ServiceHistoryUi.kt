/*
 * A leading service record, further records, and a flag for whether those are expanded.
 */
package com.dalnotec.features.assetfirst.assetdetails.model

data class ServiceHistoryUi(
    val serviceHistory: ServiceHistoryItem,
    val expandableItems: List<ServiceHistoryItem>,
    val isExpanded: Boolean
) : AssetDetails

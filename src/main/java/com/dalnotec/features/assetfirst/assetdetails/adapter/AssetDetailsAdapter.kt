/*
 * The adapter for the asset details list. It hands five view holder providers to the shared base
 * adapter, and the item type is Any.
 */
package com.dalnotec.features.assetfirst.assetdetails.adapter

import com.dalnotec.features.assetfirst.assetdetails.model.ServiceHistoryUi
import com.dalnotec.uikit.adapters.BaseRecyclerViewAdapterBinding

/**
 * Only the service history provider receives the click callback.
 */
class AssetDetailsAdapter(
    onServiceHistoryItemClick: (ServiceHistoryUi) -> Unit
) : BaseRecyclerViewAdapterBinding<Any>(
    listOf(
        AssetOverViewViewHolderProvider(),
        AdditionalInformationViewHolderProvider(),
        ServiceHistoryViewHolderProvider(onServiceHistoryItemClick),
        WarrantyCoverageViewHolderProvider(),
        CostAndConditionViewHolderProvider()
    )
)

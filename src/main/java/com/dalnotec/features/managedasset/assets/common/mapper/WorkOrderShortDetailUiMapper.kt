/*
 * Formats an SDK work order into a short-detail row. The work order id, the location store id and
 * the location name go through localized format strings, and the caller is passed through
 * unchanged.
 */
package com.dalnotec.features.managedasset.assets.common.mapper

import com.dalnotec.features.managedasset.view.AssetShortDetails
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrder
import javax.inject.Inject

class WorkOrderShortDetailUiMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    fun map(assetWorkOrder: SdkWorkOrder) = AssetShortDetails.ShortDetailUi(
        resourceProvider.getString(R.string.managed_asset__work_order, assetWorkOrder.id),
        resourceProvider.getString(
            R.string.managed_asset__location_id_format,
            assetWorkOrder.location.storeId,
            assetWorkOrder.location.name
        ),
        assetWorkOrder.caller
    )
}

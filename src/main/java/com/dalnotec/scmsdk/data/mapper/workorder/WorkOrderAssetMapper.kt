/*
 * Converts an AssetsData.Asset into the SdkWorkOrderAsset attached to a work order.
 * WorkOrderMapper.map takes a list of these and reports that list's size as the asset count.
 */
package com.dalnotec.scmsdk.data.mapper.workorder

import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrderAsset
import com.dalnotec.scmsdk.data.model.asset.AssetsData

internal class WorkOrderAssetMapper {

    fun map(data: AssetsData.Asset) =
        SdkWorkOrderAsset(
            data.id,
            data.tagId,
            data.assetTag,
            data.serial,
            data.model,
            data.brand,
            data.assetValidated,
            data.validationRequired,
            data.validationStatus,
            data.tagValidationStatus
        )


}

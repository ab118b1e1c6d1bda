/*
 * Copies every field of a meter-reading response into the update model without applying defaults,
 * so any nulls are carried across as they are.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.UpdateAssetMeterReadingData
import com.dalnotec.scsdk.data.dto.managedasset.AssetMeterReadingsRemote

import javax.inject.Inject

internal class AssetMeterReadingsDataMapper @Inject constructor() {

    /**
     * Arguments are positional, so they must follow the constructor's parameter order; reordering
     * parameters of the same type there would silently swap values.
     */
    fun map(data: AssetMeterReadingsRemote) =
        UpdateAssetMeterReadingData(
            data.id,
            data.assetMeterId,
            data.assetTypeMeterId,
            data.assetTypeMeterName,
            data.unitOfMeasureId,
            data.unitOfMeasureName,
            data.value,
            data.trackingNumber,
            data.notes,
            data.updatedBy,
            data.updatedByUserName,
            data.updatedDate
        )

}

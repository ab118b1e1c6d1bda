/*
 * Copies an AssetTypeMeterRemote into AssetTypeMeterData field by field and applies no defaults.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.AssetTypeMeterData
import com.dalnotec.scsdk.data.dto.managedasset.AssetTypeMeterRemote
import javax.inject.Inject

internal class AssetTypeMeterDataMapper @Inject constructor() {

    /**
     * The arguments are positional, so their order must match AssetTypeMeterData's constructor.
     * Reordering either side can silently swap values of the same type.
     */
    fun map(data: AssetTypeMeterRemote) = with(data) {
        AssetTypeMeterData(
            id,
            name,
            maxValue,
            notes,
            inactive,
            editOnWO,
            assetTypeId,
            unitOfMeasure,
            unitOfMeasureName
        )
    }
}

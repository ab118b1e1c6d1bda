/*
 * Converts an AssetTypeMeterData definition into the domain AssetTypeMeter. It copies the name,
 * the maximum value, the notes, the inactive and editOnWO flags, the owning asset type and the
 * unit of measure.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.AssetTypeMeterData
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeMeter

import javax.inject.Inject

class AssetTypeMeterMapper @Inject constructor() {

    /**
     * Values are copied as they are, with no range check on maxValue and no defaults.
     */
    fun map(data: AssetTypeMeterData) = AssetTypeMeter(
            id = data.id,
            name = data.name,
            maxValue = data.maxValue,
            notes = data.notes,
            inactive = data.inactive,
            editOnWO = data.editOnWO,
            assetTypeId = data.assetTypeId,
            unitOfMeasure = data.unitOfMeasure,
            unitOfMeasureName = data.unitOfMeasureName
    )
}

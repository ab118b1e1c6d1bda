/*
 * Turns an UpdateAssetMeterReadingData record into the domain AssetMeterReadings. It copies the
 * meter and meter-type identity, the unit of measure id and name, the reading value, the tracking
 * number, the notes, and who updated the reading and when, one to one.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.UpdateAssetMeterReadingData
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetMeterReadings

import javax.inject.Inject

class AssetMeterReadingsMapper @Inject constructor() {

    /**
     * No conversion of the value, unit or date happens here, so each field's type must already
     * match between the two models.
     */
    fun map(data: UpdateAssetMeterReadingData) = AssetMeterReadings(
            id = data.id,
            assetMeterId = data.assetMeterId,
            assetTypeMeterId = data.assetTypeMeterId,
            assetTypeMeterName = data.assetTypeMeterName,
            unitOfMeasureId = data.unitOfMeasureId,
            unitOfMeasureName = data.unitOfMeasureName,
            value = data.value,
            trackingNumber = data.trackingNumber,
            notes = data.notes,
            updatedBy = data.updatedBy,
            updatedByUserName = data.updatedByUserName,
            updatedDate = data.updatedDate
    )
}

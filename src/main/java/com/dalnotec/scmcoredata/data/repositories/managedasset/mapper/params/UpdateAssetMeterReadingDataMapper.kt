/*
 * Copies a meter reading update from domain UpdateAssetMeterReadingParams into
 * UpdateAssetMeterReadingDataParams, keeping every value unchanged and matched by name.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.params

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.params.UpdateAssetMeterReadingDataParams
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.params.UpdateAssetMeterReadingParams
import javax.inject.Inject

class UpdateAssetMeterReadingDataMapper @Inject constructor() {

    fun map(data: UpdateAssetMeterReadingParams) =
        UpdateAssetMeterReadingDataParams(
            assetId = data.assetId,
            id = data.id,
            notes = data.notes,
            updateDate = data.updateDate,
            value = data.value
        )
}

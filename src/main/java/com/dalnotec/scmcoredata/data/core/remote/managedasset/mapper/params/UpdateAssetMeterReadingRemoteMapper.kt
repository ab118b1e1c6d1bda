/*
 * Copies a meter reading update's id, asset id, value, notes and update date into the remote
 * request object one to one, with no conversion or checks.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.params

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.params.UpdateAssetMeterReadingDataParams
import com.dalnotec.scsdk.data.dto.managedasset.UpdateAssetMeterReadingRemote
import javax.inject.Inject

class UpdateAssetMeterReadingRemoteMapper @Inject constructor() {

    /**
     * run makes the params the receiver, so each named argument reads from it.
     */
    fun map(dataParams: UpdateAssetMeterReadingDataParams) =
        dataParams.run {
            UpdateAssetMeterReadingRemote(
                id = id,
                assetId = assetId,
                value = value,
                notes = notes,
                updateDate = updateDate
            )
        }

}

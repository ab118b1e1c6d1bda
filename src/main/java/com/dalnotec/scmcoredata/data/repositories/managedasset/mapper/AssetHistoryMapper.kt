/*
 * Converts one data-layer AssetHistoryData record into the domain AssetHistory by copying its six
 * fields by name, with no checks, defaults or reformatting. The mapper holds no state.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.AssetHistoryData
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetHistory

import javax.inject.Inject

class AssetHistoryMapper @Inject constructor() {

    fun map(data: AssetHistoryData) = AssetHistory(
            trackingNumber = data.trackingNumber,
            completionDate = data.completionDate,
            problemType = data.problemType,
            provider = data.provider,
            providerId = data.providerId,
            status = data.status
    )
}

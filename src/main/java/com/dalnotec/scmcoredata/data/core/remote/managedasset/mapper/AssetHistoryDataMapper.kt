/*
 * Copies an asset history entry into the repository model positionally, turning a missing tracking
 * number or provider id into 0 and missing text into empty strings, while completionDate passes
 * through unchanged.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.AssetHistoryData
import com.dalnotec.scsdk.data.dto.managedasset.AssetHistoryRemote

import javax.inject.Inject

internal class AssetHistoryDataMapper @Inject constructor() {

    fun map(data: AssetHistoryRemote) = AssetHistoryData(
        data.trackingNumber ?: 0,
        data.completionDate,
        data.problemType ?: "",
        data.provider ?: "",
        data.providerId ?: 0,
        data.status ?: ""
    )

}

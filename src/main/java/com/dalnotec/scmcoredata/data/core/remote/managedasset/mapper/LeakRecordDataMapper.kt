/*
 * Maps a LeakRecordRemote to LeakRecordData and fills each missing field with a default: 0 for
 * ids, 0f for rate, triggerQuantity and charge, and the mapping time for dates.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.LeakRecordData
import com.dalnotec.scsdk.data.dto.managedasset.LeakRecordRemote
import java.util.Date
import javax.inject.Inject

internal class LeakRecordDataMapper @Inject constructor() {

    fun map(
        remote: LeakRecordRemote
    ): LeakRecordData {
        // One shared fallback for every missing date
        val date = Date()
        // All four dates share one Date instance. A record missing both triggerDate and repairDate
        // therefore reports them as equal, and mutating one of those Dates would change the
        // others. id is copied without a default.
        return LeakRecordData(
            id = remote.id,
            leakStatusId = remote.leakStatusId ?: 0,
            assetId = remote.assetId ?: 0,
            workOrderId = remote.workOrderId ?: 0,
            rate = remote.rate ?: 0f,
            triggerDate = remote.triggerDate ?: date,
            triggerQuantity = remote.triggerQuantity ?: 0f,
            charge = remote.charge ?: 0f,
            leakLocationId = remote.leakLocationId ?: 0,
            actionCodeId = remote.actionCodeId ?: 0,
            faultCodeId = remote.faultCodeId ?: 0,
            repairDate = remote.repairDate ?: date,
            initialDate = remote.initialDate ?: date,
            initialMethodId = remote.initialMethodId ?: 0,
            followUpDate = remote.followUpDate ?: date,
            followUpMethodId = remote.followUpMethodId ?: 0,
        )
    }
}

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
        return LeakRecordData(
            id = remote.id,
            leakStatusId = remote.leakStatusId ?: 0,
            assetId = remote.assetId ?: 0,
            workOrderId = remote.workOrderId ?: 0,
            leakRate = remote.rate ?: 0f,
            triggeredDate = remote.triggerDate ?: date,
            amountLeaked = remote.triggerQuantity ?: 0f,
            totalCharge = remote.charge ?: 0f,
            leakLocationId = remote.leakLocationId ?: 0,
            leakActionCodeId = remote.actionCodeId ?: 0,
            leakFaultCodeId = remote.faultCodeId ?: 0,
            dateRepaired = remote.repairDate ?: date,
            initialDate = remote.initialDate ?: date,
            initialMethodId = remote.initialMethodId ?: 0,
            secondaryDate = remote.followUpDate ?: date,
            secondaryMethodId = remote.followUpMethodId ?: 0,
        )
    }
}

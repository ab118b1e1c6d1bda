/*
 * Converts a LeakRecordData record into the domain LeakRecord. It copies the asset and work-order
 * links, the rate and charge, the trigger details, the repair, initial and follow-up dates, the
 * method ids and the status id, one to one.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.LeakRecordData
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.LeakRecord

import javax.inject.Inject

class LeakRecordMapper @Inject constructor() {

    /**
     * AssetLeakRecordMapper calls this only when an asset actually has a leak record. The
     * location, action, fault, method and status values stay as ids and are not resolved to names
     * here.
     */
    fun map(remote: LeakRecordData) = LeakRecord(
            id = remote.id,
            assetId = remote.assetId,
            rate = remote.rate,
            workOrderId = remote.workOrderId,
            triggerDate = remote.triggerDate,
            triggerQuantity = remote.triggerQuantity,
            charge = remote.charge,
            leakLocationId = remote.leakLocationId,
            actionCodeId = remote.actionCodeId,
            faultCodeId = remote.faultCodeId,
            repairDate = remote.repairDate,
            initialDate = remote.initialDate,
            initialMethodId = remote.initialMethodId,
            followUpDate = remote.followUpDate,
            followUpMethodId = remote.followUpMethodId,
            leakStatusId = remote.leakStatusId
    )
}

/*
 * Maps a work-order status DTO to status data with primary and extended text, each becoming an
 * empty string when null.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.workorder

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.workorder.WorkOrderData
import com.dalnotec.scsdk.data.dto.status.WoStatusDTO
import javax.inject.Inject

class StatusDataMapper @Inject constructor() {

    fun map(remote: WoStatusDTO) = WorkOrderData.StatusData(
        remote.primary.orEmpty(), remote.extended.orEmpty()
    )
}

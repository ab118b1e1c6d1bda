/*
 * Maps a remote priority to PriorityData, renaming name to title and renaming skipNights and
 * skipWeekends to isSkipNights and isSkipWeekends.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.workorder

import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.PriorityRemote
import com.dalnotec.scmsdk.data.model.workorder.PriorityData
import com.dalnotec.scmsdk.tools.extension.orEmpty
import com.dalnotec.scmsdk.tools.extension.orFalse
import com.dalnotec.scmsdk.tools.extension.orTrue

class PriorityRemoteMapper {

    fun map(remote: PriorityRemote): PriorityData {
        return PriorityData(
            id = remote.id,
            subscriberId = remote.subscriberId.orEmpty(),
            title = remote.name.orEmpty(),
            eta = remote.eta.orEmpty(),
            isSkipNights = remote.skipNights.orFalse(),
            isSkipWeekends = remote.skipWeekends.orFalse(),
            isSelectable = remote.isSelectable.orTrue(),
            locationId = remote.locationId,
            tradeId = remote.tradeId,
            tradeName = remote.tradeName
        )
    }

}

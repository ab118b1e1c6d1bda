/*
 * Converts a stored PriorityLocal into PriorityData, copying the eta and the night, weekend and
 * selectable flags as they are.
 */
package com.dalnotec.scmsdk.data.core.local.mapper.workorder

import com.dalnotec.scmsdk.data.model.workorder.PriorityData
import com.dalnotec.scmsdk.db.workorder.PriorityLocal

internal class PriorityLocalMapper {

    fun map(local: PriorityLocal): PriorityData {
        // A zero locationId or tradeId and an empty tradeName become null, so storage holds an
        // absent value as 0 or empty text.
        return PriorityData(
            local.serverId,
            local.subscriberId,
            local.title,
            local.eta,
            local.isSkipNights,
            local.isSkipWeekends,
            local.isSelectable,
            if (local.locationId == 0) null else local.locationId,
            if (local.tradeId == 0) null else local.tradeId,
            if (local.tradeName.isEmpty()) null else local.tradeName
        )
    }
}

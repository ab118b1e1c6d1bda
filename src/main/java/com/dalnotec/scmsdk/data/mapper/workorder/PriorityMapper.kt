/*
 * Turns a PriorityData into an SdkPriority, copying its scheduling flags and building an SdkTrade
 * only when a trade id is present.
 */
package com.dalnotec.scmsdk.data.mapper.workorder

import com.dalnotec.scmsdk.api.features.workorder.model.SdkPriority
import com.dalnotec.scmsdk.api.features.workorder.model.SdkTrade
import com.dalnotec.scmsdk.data.model.workorder.PriorityData

internal class PriorityMapper {

    /**
     * A null tradeId gives a null trade. Otherwise tradeId is converted with toInt, and a missing
     * tradeName becomes an empty string.
     */
    fun map(data: PriorityData) =
        SdkPriority(
            data.id,
            data.subscriberId,
            data.title,
            data.eta,
            data.isSkipNights,
            data.isSkipWeekends,
            data.isSelectable,
            data.locationId,
            data.tradeId?.let { SdkTrade(it.toInt(), data.tradeName ?: "", data.subscriberId) }
        )


}

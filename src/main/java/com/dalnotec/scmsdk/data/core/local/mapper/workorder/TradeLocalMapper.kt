/*
 * Turns a stored TradeLocal into TradeData, passing server id, title and subscriber id
 * positionally in that order.
 */
package com.dalnotec.scmsdk.data.core.local.mapper.workorder

import com.dalnotec.scmsdk.data.model.workorder.TradeData
import com.dalnotec.scmsdk.db.workorder.TradeLocal

internal class TradeLocalMapper {

    fun map(local: TradeLocal): TradeData {
        return TradeData(local.serverId, local.title, local.subscriberId)
    }
}

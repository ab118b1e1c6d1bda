/*
 * Builds a Trade from a TradeRemote. The id is copied as is, a missing name becomes an empty
 * string, a missing subscriber becomes 0, and storeId is always set to 0.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.data.dto.managedasset.TradeRemote
import com.dalnotec.scsdk.domain.models.trade.Trade
import javax.inject.Inject

class TradeMapper @Inject constructor() : IMap<TradeRemote, Trade> {

    override fun map(what: TradeRemote) = Trade().apply {
        id = what.id
        name = what.name ?: ""
        subscriberId = what.subscriberId ?: 0
        storeId = 0
    }

}

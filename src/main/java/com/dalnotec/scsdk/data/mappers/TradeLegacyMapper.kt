/*
 * Builds Trade models from TradeDTO, either one at a time or for a whole list, turning a missing
 * id or subscriber into 0 and a missing name into an empty string.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.data.dto.TradeDTO
import com.dalnotec.scsdk.domain.models.trade.Trade
import javax.inject.Inject

class TradeLegacyMapper @Inject constructor() {

    fun map(what: TradeDTO) = Trade().apply {
        id = what.id ?: 0
        name = what.name ?: ""
        subscriberId = what.subscriberId ?: 0
        // This mapper always sets storeId to 0 and never reads one from the DTO.
        storeId = 0
    }

    fun map(dtoList: List<TradeDTO>): List<Trade> {
        return dtoList.map { map(it) }
    }
}

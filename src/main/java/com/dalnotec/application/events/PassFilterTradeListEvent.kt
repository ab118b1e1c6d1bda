/*
 * Holds data and filterData lists of Trade, like the other filter events.
 */
package com.dalnotec.application.events

import com.dalnotec.scsdk.domain.models.trade.Trade

class PassFilterTradeListEvent(
    val data: List<Trade>,
    val filterData: List<Trade>
)

/*
 * Carries a read-only list of Trade values as one payload object.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.trade.Trade

class SCELoadTradeListEvent(val data: List<Trade>)

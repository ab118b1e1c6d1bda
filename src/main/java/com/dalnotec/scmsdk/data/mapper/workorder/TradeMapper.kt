/*
 * Builds an SdkTrade from a TradeData's id, title and subscriber id, in that order.
 */
package com.dalnotec.scmsdk.data.mapper.workorder

import com.dalnotec.scmsdk.api.features.workorder.model.SdkTrade
import com.dalnotec.scmsdk.data.model.workorder.TradeData

internal class TradeMapper {

    fun map(data: TradeData) = SdkTrade(data.id, data.title, data.subscriberId)
}

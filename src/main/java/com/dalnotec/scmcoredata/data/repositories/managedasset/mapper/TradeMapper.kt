/*
 * Maps a TradeData record to the domain Trade, copying only its id and name.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.TradeData
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Trade

import javax.inject.Inject

class TradeMapper @Inject constructor() {
    fun map(remote: TradeData) = Trade(
            id = remote.id,
            name = remote.name
    )
}

/*
 * Converts a TradeRemote to TradeData. It keeps id as sent and turns a missing name into an empty
 * string.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.TradeData
import com.dalnotec.scsdk.data.dto.managedasset.TradeRemote
import javax.inject.Inject

internal class TradeDataMapper @Inject constructor() {

    fun map(remote: TradeRemote): TradeData {
        return TradeData(
            id = remote.id,
            name = remote.name.orEmpty()
        )
    }
}

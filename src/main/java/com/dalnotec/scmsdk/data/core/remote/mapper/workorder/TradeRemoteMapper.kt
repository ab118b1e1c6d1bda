/*
 * Maps a remote trade to TradeData, renaming name to title, passing name and subscriberId through
 * the orEmpty helper and copying id unchanged.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.workorder

import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.TradeRemote
import com.dalnotec.scmsdk.data.model.workorder.TradeData
import com.dalnotec.scmsdk.tools.extension.orEmpty

class TradeRemoteMapper {
    fun map(remote: TradeRemote): TradeData {
        return TradeData(
            id = remote.id,
            title = remote.name.orEmpty(),
            subscriberId = remote.subscriberId.orEmpty()
        )
    }
}

/*
 * Converts an AssetTypeRemote network object into the repository's AssetTypeData model in one
 * stateless pass, and callers obtain the mapper through injection.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.AssetTypeData
import com.dalnotec.scsdk.data.dto.managedasset.AssetTypeRemote
import com.dalnotec.toolskit.extensions.orFalse
import com.dalnotec.toolskit.extensions.orZero
import javax.inject.Inject

internal class AssetTypeDataMapper @Inject constructor() {

    /**
     * id and isActive go through the toolskit orZero and orFalse helpers, and name, primaryTrade
     * and additionalTrades fall back to empty. subscriberId, tradeId, isCircuit and userId are
     * copied as received, with no default.
     */
    fun map(model: AssetTypeRemote): AssetTypeData {
        return AssetTypeData(
            id = model.id.orZero(),
            isActive = model.isActive.orFalse(),
            subscriberId = model.subscriberId,
            name = model.name.orEmpty(),
            primaryTrade = model.primaryTrade.orEmpty(),
            tradeId = model.tradeId,
            additionalTrades = model.additionalTrades.orEmpty(),
            isCircuit = model.isCircuit,
            userId = model.userId
        )
    }
}

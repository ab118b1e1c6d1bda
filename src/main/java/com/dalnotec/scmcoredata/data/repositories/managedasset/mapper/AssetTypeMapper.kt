/*
 * Turns an AssetTypeData into a TextSelectAssetTypeItem for selection lists, carrying the asset
 * type's trade along with it.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.AssetTypeData
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelectAssetTypeItem
import com.dalnotec.toolskit.extensions.orZero

import javax.inject.Inject

class AssetTypeMapper @Inject constructor() {

    /**
     * The third positional argument is always false. A null tradeId becomes 0 through orZero, and
     * a null primaryTrade becomes an empty tradeName.
     */
    fun map(what: AssetTypeData) =
            TextSelectAssetTypeItem(
                    id = what.id,
                    name = what.name,
                    false,
                    tradeId = what.tradeId.orZero(),
                    tradeName = what.primaryTrade.orEmpty()
            )
}

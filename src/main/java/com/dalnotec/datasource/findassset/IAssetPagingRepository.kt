/*
 * Declares creating a Pager of assets from trade, location, additional-trade and text filter
 * settings.
 */
package com.dalnotec.datasource.findassset

import androidx.paging.Pager

import com.dalnotec.scsdk.domain.models.asset.Asset

interface IAssetPagingRepository {

    fun findAsset(isAdditionalTrades: Boolean,
                  trades: List<Int>,
                  locationId: List<Int>,
                  filter: String): Pager<Int, Asset>

}

/*
 * Declares a suspending fetch of the asset type groups of one subscriber.
 */
package com.dalnotec.scsdk.domain.repository

import com.dalnotec.scsdk.domain.models.assetgroup.AssetTypeGroup

interface IAssetTypesRepository {
    suspend fun getAssetTypeGroups(subscriberId: Int): List<AssetTypeGroup>
}

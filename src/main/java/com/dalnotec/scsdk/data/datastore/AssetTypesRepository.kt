/*
 * Loads asset type groups for a subscriber through a suspending call on the Retrofit-backed
 * service, then maps the response into domain groups.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.data.mappers.assettypesgroup.AssetTypesGroupMapper
import com.dalnotec.scsdk.data.remote.retrofit.ScApi
import com.dalnotec.scsdk.domain.models.assetgroup.AssetTypeGroup
import com.dalnotec.scsdk.domain.repository.IAssetTypesRepository
import javax.inject.Inject

class AssetTypesRepository @Inject constructor(
    private val retrofitScService: ScApi,
    private val assetTypesGroupMapper: AssetTypesGroupMapper,
) : IAssetTypesRepository {
    /**
     * getService() is asked for the service on each call, and failures propagate to the caller
     * without retry.
     */
    override suspend fun getAssetTypeGroups(subscriberId: Int): List<AssetTypeGroup> =
        retrofitScService.getService()
            .getAssetTypeGroups(subscriberId)
            .let(assetTypesGroupMapper::map)
}

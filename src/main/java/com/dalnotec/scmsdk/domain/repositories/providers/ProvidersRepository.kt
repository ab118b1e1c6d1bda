/*
 * Declares provider lookups as id-to-name maps, id lists and id pairs, nullable full provider data
 * by id, and provider data for a location and trade with an optional asset id.
 */
package com.dalnotec.scmsdk.domain.repositories.providers

import com.dalnotec.scmsdk.api.features.workorder.model.WorkOrderProvider
import com.dalnotec.scmsdk.data.model.siteaudit.workorder.servicerequestinfo.ProviderData

interface ProvidersRepository {
    suspend fun getProviders(): Map<Int, String>

    suspend fun getProviderIds(): List<Int>

    suspend fun refreshProviders()

    suspend fun getProviderById(id: Int): Pair<Int, String>

    suspend fun getProviderFullDataById(providerId: Int): WorkOrderProvider?

    suspend fun getProvidersByTrade(locationId: Int, trade: String, assetId: Int?): List<ProviderData>
}

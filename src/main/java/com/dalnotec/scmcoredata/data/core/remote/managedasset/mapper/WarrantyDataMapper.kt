/*
 * Maps a WarrantyRemote to WarrantyData. It flattens the nested provider to just its name and
 * rebuilds expiration as a WarrantyExpirationData.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.WarrantyData
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.WarrantyExpirationData
import com.dalnotec.scsdk.data.dto.managedasset.asset.WarrantyRemote
import javax.inject.Inject

internal class WarrantyDataMapper @Inject constructor() {

    /**
     * expirationDate passes through untouched while the other fields get defaults. A null
     * expiration still yields a WarrantyExpirationData with type and period both 0, and a null
     * provider yields an empty provider name.
     */
    fun map(remote: WarrantyRemote): WarrantyData {
        return WarrantyData(
            nte = remote.nte ?: 0f,
            priority = remote.priority.orEmpty(),
            category = remote.category.orEmpty(),
            expirationDate = remote.expirationDate,
            providerId = remote.providerId ?: 0,
            provider = remote.provider?.providerName.orEmpty(),
            expiration = WarrantyExpirationData(
                type = remote.expiration?.type ?: 0,
                period = remote.expiration?.period ?: 0
            )
        )
    }
}

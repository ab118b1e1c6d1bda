package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.WarrantyData
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.WarrantyExpirationData
import com.dalnotec.scsdk.data.dto.managedasset.asset.WarrantyRemote
import javax.inject.Inject

internal class WarrantyDataMapper @Inject constructor() {

    /**
     * Source fields get new names here: priority becomes paymentType and category becomes name.
     */
    fun map(remote: WarrantyRemote): WarrantyData {
        return WarrantyData(
            nte = remote.nte ?: 0f,
            paymentType = remote.priority.orEmpty(),
            name = remote.category.orEmpty(),
            endDate = remote.expirationDate,
            providerId = remote.providerId ?: 0,
            warrantyProviderName = remote.provider?.providerName.orEmpty(),
            warrantyExpirationData = WarrantyExpirationData(
                expirationType = remote.expiration?.type ?: 0,
                expirationValue = remote.expiration?.period ?: 0
            )
        )
    }
}

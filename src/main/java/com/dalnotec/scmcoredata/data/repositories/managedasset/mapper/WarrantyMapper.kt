/*
 * Converts a WarrantyData record into the domain Warranty, copying each field and rebuilding its
 * expiration as a WarrantyExpiration from the type and period.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.WarrantyData
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Warranty
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.WarrantyExpiration
import javax.inject.Inject

class WarrantyMapper @Inject constructor() {
    /**
     * Arguments are positional, so their order must match the Warranty constructor.
     */
    fun map(data: WarrantyData) =
        Warranty(
            data.nte,
            data.priority,
            data.category,
            data.expirationDate,
            data.providerId,
            data.provider,
            WarrantyExpiration(data.expiration.type, data.expiration.period)
        )
}

/*
 * Turns a currency DTO into work-order currency data. A null id throws IllegalArgumentException,
 * and a null alphabetical code becomes an empty string.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.workorder

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.workorder.WorkOrderData
import com.dalnotec.scsdk.data.dto.CurrencyDTO
import javax.inject.Inject

class CurrencyDataMapper @Inject constructor() {

    fun map(remote: CurrencyDTO) = WorkOrderData.CurrencyData(
        requireNotNull(remote.id), remote.alphabeticalCode.orEmpty()
    )
}

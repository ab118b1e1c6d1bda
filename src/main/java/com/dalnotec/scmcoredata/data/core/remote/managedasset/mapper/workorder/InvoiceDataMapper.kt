/*
 * Builds work-order invoice data from an invoice DTO. A null id throws IllegalArgumentException,
 * and a null number becomes an empty string.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.workorder

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.workorder.WorkOrderData
import com.dalnotec.scsdk.data.dto.InvoiceDTO
import javax.inject.Inject

class InvoiceDataMapper @Inject constructor() {

    fun map(remote: InvoiceDTO) = WorkOrderData.InvoiceData(
        requireNotNull(remote.id), remote.number.orEmpty()
    )
}

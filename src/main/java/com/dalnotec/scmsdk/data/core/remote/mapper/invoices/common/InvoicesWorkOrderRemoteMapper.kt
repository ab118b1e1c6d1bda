/*
 * Builds the data-layer work order from its remote form. The caller goes through
 * InvoicesUserActionRemoteMapper and each check-in record through mapCheckInHoursInfo. Text fields
 * pass through orEmpty, while the id is copied as is.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common

import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceWorkOrderRemote
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceWorkOrderData
import com.dalnotec.scmsdk.tools.extension.orEmpty

internal class InvoicesWorkOrderRemoteMapper(
    private val invoicesUserActionRemoteMapper: InvoicesUserActionRemoteMapper
) {

    fun map(model: InvoiceWorkOrderRemote): InvoiceWorkOrderData {
        return InvoiceWorkOrderData(
            id = model.id,
            trackingNumber = model.trackingNumber.orEmpty(),
            purchaseOrder = model.purchaseOrder.orEmpty(),
            completedDate = model.completedDate.orEmpty(),
            nte = model.nte.orEmpty(),
            description = model.description.orEmpty(),
            calledByUser = model.calledByUser?.let(invoicesUserActionRemoteMapper::map),
            checkInOutHours = model.checkInHoursInfo?.map(::mapCheckInHoursInfo)
        )
    }

    /**
     * Maps one check-in record field by field, and every field except id passes through orEmpty.
     */
    private fun mapCheckInHoursInfo(model: InvoiceWorkOrderRemote.CheckInHoursInfo): InvoiceWorkOrderData.CheckInOutHours {
        return InvoiceWorkOrderData.CheckInOutHours(
            id = model.id,
            totalTime = model.totalTime.orEmpty(),
            numberOfTechs = model.numberOfTechs.orEmpty(),
            checkInTime = model.checkInTime.orEmpty(),
            checkOutTime = model.checkOutTime.orEmpty(),
            workDate = model.workDate.orEmpty(),
            hours = model.hours.orEmpty(),
            premHours = model.premHours.orEmpty(),
            userName = model.userName.orEmpty(),
            lineNumber = model.lineNumber.orEmpty(),
            workType = model.workType.orEmpty()
        )
    }

}

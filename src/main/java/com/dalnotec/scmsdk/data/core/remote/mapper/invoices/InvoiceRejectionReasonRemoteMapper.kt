/*
 * Turns one InvoiceRejectionReasonRemote into InvoiceRejectionReasonData. Id and subscriberId pass
 * through as received. Description and reasonType go through orEmpty, and retired goes through
 * orFalse.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.invoices

import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.InvoiceRejectionReasonRemote
import com.dalnotec.scmsdk.data.model.invoices.InvoiceRejectionReasonData
import com.dalnotec.scmsdk.tools.extension.orEmpty
import com.dalnotec.scmsdk.tools.extension.orFalse

class InvoiceRejectionReasonRemoteMapper {

    fun map(model: InvoiceRejectionReasonRemote): InvoiceRejectionReasonData {
        return InvoiceRejectionReasonData(
            id = model.id,
            subscriberId = model.subscriberId,
            description = model.description.orEmpty(),
            retired = model.retired.orFalse(),
            reasonType = model.reasonType.orEmpty()
        )
    }
}

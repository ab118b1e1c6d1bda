/*
 * Builds the API rejection reason from its data form. The raw reason type is resolved once through
 * InvoiceRejectionReasonType, and the result is used twice: stored as reasonType and compared to
 * OTHER to derive isCommentRequired. The id, subscriber, description and retired flag are copied
 * unchanged.
 */
package com.dalnotec.scmsdk.data.mapper.invoices.response.common

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceRejectionReason
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.InvoiceRejectionReasonType
import com.dalnotec.scmsdk.data.model.invoices.InvoiceRejectionReasonData

class InvoiceRejectionReasonMapper {

    /**
     * A reason of type OTHER says nothing by itself, so it asks for a comment.
     */
    fun map(model: InvoiceRejectionReasonData): InvoiceRejectionReason {
        // The lookup result feeds both the reasonType field and the comment flag below, so the two
        // always agree.
        val reasonType = InvoiceRejectionReasonType.findInvoiceRejectionReasonType(model.reasonType)
        return InvoiceRejectionReason(
            id = model.id,
            subscriberId = model.subscriberId,
            description = model.description,
            retired = model.retired,
            reasonType = reasonType,
            isCommentRequired = reasonType == InvoiceRejectionReasonType.OTHER
        )
    }
}

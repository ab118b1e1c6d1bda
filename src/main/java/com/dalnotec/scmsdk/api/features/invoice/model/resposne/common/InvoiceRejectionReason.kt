/*
 * Describes one selectable reason for rejecting an invoice, with its category and whether a
 * comment must accompany it.
 */
package com.dalnotec.scmsdk.api.features.invoice.model.resposne.common

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.InvoiceRejectionReasonType

data class InvoiceRejectionReason(
    val id: Int,
    val subscriberId: Int,
    val description: String,
    val retired: Boolean,
    val reasonType: InvoiceRejectionReasonType,
    val isCommentRequired: Boolean
) {
    /**
     * Gives only the description, leaving out the id and flags.
     */
    override fun toString(): String = description
}

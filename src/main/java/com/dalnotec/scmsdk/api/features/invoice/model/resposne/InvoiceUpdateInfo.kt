/*
 * Holds the GL codes for an invoice update: one default code plus any number of additional codes.
 */
package com.dalnotec.scmsdk.api.features.invoice.model.resposne

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceAdditionalGlCode

data class InvoiceUpdateInfo(
    val defaultGlCode: String,
    val additionalGlCodes: List<InvoiceAdditionalGlCode>,
)

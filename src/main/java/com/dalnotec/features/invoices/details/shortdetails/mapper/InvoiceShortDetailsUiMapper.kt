/*
 * Flattens an InvoiceDetails response into the short-details UI model. It formats the total as
 * currency, converts the status to its UI form, and builds a prefixed GL code label. A missing
 * currency, trade name, category or provider becomes an empty string, and a missing trade id
 * becomes 0.
 */
package com.dalnotec.features.invoices.details.shortdetails.mapper

import com.dalnotec.features.invoices.common.model.InvoiceStatusUi
import com.dalnotec.features.invoices.details.shortdetails.model.InvoiceShortDetailsUi
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoiceDetails
import com.dalnotec.toolskit.extensions.formatToCurrency
import javax.inject.Inject

class InvoiceShortDetailsUiMapper @Inject constructor(
    resourceProvider: ResourceProvider
) {

    /**
     * Resolved once when the mapper is created and reused in every map call.
     */
    private val glCodePrefixLabel = resourceProvider.getString(R.string.invoices__gl_code_prefix)

    fun map(invoiceDetails: InvoiceDetails): InvoiceShortDetailsUi {
        // Arguments are positional, so their order must match the InvoiceShortDetailsUi
        // constructor exactly; for example glCode 5100 yields both 5100 and "<prefix> 5100", and a
        // null trade yields id 0 with an empty name.
        return InvoiceShortDetailsUi(
            invoiceDetails.number,
            invoiceDetails.workOrder.description,
            invoiceDetails.currency?.alphabeticalCode.orEmpty(),
            invoiceDetails.totalAmount.formatToCurrency(),
            InvoiceStatusUi.mapInvoiceStatus(invoiceDetails.status),
            invoiceDetails.glCode,
            "$glCodePrefixLabel ${invoiceDetails.glCode}",
            invoiceDetails.location,
            invoiceDetails.trade?.id ?: 0,
            invoiceDetails.trade?.name.orEmpty(),
            invoiceDetails.category?.name.orEmpty(),
            invoiceDetails.providerName.orEmpty()
        )
    }

}

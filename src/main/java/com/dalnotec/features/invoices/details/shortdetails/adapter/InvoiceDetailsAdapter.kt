/*
 * Supplies the invoice details list with two item renderers: one for the full-details tab, which
 * receives the attachment, proposal and work-order description tap callbacks, and one for the
 * charges tab, which receives the nested ChargesAdapter. The base adapter is given both providers
 * as a list.
 */
package com.dalnotec.features.invoices.details.shortdetails.adapter

import com.dalnotec.features.invoices.attachments.model.AttachmentData
import com.dalnotec.features.invoices.details.InvoiceDetailsDataUi
import com.dalnotec.features.invoices.details.charges.adapter.ChargesAdapter
import com.dalnotec.features.invoices.details.charges.ui.ChargesTabViewHolderProvider
import com.dalnotec.features.invoices.details.fulldetails.ui.FullDetailsTabViewHolderProvider
import com.dalnotec.uikit.adapters.BaseRecyclerViewAdapterBinding
import com.dalnotec.uikit.adapters.ViewHolderProvider

/**
 * None of the constructor parameters is kept as a field; each is handed straight to the provider
 * that needs it while the superclass is constructed.
 */
class InvoiceDetailsAdapter(
    chargesAdapter: ChargesAdapter,
    onAttachmentClick: (AttachmentData) -> Unit,
    onProposalClick: (workOrderId: Int) -> Unit,
    onWorkOrderDescriptionClick: (Int) -> Unit
) : BaseRecyclerViewAdapterBinding<InvoiceDetailsDataUi>(
    viewHolderProviderList = listOf<ViewHolderProvider<*, *>>(
        FullDetailsTabViewHolderProvider(
            onAttachmentClick = onAttachmentClick,
            onProposalClick = onProposalClick,
            onWorkOrderDescriptionClick = onWorkOrderDescriptionClick
        ),
        ChargesTabViewHolderProvider(chargesAdapter)
    )
)

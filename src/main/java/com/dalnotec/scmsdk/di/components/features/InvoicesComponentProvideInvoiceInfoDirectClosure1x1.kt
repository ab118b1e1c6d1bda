package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesAttachmentMapper
import org.kodein.di.bindings.NoArgBindingDI

/**
 * Provider body for InvoicesAttachmentMapper that needs nothing from the container.
 */
internal object InvoicesComponentProvideInvoiceInfoDirectClosure1x1 :
    (NoArgBindingDI<out Any>) -> InvoicesAttachmentMapper {

    /**
     * The binding context is ignored, and each call constructs a new mapper with no arguments.
     */
    override fun invoke(provider: NoArgBindingDI<out Any>): InvoicesAttachmentMapper =
        InvoicesAttachmentMapper()
}

package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesAttachmentRemoteMapper
import org.kodein.di.bindings.NoArgBindingDI

/**
 * Provider body for InvoicesAttachmentRemoteMapper that resolves no dependencies from the
 * container.
 */
internal object InvoicesComponentProvideInvoiceInfoDirectClosure1x2 :
    (NoArgBindingDI<out Any>) -> InvoicesAttachmentRemoteMapper {

    /**
     * The provider argument goes unused, and each invocation returns a freshly constructed mapper.
     */
    override fun invoke(provider: NoArgBindingDI<out Any>): InvoicesAttachmentRemoteMapper =
        InvoicesAttachmentRemoteMapper()
}

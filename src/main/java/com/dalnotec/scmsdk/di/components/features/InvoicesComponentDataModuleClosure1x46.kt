/*
 * Kodein factory for InvoiceRejectionReasonMapper that ignores the provider. Each invoke
 * constructs a new mapper with no arguments.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoiceRejectionReasonMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object InvoicesComponentDataModuleClosure1x46 : (NoArgBindingDI<*>) -> InvoiceRejectionReasonMapper {
    override fun invoke(provider: NoArgBindingDI<*>): InvoiceRejectionReasonMapper {
        return InvoiceRejectionReasonMapper()
    }
}

/*
 * Supplies an InvoiceRejectionReasonRemoteMapper to a Kodein no-argument binding. The provider
 * goes unused because the mapper's constructor takes no dependencies.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.InvoiceRejectionReasonRemoteMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object InvoicesComponentDataModuleClosure1x45 :
    (NoArgBindingDI<*>) -> InvoiceRejectionReasonRemoteMapper {
    override fun invoke(provider: NoArgBindingDI<*>): InvoiceRejectionReasonRemoteMapper {
        return InvoiceRejectionReasonRemoteMapper()
    }
}

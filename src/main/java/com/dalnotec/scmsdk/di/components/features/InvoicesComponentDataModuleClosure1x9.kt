/*
 * Returns a new InvoicesTravelRemoteMapper whenever Kodein invokes this no-argument binding. The
 * provider parameter exists only to match the function type.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesTravelRemoteMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object InvoicesComponentDataModuleClosure1x9 : (NoArgBindingDI<*>) -> InvoicesTravelRemoteMapper {
    override fun invoke(provider: NoArgBindingDI<*>): InvoicesTravelRemoteMapper {
        return InvoicesTravelRemoteMapper()
    }
}

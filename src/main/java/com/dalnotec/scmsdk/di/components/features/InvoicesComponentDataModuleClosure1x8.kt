/*
 * Kodein factory for InvoicesMaterialRemoteMapper. It needs no other bindings, so it resolves
 * whatever order the container's bindings are declared in.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesMaterialRemoteMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object InvoicesComponentDataModuleClosure1x8 : (NoArgBindingDI<*>) -> InvoicesMaterialRemoteMapper {
    override fun invoke(provider: NoArgBindingDI<*>): InvoicesMaterialRemoteMapper {
        return InvoicesMaterialRemoteMapper()
    }
}

/*
 * Produces an InvoicesLaborRemoteMapper for a Kodein binding. Each invoke builds one with the
 * empty constructor and reads nothing from the provider.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesLaborRemoteMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object InvoicesComponentDataModuleClosure1x7 : (NoArgBindingDI<*>) -> InvoicesLaborRemoteMapper {
    override fun invoke(provider: NoArgBindingDI<*>): InvoicesLaborRemoteMapper {
        return InvoicesLaborRemoteMapper()
    }
}

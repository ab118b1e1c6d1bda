/*
 * Builds, with no dependencies, the same InvoicesCurrencyRemoteMapper type that
 * InvoicesComponentDataModuleClosure1x23 resolves from the container for the remote data source.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesCurrencyRemoteMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object InvoicesComponentDataModuleClosure1x3 :
    (NoArgBindingDI<Any>) -> InvoicesCurrencyRemoteMapper {

    override fun invoke(provider: NoArgBindingDI<Any>): InvoicesCurrencyRemoteMapper {
        return InvoicesCurrencyRemoteMapper()
    }
}

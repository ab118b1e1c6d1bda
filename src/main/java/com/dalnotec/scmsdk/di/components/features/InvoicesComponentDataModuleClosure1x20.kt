/*
 * Binding factory for InvoiceParamsRemoteMapper, shaped as a function object that Kodein can call.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.InvoiceParamsRemoteMapper

import org.kodein.di.bindings.NoArgBindingDI

internal object InvoicesComponentDataModuleClosure1x20 :
    (NoArgBindingDI<Any>) -> InvoiceParamsRemoteMapper {

    /**
     * Ignores provider and builds a new mapper with no arguments on each call.
     */
    override fun invoke(provider: NoArgBindingDI<Any>): InvoiceParamsRemoteMapper {
        return InvoiceParamsRemoteMapper()
    }
}

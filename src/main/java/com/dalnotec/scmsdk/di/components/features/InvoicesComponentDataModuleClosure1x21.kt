/*
 * Lets Kodein create an InvoicesFilterMapper by calling this object as a no-argument binding.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.InvoicesFilterMapper

import org.kodein.di.bindings.NoArgBindingDI

internal object InvoicesComponentDataModuleClosure1x21 :
    (NoArgBindingDI<Any>) -> InvoicesFilterMapper {

    /**
     * Takes no dependencies from the container, so each call returns a new mapper.
     */
    override fun invoke(provider: NoArgBindingDI<Any>): InvoicesFilterMapper {
        return InvoicesFilterMapper()
    }
}

/*
 * Lets Kodein create InvoicesFilterDataParamsMapper by calling this object as a no-argument
 * binding function.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.InvoicesFilterDataParamsMapper

import org.kodein.di.bindings.NoArgBindingDI

internal object InvoicesComponentDataModuleClosure1x22 :
    (NoArgBindingDI<Any>) -> InvoicesFilterDataParamsMapper {

    /**
     * Nothing is resolved from provider, so each call returns a new mapper with no arguments.
     */
    override fun invoke(provider: NoArgBindingDI<Any>): InvoicesFilterDataParamsMapper {
        return InvoicesFilterDataParamsMapper()
    }
}

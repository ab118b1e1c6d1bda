/*
 * Kodein binding function for InvoicesAvailableActionsMapper: invoke ignores the provider and
 * returns a newly constructed mapper that needs no constructor arguments.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesAvailableActionsMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object InvoicesComponentDataModuleClosure1x27 : (NoArgBindingDI<Any>) -> InvoicesAvailableActionsMapper {

    override fun invoke(provider: NoArgBindingDI<Any>): InvoicesAvailableActionsMapper {
        return InvoicesAvailableActionsMapper()
    }
}

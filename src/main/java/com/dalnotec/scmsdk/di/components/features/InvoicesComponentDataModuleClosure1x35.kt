/*
 * Assembles an InvoicesWorkOrderMapper for a Kodein binding, resolving its single dependency, an
 * InvoicesUserActionMapper, from the container on each invoke.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesUserActionMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesWorkOrderMapper
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object InvoicesComponentDataModuleClosure1x35 : (NoArgBindingDI<Any>) -> InvoicesWorkOrderMapper {

    override fun invoke(provider: NoArgBindingDI<Any>): InvoicesWorkOrderMapper {
        // The type argument on instance() selects the binding, so an InvoicesUserActionMapper must
        // be bound before this runs.
        return InvoicesWorkOrderMapper(
            provider.instance<InvoicesUserActionMapper>()
        )
    }
}

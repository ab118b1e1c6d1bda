/*
 * Creates an InvoicesAdditionalGlCodeMapper for Kodein without resolving anything. Whether
 * instances are shared depends on the binding that holds this function.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesAdditionalGlCodeMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object InvoicesComponentDataModuleClosure1x5 : (NoArgBindingDI<*>) -> InvoicesAdditionalGlCodeMapper {
    override fun invoke(provider: NoArgBindingDI<*>): InvoicesAdditionalGlCodeMapper {
        return InvoicesAdditionalGlCodeMapper()
    }
}

/*
 * Kodein no-argument factory returning a new InvoicesAdditionalGlCodeRemoteMapper. The container
 * is never queried, so this binding adds no dependencies to the graph.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesAdditionalGlCodeRemoteMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object InvoicesComponentDataModuleClosure1x6 :
    (NoArgBindingDI<*>) -> InvoicesAdditionalGlCodeRemoteMapper {
    override fun invoke(provider: NoArgBindingDI<*>): InvoicesAdditionalGlCodeRemoteMapper {
        return InvoicesAdditionalGlCodeRemoteMapper()
    }
}

/*
 * Kodein binding body that returns a newly constructed InvoicesUserRemoteMapper each time it runs,
 * without resolving anything from the binding context it receives.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesUserRemoteMapper

import org.kodein.di.bindings.NoArgBindingDI

internal object InvoicesComponentDataModuleClosure1x4 : (NoArgBindingDI<Any>) -> InvoicesUserRemoteMapper {

    override fun invoke(provider: NoArgBindingDI<Any>): InvoicesUserRemoteMapper {
        return InvoicesUserRemoteMapper()
    }
}

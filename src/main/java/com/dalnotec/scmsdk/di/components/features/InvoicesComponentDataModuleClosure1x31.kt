/*
 * Serves as a Kodein binding function that creates an InvoicesOtherInfoMapper afresh on each
 * invoke, without resolving anything from the provider passed in.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesOtherInfoMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object InvoicesComponentDataModuleClosure1x31 : (NoArgBindingDI<Any>) -> InvoicesOtherInfoMapper {

    override fun invoke(provider: NoArgBindingDI<Any>): InvoicesOtherInfoMapper {
        return InvoicesOtherInfoMapper()
    }
}

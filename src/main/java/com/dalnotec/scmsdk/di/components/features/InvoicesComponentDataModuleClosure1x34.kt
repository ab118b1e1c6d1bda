/*
 * Builds a new InvoicesUserActionMapper on each invoke; this is the type that
 * InvoicesComponentDataModuleClosure1x35 resolves when it constructs the work order mapper.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesUserActionMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object InvoicesComponentDataModuleClosure1x34 : (NoArgBindingDI<Any>) -> InvoicesUserActionMapper {

    override fun invoke(provider: NoArgBindingDI<Any>): InvoicesUserActionMapper {
        return InvoicesUserActionMapper()
    }
}

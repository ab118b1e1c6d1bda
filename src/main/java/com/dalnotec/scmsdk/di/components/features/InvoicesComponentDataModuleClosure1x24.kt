/*
 * Supplies a Kodein binding with an InvoicesCheckInOutInfoMapper, building a new one on each
 * invoke and ignoring the binding context, since the constructor takes no arguments.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesCheckInOutInfoMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object InvoicesComponentDataModuleClosure1x24 : (NoArgBindingDI<Any>) -> InvoicesCheckInOutInfoMapper {

    override fun invoke(provider: NoArgBindingDI<Any>): InvoicesCheckInOutInfoMapper {
        return InvoicesCheckInOutInfoMapper()
    }
}

/*
 * Returns a newly built InvoicesLaborInfoMapper whenever a Kodein binding calls invoke; the mapper
 * takes no constructor arguments, so the provider is never read.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesLaborInfoMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object InvoicesComponentDataModuleClosure1x28 : (NoArgBindingDI<Any>) -> InvoicesLaborInfoMapper {

    override fun invoke(provider: NoArgBindingDI<Any>): InvoicesLaborInfoMapper {
        return InvoicesLaborInfoMapper()
    }
}

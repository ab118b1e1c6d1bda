/*
 * Binding body that creates a new ProposalMapper on each call, with no dependencies read from the
 * container.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.ProposalMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object ProposalComponentDataModuleClosure1x3 :
    (NoArgBindingDI<*>) -> ProposalMapper {

    override fun invoke(di: NoArgBindingDI<*>): ProposalMapper {
        return ProposalMapper()
    }
}

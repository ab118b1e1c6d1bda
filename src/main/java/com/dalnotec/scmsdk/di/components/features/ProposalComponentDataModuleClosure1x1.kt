/*
 * Binding body that builds a new ProposalRemoteMapper each time it runs, taking nothing from the
 * container it is given.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.proposal.ProposalRemoteMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object ProposalComponentDataModuleClosure1x1 :
    (NoArgBindingDI<*>) -> ProposalRemoteMapper {

    override fun invoke(di: NoArgBindingDI<*>): ProposalRemoteMapper {
        return ProposalRemoteMapper()
    }
}

/*
 * Binding body that builds a ProposalRepositoryImpl from a remote data source and a
 * ProposalMapper, both resolved from the given container.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.datasources.remote.proposal.ProposalRemoteDataSource
import com.dalnotec.scmsdk.data.mapper.ProposalMapper
import com.dalnotec.scmsdk.data.repositories.ProposalRepositoryImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object ProposalComponentDataModuleClosure1x4 :
    (NoArgBindingDI<*>) -> ProposalRepositoryImpl {

    override fun invoke(di: NoArgBindingDI<*>): ProposalRepositoryImpl {
        // Looked up by the ProposalRemoteDataSource interface, not the Impl type, so a binding
        // under that exact type must exist.
        val dataSource = di.instance<ProposalRemoteDataSource>()
        val mapper = di.instance<ProposalMapper>()
        return ProposalRepositoryImpl(dataSource, mapper)
    }
}

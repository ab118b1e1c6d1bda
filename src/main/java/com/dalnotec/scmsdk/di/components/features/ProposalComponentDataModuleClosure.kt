/*
 * Registers the proposal feature's data-layer types on a Kodein DI builder: the remote mapper,
 * remote data source, mapper and repository. Each is bound with a provider, so a fresh instance is
 * built on every lookup.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.proposal.ProposalRemoteMapper
import com.dalnotec.scmsdk.data.datasources.remote.proposal.ProposalRemoteDataSource
import com.dalnotec.scmsdk.data.mapper.ProposalMapper
import com.dalnotec.scmsdk.domain.repositories.proposal.ProposalRepository

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.provider

internal object ProposalComponentDataModuleClosure : (DI.Builder) -> Unit {

    override fun invoke(builder: DI.Builder) {
        with(builder) {
            // The provider closures run only when a type is requested, not here, so the order of
            // these binds does not limit how these types depend on one another.
            bind<ProposalRemoteMapper>() with provider(ProposalComponentDataModuleClosure1x1)
            bind<ProposalRemoteDataSource>() with provider(ProposalComponentDataModuleClosure1x2)

            bind<ProposalMapper>() with provider(ProposalComponentDataModuleClosure1x3)
            bind<ProposalRepository>() with provider(ProposalComponentDataModuleClosure1x4)
        }
    }
}

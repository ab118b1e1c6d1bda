/*
 * Hands out ScmProposal instances: each provideProposal call builds a new Kodein container from
 * the proposal data module plus the root container's bindings, then resolves ScmProposal from it.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.api.features.proposal.ScmProposal
import com.dalnotec.scmsdk.db.ScmSdkDatabase
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider

class ProposalComponent(private val rootScope: DI, private val database: ScmSdkDatabase) {

    private val dataModule = DI.Module("proposalDataModule", init = ProposalComponentDataModuleClosure)

    fun provideProposal(): ScmProposal {
        // Each call makes a new container, so nothing cached inside it carries over from one call
        // to the next.
        val scope = DI.direct {
            import(dataModule)
            extend(rootScope)

            bind<ScmProposal>() with provider(ProposalComponentProvideProposalDirectClosure1x1)
        }

        return scope.instance()
    }
}

/*
 * Builds a ProposalInteractor by resolving its three collaborators from the DI container: the
 * proposal repository, the user repository, and the failure mapper registered under
 * ExceptionMapperTag.Failure.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.di.ExceptionMapperTag
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.logic.ProposalInteractor
import com.dalnotec.scmsdk.domain.repositories.proposal.ProposalRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object ProposalComponentProvideProposalDirectClosure1x1 : (NoArgBindingDI<Any>) -> ProposalInteractor {

    /**
     * Lookups run in the binding's context on each call. If any of the three types is unbound,
     * resolution fails and no interactor is built.
     */
    override fun invoke(provider: NoArgBindingDI<Any>): ProposalInteractor = with(provider) {
        ProposalInteractor(
            instance<ProposalRepository>(),
            instance<UserRepository>(),
            instance<FailureMapper>(tag = ExceptionMapperTag.Failure)
        )
    }
}

/*
 * Binds the coordinator interface to its implementation; the scope gives every screen injected
 * from one component the same instance.
 */
package com.dalnotec.features.proposal.di

import com.dalnotec.features.proposal.navigation.ProposalFlowCoordinator
import com.dalnotec.features.proposal.navigation.ProposalFlowCoordinatorImpl
import dagger.Binds
import dagger.Module

@Module
interface FeatureProposalModule {

    @FeatureProposalScope
    @Binds
    fun bindsPorposalFlowCoordinator(flowCoordinator: ProposalFlowCoordinatorImpl): ProposalFlowCoordinator
}

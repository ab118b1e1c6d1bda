/*
 * Adapts ProposalDetailsViewModelFactory_Factory to the ProposalDetailsViewModelFactory.Factory
 * interface, so code holding only the interface can build a factory from a flag and a Proposal
 * without touching providers.
 */
package com.dalnotec.features.proposal.details;

import com.dalnotec.scsdk.domain.models.proposal.Proposal;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ProposalDetailsViewModelFactory_Factory_Impl implements ProposalDetailsViewModelFactory.Factory {
  private final ProposalDetailsViewModelFactory_Factory delegateFactory;

  ProposalDetailsViewModelFactory_Factory_Impl(ProposalDetailsViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProposalDetailsViewModelFactory create(boolean insideFlowContainerActivity,
      Proposal proposal) {
    // Forwards both values in the same order to get, so every create returns a newly constructed
    // factory.
    return delegateFactory.get(insideFlowContainerActivity, proposal);
  }

  public static Provider<ProposalDetailsViewModelFactory.Factory> create(ProposalDetailsViewModelFactory_Factory delegateFactory) {
    // Wraps a single Impl in InstanceFactory, whose get returns that same Impl on every call.
    return InstanceFactory.create(new ProposalDetailsViewModelFactory_Factory_Impl(delegateFactory));
  }
}

/*
 * Turns ProposalListViewModelFactory_Factory into the ProposalListViewModelFactory.Factory
 * interface that the list fragment receives. create forwards both arguments unchanged to the
 * delegate's get, so each call builds a new ProposalListViewModelFactory.
 */
package com.dalnotec.features.proposal.list;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ProposalListViewModelFactory_Factory_Impl implements ProposalListViewModelFactory.Factory {
  private final ProposalListViewModelFactory_Factory delegateFactory;

  ProposalListViewModelFactory_Factory_Impl(ProposalListViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProposalListViewModelFactory create(boolean insideFlowContainerActivity,
      Integer locationId) {
    return delegateFactory.get(insideFlowContainerActivity, locationId);
  }

  /**
   * InstanceFactory returns this one wrapper from every get, so all injections share the same
   * Factory object.
   */
  public static Provider<ProposalListViewModelFactory.Factory> create(ProposalListViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new ProposalListViewModelFactory_Factory_Impl(delegateFactory));
  }
}

/*
 * Wraps the module's ProposalReasonListAdapter method: a factory built with an AppAdaptersModule
 * answers every get() by calling that module and returning its adapter after a null check. Any
 * caching lies outside this class.
 */
package com.dalnotec.application.di;

import com.dalnotec.presentation.adapters.proposals.ProposalReasonListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppAdaptersModule_ProvideProposalReasonListAdapterFactory implements Factory<ProposalReasonListAdapter> {
  private final AppAdaptersModule module;

  public AppAdaptersModule_ProvideProposalReasonListAdapterFactory(AppAdaptersModule module) {
    this.module = module;
  }

  @Override
  public ProposalReasonListAdapter get() {
    return provideProposalReasonListAdapter(module);
  }

  public static AppAdaptersModule_ProvideProposalReasonListAdapterFactory create(
      AppAdaptersModule module) {
    return new AppAdaptersModule_ProvideProposalReasonListAdapterFactory(module);
  }

  /**
   * Static form of the same lookup, for callers that already hold the module; it throws
   * NullPointerException on a null adapter.
   */
  public static ProposalReasonListAdapter provideProposalReasonListAdapter(
      AppAdaptersModule instance) {
    return Preconditions.checkNotNull(
        instance.provideProposalReasonListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces ProposalFilterListAdapter values for injection: get() forwards the stored module to the
 * static provider, which calls the module and throws on a null result. No adapter is stored
 * between calls, so whether two get() calls return the same adapter depends on the module.
 */
package com.dalnotec.application.di;

import com.dalnotec.presentation.adapters.proposals.ProposalFilterListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppAdaptersModule_ProvideProposalFilterListAdapterFactory implements Factory<ProposalFilterListAdapter> {
  private final AppAdaptersModule module;

  public AppAdaptersModule_ProvideProposalFilterListAdapterFactory(AppAdaptersModule module) {
    this.module = module;
  }

  @Override
  public ProposalFilterListAdapter get() {
    return provideProposalFilterListAdapter(module);
  }

  public static AppAdaptersModule_ProvideProposalFilterListAdapterFactory create(
      AppAdaptersModule module) {
    return new AppAdaptersModule_ProvideProposalFilterListAdapterFactory(module);
  }

  public static ProposalFilterListAdapter provideProposalFilterListAdapter(
      AppAdaptersModule instance) {
    return Preconditions.checkNotNull(
        instance.provideProposalFilterListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

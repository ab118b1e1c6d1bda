/*
 * Feeds ProposalListAdapter into the Dagger graph through a Factory that calls AppAdaptersModule
 * each time get() runs.
 */
package com.dalnotec.application.di;

import com.dalnotec.presentation.adapters.proposals.ProposalListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppAdaptersModule_ProvideProposalListAdapterFactory implements Factory<ProposalListAdapter> {
  private final AppAdaptersModule module;

  public AppAdaptersModule_ProvideProposalListAdapterFactory(AppAdaptersModule module) {
    this.module = module;
  }

  @Override
  public ProposalListAdapter get() {
    return provideProposalListAdapter(module);
  }

  public static AppAdaptersModule_ProvideProposalListAdapterFactory create(
      AppAdaptersModule module) {
    return new AppAdaptersModule_ProvideProposalListAdapterFactory(module);
  }

  /**
   * The module's result goes through checkNotNull, which returns it unchanged when present and
   * otherwise throws NullPointerException carrying the message below.
   */
  public static ProposalListAdapter provideProposalListAdapter(AppAdaptersModule instance) {
    return Preconditions.checkNotNull(
        instance.provideProposalListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

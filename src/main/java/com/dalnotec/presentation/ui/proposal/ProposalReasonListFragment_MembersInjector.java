/*
 * Injects a ProposalReasonListFragment from three Dagger providers held in final fields: the
 * logger through the base fragment's injector, then the proposal repository and reason adapter
 * through this class's own static setters. Each injectMembers call takes one fresh value from each
 * provider.
 */
package com.dalnotec.presentation.ui.proposal;

import com.dalnotec.presentation.adapters.proposals.ProposalReasonListAdapter;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.ProposalRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ProposalReasonListFragment_MembersInjector implements MembersInjector<ProposalReasonListFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<ProposalRepo> proposalRepoProvider;

  private final Provider<ProposalReasonListAdapter> adapterProvider;

  public ProposalReasonListFragment_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<ProposalRepo> proposalRepoProvider,
      Provider<ProposalReasonListAdapter> adapterProvider) {
    this.loggerProvider = loggerProvider;
    this.proposalRepoProvider = proposalRepoProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ProposalReasonListFragment> create(
      Provider<ILogger> loggerProvider,
      Provider<ProposalRepo> proposalRepoProvider,
      Provider<ProposalReasonListAdapter> adapterProvider) {
    return new ProposalReasonListFragment_MembersInjector(loggerProvider, proposalRepoProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ProposalReasonListFragment instance) {
    // Base-class field first, then this class's own fields; each get happens once per call, and a
    // throwing provider leaves the later fields unchanged.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectProposalRepo(instance, proposalRepoProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * The annotation names the field this writes; direct assignment works because the field is
   * package-visible in the same package.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.proposal.ProposalReasonListFragment.proposalRepo")
  public static void injectProposalRepo(ProposalReasonListFragment instance,
      ProposalRepo proposalRepo) {
    instance.proposalRepo = proposalRepo;
  }

  /**
   * Replaces any adapter already held, so it must run before onViewCreated fills and attaches the
   * adapter.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.proposal.ProposalReasonListFragment.adapter")
  public static void injectAdapter(ProposalReasonListFragment instance,
      ProposalReasonListAdapter adapter) {
    instance.adapter = adapter;
  }
}

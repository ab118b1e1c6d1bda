/*
 * Injects a ProposalAssignUserListFragment with three values: the logger declared on its base
 * fragment class, a proposal repository and a user-info repository. The Providers are stored at
 * construction and asked for values only inside injectMembers, once per call. Each injected
 * fragment therefore gets whatever its bindings return at that moment.
 */
package com.dalnotec.presentation.ui.proposal;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.ProposalRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ProposalAssignUserListFragment_MembersInjector
    implements MembersInjector<ProposalAssignUserListFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<ProposalRepo> proposalRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  /**
   * Argument order is logger, proposal repository, then user-info repository; create forwards them
   * in the same order.
   */
  public ProposalAssignUserListFragment_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<ProposalRepo> proposalRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider) {
    this.loggerProvider = loggerProvider;
    this.proposalRepoProvider = proposalRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  public static MembersInjector<ProposalAssignUserListFragment> create(
      Provider<ILogger> loggerProvider,
      Provider<ProposalRepo> proposalRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider) {
    return new ProposalAssignUserListFragment_MembersInjector(
        loggerProvider, proposalRepoProvider, userInfoRepoProvider);
  }

  /**
   * Writes the parent-class logger before the two repository fields; if a Provider throws, every
   * field after it stays unset.
   */
  @Override
  public void injectMembers(ProposalAssignUserListFragment instance) {
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectProposalRepo(instance, proposalRepoProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
  }

  /**
   * Assigns directly to the field named in the annotation, so that field in the fragment must not
   * be private.
   */
  @InjectedFieldSignature(
      "com.dalnotec.presentation.ui.proposal.ProposalAssignUserListFragment.proposalRepo")
  public static void injectProposalRepo(
      ProposalAssignUserListFragment instance, ProposalRepo proposalRepo) {
    instance.proposalRepo = proposalRepo;
  }

  @InjectedFieldSignature(
      "com.dalnotec.presentation.ui.proposal.ProposalAssignUserListFragment.userInfoRepo")
  public static void injectUserInfoRepo(
      ProposalAssignUserListFragment instance, UserInfoRepo userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }
}

/*
 * Fills the dependency fields of a ProposalSelectWoDetailsFragment from six Dagger providers
 * stored once in final fields. Each injectMembers call pulls one value from each provider and
 * assigns it. Unlike the details and list injectors, the five repositories are written by this
 * class's own static methods directly on ProposalSelectWoDetailsFragment, not through
 * BaseProposalFragment_MembersInjector; only the logger goes through the base fragment's injector.
 */
package com.dalnotec.presentation.ui.proposal;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.CategoryRepo;
import com.dalnotec.scsdk.data.datastore.PriorityRepo;
import com.dalnotec.scsdk.data.datastore.ProposalRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ProposalSelectWoDetailsFragment_MembersInjector implements MembersInjector<ProposalSelectWoDetailsFragment> {
  private final Provider<ILogger> loggerProvider;

  /**
   * The providers here run work-order, user-info, proposal, category and priority, which differs
   * from the proposal-first order of the other proposal injectors; the constructor and create keep
   * this same order.
   */
  private final Provider<WorkOrderRepo> workOrderRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<ProposalRepo> proposalRepoProvider;

  private final Provider<CategoryRepo> categoryRepoProvider;

  private final Provider<PriorityRepo> priorityRepoProvider;

  public ProposalSelectWoDetailsFragment_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<WorkOrderRepo> workOrderRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<ProposalRepo> proposalRepoProvider,
      Provider<CategoryRepo> categoryRepoProvider,
      Provider<PriorityRepo> priorityRepoProvider) {
    // Only stores the providers; no object is built until injectMembers.
    this.loggerProvider = loggerProvider;
    this.workOrderRepoProvider = workOrderRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.proposalRepoProvider = proposalRepoProvider;
    this.categoryRepoProvider = categoryRepoProvider;
    this.priorityRepoProvider = priorityRepoProvider;
  }

  /**
   * Static factory with the constructor's argument order, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<ProposalSelectWoDetailsFragment> create(
      Provider<ILogger> loggerProvider,
      Provider<WorkOrderRepo> workOrderRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<ProposalRepo> proposalRepoProvider,
      Provider<CategoryRepo> categoryRepoProvider,
      Provider<PriorityRepo> priorityRepoProvider) {
    return new ProposalSelectWoDetailsFragment_MembersInjector(loggerProvider, workOrderRepoProvider, userInfoRepoProvider, proposalRepoProvider, categoryRepoProvider, priorityRepoProvider);
  }

  /**
   * Calls get once per provider per call; the repositories are assigned in the constructor's
   * order, and an exception from one provider leaves the earlier fields set and the later ones
   * unchanged.
   */
  @Override
  public void injectMembers(ProposalSelectWoDetailsFragment instance) {
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectWorkOrderRepo(instance, workOrderRepoProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
    injectProposalRepo(instance, proposalRepoProvider.get());
    injectCategoryRepo(instance, categoryRepoProvider.get());
    injectPriorityRepo(instance, priorityRepoProvider.get());
  }

  /**
   * Each of these setters assigns a package-visible field on the fragment directly, and its
   * annotation names that field; being public and static, each can set one field without an
   * injector instance.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.proposal.ProposalSelectWoDetailsFragment.workOrderRepo")
  public static void injectWorkOrderRepo(ProposalSelectWoDetailsFragment instance,
      WorkOrderRepo workOrderRepo) {
    instance.workOrderRepo = workOrderRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.proposal.ProposalSelectWoDetailsFragment.userInfoRepo")
  public static void injectUserInfoRepo(ProposalSelectWoDetailsFragment instance,
      UserInfoRepo userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.proposal.ProposalSelectWoDetailsFragment.proposalRepo")
  public static void injectProposalRepo(ProposalSelectWoDetailsFragment instance,
      ProposalRepo proposalRepo) {
    instance.proposalRepo = proposalRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.proposal.ProposalSelectWoDetailsFragment.categoryRepo")
  public static void injectCategoryRepo(ProposalSelectWoDetailsFragment instance,
      CategoryRepo categoryRepo) {
    // Plain assignment with no check, so a null from the provider is stored as null.
    instance.categoryRepo = categoryRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.proposal.ProposalSelectWoDetailsFragment.priorityRepo")
  public static void injectPriorityRepo(ProposalSelectWoDetailsFragment instance,
      PriorityRepo priorityRepo) {
    instance.priorityRepo = priorityRepo;
  }
}

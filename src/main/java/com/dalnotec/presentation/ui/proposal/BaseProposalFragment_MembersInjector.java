/*
 * Fills the dependency fields of an already constructed BaseProposalFragment from seven
 * javax.inject providers held since construction. A caller gets the injector through create or the
 * constructor, then calls injectMembers on the fragment. That method pulls one value from each
 * provider and hands it to a static per-field setter. The logger goes through
 * SCUIBaseFragment_MembersInjector.injectLogger and the other six go through this class's own
 * setters. Those setters assign the fragment's fields directly, so the fields must be visible
 * within this package.
 */
package com.dalnotec.presentation.ui.proposal;

import com.dalnotec.application.utils.PhoneStateHelper;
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

/**
 * The only state is the final providers, so one injector can serve many fragments, and each
 * injectMembers call queries every provider again.
 */
public final class BaseProposalFragment_MembersInjector implements MembersInjector<BaseProposalFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<PhoneStateHelper> phoneStateHelperProvider;

  private final Provider<ProposalRepo> proposalRepoProvider;

  private final Provider<WorkOrderRepo> workOrderRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<CategoryRepo> categoryRepoProvider;

  private final Provider<PriorityRepo> priorityRepoProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
   */
  public BaseProposalFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<PhoneStateHelper> phoneStateHelperProvider,
      Provider<ProposalRepo> proposalRepoProvider,
      Provider<WorkOrderRepo> workOrderRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<CategoryRepo> categoryRepoProvider,
      Provider<PriorityRepo> priorityRepoProvider) {
    this.loggerProvider = loggerProvider;
    this.phoneStateHelperProvider = phoneStateHelperProvider;
    this.proposalRepoProvider = proposalRepoProvider;
    this.workOrderRepoProvider = workOrderRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.categoryRepoProvider = categoryRepoProvider;
    this.priorityRepoProvider = priorityRepoProvider;
  }

  /**
   * Static factory equal to the constructor, returning the injector typed as MembersInjector. Its
   * parameters follow the constructor's order, and because each Provider has a distinct type
   * argument, a swapped argument fails to compile.
   */
  public static MembersInjector<BaseProposalFragment> create(
      Provider<ILogger> loggerProvider,
      Provider<PhoneStateHelper> phoneStateHelperProvider,
      Provider<ProposalRepo> proposalRepoProvider,
      Provider<WorkOrderRepo> workOrderRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<CategoryRepo> categoryRepoProvider,
      Provider<PriorityRepo> priorityRepoProvider) {
    return new BaseProposalFragment_MembersInjector(loggerProvider, phoneStateHelperProvider, proposalRepoProvider, workOrderRepoProvider, userInfoRepoProvider, categoryRepoProvider, priorityRepoProvider);
  }

  @Override
  public void injectMembers(BaseProposalFragment instance) {
    // The logger is set first through the base-fragment helper, so the inherited field is filled
    // before this fragment's own ones. Each get() may yield a new or a shared object, depending on
    // how that provider is bound.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPhoneStateHelper(instance, phoneStateHelperProvider.get());
    injectProposalRepo(instance, proposalRepoProvider.get());
    injectWorkOrderRepo(instance, workOrderRepoProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
    injectCategoryRepo(instance, categoryRepoProvider.get());
    injectPriorityRepo(instance, priorityRepoProvider.get());
  }

  /**
   * The annotation names the exact field this helper writes. The static form lets other code set
   * this one field alone. There is no null check, so whatever is passed, null included, is stored.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.proposal.BaseProposalFragment.phoneStateHelper")
  public static void injectPhoneStateHelper(BaseProposalFragment instance,
      PhoneStateHelper phoneStateHelper) {
    instance.phoneStateHelper = phoneStateHelper;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.proposal.BaseProposalFragment.proposalRepo")
  public static void injectProposalRepo(BaseProposalFragment instance, ProposalRepo proposalRepo) {
    instance.proposalRepo = proposalRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.proposal.BaseProposalFragment.workOrderRepo")
  public static void injectWorkOrderRepo(BaseProposalFragment instance,
      WorkOrderRepo workOrderRepo) {
    instance.workOrderRepo = workOrderRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.proposal.BaseProposalFragment.userInfoRepo")
  public static void injectUserInfoRepo(BaseProposalFragment instance,
      UserInfoRepo userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.proposal.BaseProposalFragment.categoryRepo")
  public static void injectCategoryRepo(BaseProposalFragment instance,
      CategoryRepo categoryRepo) {
    instance.categoryRepo = categoryRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.proposal.BaseProposalFragment.priorityRepo")
  public static void injectPriorityRepo(BaseProposalFragment instance,
      PriorityRepo priorityRepo) {
    instance.priorityRepo = priorityRepo;
  }
}

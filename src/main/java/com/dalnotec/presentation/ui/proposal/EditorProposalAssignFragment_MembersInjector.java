/*
 * Fills the dependency fields of a constructed EditorProposalAssignFragment from seven providers.
 * They are the same types the base proposal fragment injector uses, but in a different order.
 * Callers build the injector through create or the constructor and then call injectMembers, which
 * takes one value per provider and passes it to a static setter. The logger goes through
 * SCUIBaseFragment_MembersInjector.injectLogger. The five repositories and the phone state helper
 * are written straight into fields declared on EditorProposalAssignFragment itself, as the field
 * signatures show.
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
 * Keeps no state beyond the final providers, so reusing one injector for several fragments gives
 * each fragment its own get() results.
 */
public final class EditorProposalAssignFragment_MembersInjector implements MembersInjector<EditorProposalAssignFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<PriorityRepo> priorityRepoProvider;

  private final Provider<CategoryRepo> categoryRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<ProposalRepo> proposalRepoProvider;

  private final Provider<WorkOrderRepo> workOrderRepoProvider;

  private final Provider<PhoneStateHelper> phoneStateHelperProvider;

  /**
   * Parameter order here is logger, priority, category, user info, proposal, work order, then
   * phone state helper, which differs from the base injector. Arguments copied between the two
   * must be reordered, although the distinct type arguments turn a mismatch into a compile error.
   */
  public EditorProposalAssignFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<PriorityRepo> priorityRepoProvider,
      Provider<CategoryRepo> categoryRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<ProposalRepo> proposalRepoProvider,
      Provider<WorkOrderRepo> workOrderRepoProvider,
      Provider<PhoneStateHelper> phoneStateHelperProvider) {
    this.loggerProvider = loggerProvider;
    this.priorityRepoProvider = priorityRepoProvider;
    this.categoryRepoProvider = categoryRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.proposalRepoProvider = proposalRepoProvider;
    this.workOrderRepoProvider = workOrderRepoProvider;
    this.phoneStateHelperProvider = phoneStateHelperProvider;
  }

  /**
   * Returns a fresh injector on every call with nothing cached, so two calls give two independent
   * objects over the same providers.
   */
  public static MembersInjector<EditorProposalAssignFragment> create(
      Provider<ILogger> loggerProvider,
      Provider<PriorityRepo> priorityRepoProvider,
      Provider<CategoryRepo> categoryRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<ProposalRepo> proposalRepoProvider,
      Provider<WorkOrderRepo> workOrderRepoProvider,
      Provider<PhoneStateHelper> phoneStateHelperProvider) {
    return new EditorProposalAssignFragment_MembersInjector(loggerProvider, priorityRepoProvider, categoryRepoProvider, userInfoRepoProvider, proposalRepoProvider, workOrderRepoProvider, phoneStateHelperProvider);
  }

  @Override
  public void injectMembers(EditorProposalAssignFragment instance) {
    // Logger first via the base-fragment helper, then the remaining fields in constructor order.
    // Calling injectMembers twice asks each provider again and may replace fields with new
    // objects.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPriorityRepo(instance, priorityRepoProvider.get());
    injectCategoryRepo(instance, categoryRepoProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
    injectProposalRepo(instance, proposalRepoProvider.get());
    injectWorkOrderRepo(instance, workOrderRepoProvider.get());
    injectPhoneStateHelper(instance, phoneStateHelperProvider.get());
  }

  /**
   * Assigns the field directly with no null check. The annotation records which field is written,
   * and the static form allows setting just this field.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.proposal.EditorProposalAssignFragment.priorityRepo")
  public static void injectPriorityRepo(EditorProposalAssignFragment instance,
      PriorityRepo priorityRepo) {
    instance.priorityRepo = priorityRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.proposal.EditorProposalAssignFragment.categoryRepo")
  public static void injectCategoryRepo(EditorProposalAssignFragment instance,
      CategoryRepo categoryRepo) {
    instance.categoryRepo = categoryRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.proposal.EditorProposalAssignFragment.userInfoRepo")
  public static void injectUserInfoRepo(EditorProposalAssignFragment instance,
      UserInfoRepo userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.proposal.EditorProposalAssignFragment.proposalRepo")
  public static void injectProposalRepo(EditorProposalAssignFragment instance,
      ProposalRepo proposalRepo) {
    instance.proposalRepo = proposalRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.proposal.EditorProposalAssignFragment.workOrderRepo")
  public static void injectWorkOrderRepo(EditorProposalAssignFragment instance,
      WorkOrderRepo workOrderRepo) {
    instance.workOrderRepo = workOrderRepo;
  }

  /**
   * Last setter in the injection order, so phoneStateHelper is still unset while the repository
   * setters run.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.proposal.EditorProposalAssignFragment.phoneStateHelper")
  public static void injectPhoneStateHelper(EditorProposalAssignFragment instance,
      PhoneStateHelper phoneStateHelper) {
    instance.phoneStateHelper = phoneStateHelper;
  }
}
